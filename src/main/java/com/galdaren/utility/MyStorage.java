/*
 * Stores a list of FilterStoresModel as one Gson JSON string under a single key in a private
 * SharedPreferences file. Adding and removing both read the whole list, change it and write it all
 * back.
 */
package com.galdaren.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyStorage {

    public static final String FAVORITES = "Store";

    public static final String PREFS_NAME = "Azpop";

    public static void storeList(Context context, List<FilterStoresModel> storeModel) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(storeModel);

        editor.putString(FAVORITES, jsonFavorites);

        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public static List<FilterStoresModel> getList(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<FilterStoresModel> favorites;
        // If nothing is stored yet, this yields "", and Gson returns null for empty input. Callers
        // must handle null, as addStores does.
        String jsonFavorites = settings.getString(FAVORITES, "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so entries come back as
        // FilterStoresModel.
        Type type = new TypeToken<List<FilterStoresModel>>() {
        }.getType();
        favorites = gson.fromJson(jsonFavorites, type);
        return favorites;
    }

    public static void addStores(Context context, FilterStoresModel filterStoresModel) {
        List<FilterStoresModel> favorites = getList(context);
        if (favorites == null) {
            favorites = new ArrayList<FilterStoresModel>();
        }
        favorites.add(filterStoresModel);
        storeList(context, favorites);
    }

    /**
     * This is an instance method, unlike the others, so it needs a MyStorage object.
     */
    public void removeFavorite(Context context, FilterStoresModel filterStoresModel) {
        List<FilterStoresModel> favorites = getList(context);
        if (favorites != null) {
            // Matches through FilterStoresModel's equals. If nothing matches, the list is written
            // back unchanged.
            favorites.remove(filterStoresModel);
            storeList(context, favorites);
        }
    }

}
