/*
 * Builds an ItemCategoryRowBinding for an inflated item_category_row tree. mapBindings fills a
 * four-slot array: slot 0 is the LinearLayout found by its tag, and slots 1 to 3 are the views
 * listed by id. The private constructor then hands slots 3, 1 and 2 to the superclass. No
 * variables or observed fields exist, so a rebind only clears mDirtyFlags.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ItemCategoryRowBindingImpl extends ItemCategoryRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 must match the indices read in the private constructor. With 4 passed to
        // mapBindings, any slot above 3 would not fit in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCategoryName, 1);
        sViewsWithIds.put(R.id.txtNoData, 2);
        sViewsWithIds.put(R.id.rv_business_subcategory, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observed local fields. Each cast must match the view type at that slot, or
     * construction fails with a ClassCastException.
     */
    private ItemCategoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
