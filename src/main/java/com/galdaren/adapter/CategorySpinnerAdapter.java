/*
 * Spinner adapter over CategoryModel items that draws each entry, both selected and in the
 * dropdown, as black text showing the category name.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdaren.ws.ResponseObject.CategoryModel;

import java.util.ArrayList;

public class CategorySpinnerAdapter extends ArrayAdapter<CategoryModel> {
    private Context context;
    private ArrayList<CategoryModel> values;

    public CategorySpinnerAdapter(Context context, int textViewResourceId,
                                  ArrayList<CategoryModel> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        // Count and items come from the list held here, which is the same list passed to the
        // superclass.
        return values.size();
    }

    public CategoryModel getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the superclass's TextView and replaces its text with the name, so the layout's
        // root must be a TextView.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown rows get the same black name text as the selected view.
        TextView label = (TextView) super.getDropDownView(position, convertView,
                parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }
}
