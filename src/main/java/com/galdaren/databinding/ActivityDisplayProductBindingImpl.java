/*
 * Holds typed references to the views of a product display screen and runs the androidx data
 * binding cycle for a layout with no bound variables or expressions. The public constructor walks
 * the root view once through mapBindings, which places each view whose id is listed in
 * sViewsWithIds at that index in an array. The private constructor casts those slots and hands
 * them to the parent class. The only mutable state is the dirty-flag field: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdaren.R;

public class ActivityDisplayProductBindingImpl extends ActivityDisplayProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_store_toolbar_layout, 1);
        sViewsWithIds.put(R.id.edit_product_parent_scroll_view, 2);
        sViewsWithIds.put(R.id.txtProductCount, 3);
        sViewsWithIds.put(R.id.btnInstagram, 4);
        sViewsWithIds.put(R.id.llAddProductService, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.recyclerViewInstagram, 7);
        sViewsWithIds.put(R.id.txtNoData, 8);
        sViewsWithIds.put(R.id.llShareCard, 9);
        sViewsWithIds.put(R.id.btnTxt, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDisplayProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its id must have in the layout. For example, btnInstagram
        // sits at slot 4 and is cast to AppCompatTextView, so a slot number that falls out of step
        // with sViewsWithIds gives a ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
