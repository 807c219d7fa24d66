/*
 * Feeds ClassifiedsModel items to a spinner and shows each item's name in black, both in the
 * closed spinner and in its drop-down list. ArrayAdapter creates or reuses the text view from the
 * layout passed in, and these overrides then replace its text and colour.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdaren.ws.ResponseObject.ClassifiedsModel;

import java.util.ArrayList;

public class ClassifiedSpinnerAdapter extends ArrayAdapter<ClassifiedsModel> {
    private ArrayList<ClassifiedsModel> values;
    private Context context;

    public ClassifiedSpinnerAdapter(Context context,
                              int textViewResourceId, ArrayList<ClassifiedsModel> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    /**
     * Count and items come from the same list that was handed to the superclass, so both give the
     * same data.
     */
    public int getCount() {
        return values.size();
    }

    public ClassifiedsModel getItem(int position) {
        return values.get(position);
    }

    /**
     * The row position doubles as the id; no stable ids are kept.
     */
    public long getItemId(int position) {
        return position;
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout resource must be a TextView or this cast fails. super sets the text from the
        // item's toString, and the next lines replace it with the name.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }

    // And here is when the "chooser" is popped up
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());
        return label;
    }
}
