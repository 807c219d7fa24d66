/*
 * A spinner that opens a multi-choice dialog when tapped instead of a dropdown. It keeps the items
 * in a list and their checked state in a parallel boolean array. It shows one adapter entry: the
 * selected names joined with commas. setItems must run before performClick, setSelection or
 * getSelectedItems, because they read both arrays. Each toggle in the dialog comes back through
 * onClick, and the OK button notifies the listener.
 */
package com.galdaren.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.galdaren.ws.ResponseObject.SubcategoryModel;

import java.util.ArrayList;
import java.util.Arrays;

public class MultiSelectionSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener {

    /**
     * Parallel to selection: selection[i] is true when items.get(i) is chosen. Both stay null
     * until setItems.
     */
    ArrayList<SubcategoryModel> items = null;
    boolean[] selection = null;
    /**
     * Must be set through addSelectionListener before the user presses OK, because the OK handler
     * calls it directly.
     */
    onSelectionCompleteListener onSelectionCompleteListener;
    ArrayAdapter adapter;

    public MultiSelectionSpinner(Context context) {
        super(context);

        adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item);
        // Calls super.setAdapter because this class's own setAdapter always throws.
        super.setAdapter(adapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    public void addSelectionListener(onSelectionCompleteListener completeListener) {
        this.onSelectionCompleteListener = completeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (selection != null && which < selection.length) {
            selection[which] = isChecked;

            // Rebuilds the single summary entry on every toggle, so the spinner text follows the
            // dialog.
            adapter.clear();
            adapter.add(buildSelectedItemString());
        } else {
            throw new IllegalArgumentException(
                    "'idx' is out of bounds.");
        }
    }

    public void setItems(ArrayList<SubcategoryModel> items) {
        this.items = items;
        selection = new boolean[this.items.size()];
        adapter.clear();
        // A fresh selection array starts all false, so the spinner shows an empty summary.
        adapter.add("");
        Arrays.fill(selection, false);
    }

    public ArrayList<SubcategoryModel> getSelectedItems() {
        ArrayList<SubcategoryModel> items = new ArrayList<>();
        for (int i = 0; i < this.items.size(); ++i) {
            if (selection[i]) {
                items.add(this.items.get(i));
            }
        }
        return items;
    }

    /**
     * Example: items A, B, C with selection [true, false, true] gives "A, C", and no selection
     * gives "".
     */
    private String buildSelectedItemString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < items.size(); ++i) {
            if (selection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;
                sb.append(items.get(i).getName());
            }
        }
        return sb.toString();
    }

    /**
     * Clears every flag, then marks each item whose id matches an id in the given list. Ids not in
     * items are ignored.
     */
    public void setSelection(ArrayList<SubcategoryModel> selection) {
        for (int i = 0; i < this.selection.length; ++i) {
            this.selection[i] = false;
        }
        for (SubcategoryModel sel : selection) {
            for (int j = 0; j < items.size(); ++j) {
                if (items.get(j).getId() == sel.getId()) {
                    this.selection[j] = true;
                }
            }
        }
        adapter.clear();
        adapter.add(buildSelectedItemString());
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Always throws, which keeps the summary adapter from the constructor as the only adapter.
        throw new RuntimeException(
                "setAdapter is not supported by MultiSelectSpinner.");
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String[] options = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            options[i] = items.get(i).getName();
        }
        // The dialog takes its first checked state from selection, and each toggle goes to this
        // object's onClick.
        builder.setMultiChoiceItems(options, selection, this);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSelectionCompleteListener.onSelectionComplete();
                    }
                });
        builder.show();
        // Returns true without calling super, so the standard dropdown never opens.
        return true;
    }

    public interface onSelectionCompleteListener {
        void onSelectionComplete();
    }
}
