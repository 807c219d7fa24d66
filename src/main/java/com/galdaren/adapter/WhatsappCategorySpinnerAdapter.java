/*
 * Spinner adapter over a Realm list of WhatsappCategories that shows each category's name in
 * black, in both the closed spinner and the dropdown. The RealmList is given to ArrayAdapter as
 * its List and is also kept here. Counting, item lookup and both view methods read that same list.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdaren.ws.ResponseObject.WhatsappCategories;

import io.realm.RealmList;

public class WhatsappCategorySpinnerAdapter extends ArrayAdapter<WhatsappCategories> {
    // Your sent context
    private Context context;
    // Your custom values for the spinner
    private RealmList<WhatsappCategories> values;

    public WhatsappCategorySpinnerAdapter(Context context, int textViewResourceId, RealmList<WhatsappCategories>
            values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        return values.size();
    }

    public WhatsappCategories getItem(int position) {
        return values.get(position);
    }

    /**
     * Ids are plain positions, so they follow the list order.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The textViewResourceId layout must be a TextView, because ArrayAdapter's row is cast to
        // one before its text is replaced by the name.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows get the same black name text as the closed view.
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }
}
