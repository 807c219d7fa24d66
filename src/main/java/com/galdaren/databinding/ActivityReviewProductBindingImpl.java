/*
 * Connects an inflated activity_review_product tree to the five fields of
 * ActivityReviewProductBinding. mapBindings walks the tree into a six-slot array. The private
 * constructor passes slots 1 to 5 to the superclass and keeps slot 0, the root LinearLayout. There
 * are no variables or observed fields, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags under this object's lock.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityReviewProductBindingImpl extends ActivityReviewProductBinding  {

    /**
     * Null because the review layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 5 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids with underscores map to camelCase fields. For example, extended_edit_text in slot 4
        // ends up in extendedEditText.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.activity_write_review_rating_bar, 2);
        sViewsWithIds.put(R.id.activity_write_review_rate, 3);
        sViewsWithIds.put(R.id.extended_edit_text, 4);
        sViewsWithIds.put(R.id.ll_submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll call replaces this all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReviewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * For example, activityWriteReviewRate comes first in the superclass parameters but is read
     * from slot 3, while imgBack is read from slot 1.
     */
    private ActivityReviewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The cast fails with ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state, with one pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag. The rating, text and input views are not written.
            mDirtyFlags = 0;
        }
    }
}
