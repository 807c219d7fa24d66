/*
 * Gson wrapper for a list of InstagramPost entries under the products key, the same key
 * InstagramRequest uses for its list.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post {

    @SerializedName("products")
    @Expose
    private List<InstagramPost> itemPlayers = null;

    public List<InstagramPost> getItemPlayers() {
        return itemPlayers;
    }

    public void setItemPlayers(List<InstagramPost> itemPlayers) {
        this.itemPlayers = itemPlayers;
    }

}
