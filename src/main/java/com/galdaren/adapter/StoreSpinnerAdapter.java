/*
 * Feeds a spinner with a list of `FilterStoresModel` entries. Both the selected view and each
 * dropdown row show the store's name in black. The count and items come from the same list given
 * to the `ArrayAdapter` constructor, and item ids are plain positions.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdaren.ws.ResponseObject.FilterStoresModel;

import java.util.List;

public class StoreSpinnerAdapter extends ArrayAdapter<FilterStoresModel> {

    private Context context;
    private List<FilterStoresModel> storeList;

    public StoreSpinnerAdapter(Context context, int textViewResourceId,
                               List<FilterStoresModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.storeList = objects;
    }

    @Override
    public int getCount(){
        return storeList.size();
    }

    @Override
    public FilterStoresModel getItem(int position){
        return storeList.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is just the position, so it changes if the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // `ArrayAdapter` inflates `textViewResourceId`, so that layout must be a `TextView` for
        // this cast. The default `toString` text is then replaced with `getName()`.
        TextView txt = (TextView) super.getView(position, convertView, parent);
        txt.setTextColor(Color.BLACK);
        txt.setText(storeList.get(position).getName());
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView txt = (TextView) super.getDropDownView(position, convertView, parent);
        txt.setTextColor(Color.BLACK);
        txt.setText(storeList.get(position).getName());
        return txt;
    }

}
