/*
 * Connects ActivityDiscountLinkListingBinding to its inflated tree. mapBindings fills 8 slots,
 * with the root at 0 and seven ids at 1 to 7, and the private constructor casts them into the
 * superclass arguments. Nothing is data-bound, so mDirtyFlags is the only state: invalidateAll
 * raises it and executeBindings clears it.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityDiscountLinkListingBindingImpl extends ActivityDiscountLinkListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tool_bar_title_text_view, 3);
        sViewsWithIds.put(R.id.activity_manage_stores_discount_link, 4);
        sViewsWithIds.put(R.id.txt_manage_stores_discount_link, 5);
        sViewsWithIds.put(R.id.txtNoData, 6);
        sViewsWithIds.put(R.id.rvDiscountLinkList, 7);
    }

    public ActivityDiscountLinkListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root slot plus the seven ids. For example, R.id.rvDiscountLinkList maps to
        // 7, so the RecyclerView is read from bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountLinkListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // activityManageStoresDiscountLink comes first with bindings[4], while rlMain gets
        // bindings[0], the root of the tree.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on root.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, overriding the all-ones initializer, and schedules the first rebind.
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
        // No variables exist, yet every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; only the pending flag is dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
