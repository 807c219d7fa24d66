/*
 * Spinner adapter over a RealmList of cities that draws each entry, both selected and in the
 * dropdown, as black text showing the city name.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdaren.ws.ResponseObject.Cities;

import io.realm.RealmList;

public class CitySpinnerAdapter extends ArrayAdapter<Cities> {
    private Context context;
    private RealmList<Cities> values;

    public CitySpinnerAdapter(Context context, int textViewResourceId,
                              RealmList<Cities> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        // Count and items come from the RealmList held here, which is the same list passed to the
        // superclass.
        return values.size();
    }

    public Cities getItem(int position) {
        return values.get(position);
    }

    /**
     * Returns the city's own id as an int; it is separate from getItemId and does not change what
     * the adapter reports as item ids.
     */
    public int getItemmId(int position) {
        return values.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the superclass's TextView and replaces its text with the city name, so the
        // layout's root must be a TextView.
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
