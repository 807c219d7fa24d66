/*
 * Supplies the concrete binding for the promotions layout. The id map sends each view to a slot,
 * mapBindings fills a 14-slot array from the inflated tree, and the private constructor reorders
 * those slots into the parent's alphabetical parameters. The dirty-flag long begins fully set, the
 * constructor narrows it to one bit and schedules a pass, and executeBindings clears it, because
 * nothing is bound by expression. The flags are read and written only while holding this object's
 * lock.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 13 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.img_create_store, 2);
        sViewsWithIds.put(R.id.llTab1, 3);
        sViewsWithIds.put(R.id.txtTab1, 4);
        sViewsWithIds.put(R.id.llTab2, 5);
        sViewsWithIds.put(R.id.txtTab2, 6);
        sViewsWithIds.put(R.id.llSortData, 7);
        sViewsWithIds.put(R.id.spinner_sorting, 8);
        sViewsWithIds.put(R.id.spnProductCategory, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.recyclerViewCategory, 11);
        sViewsWithIds.put(R.id.txtNoData, 12);
        sViewsWithIds.put(R.id.addGroupTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at construction makes hasPendingBindings true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at index 0 and the 13 ids. For example,
        // R.id.spinner_sorting maps to slot 8, and bindings[8] becomes spinnerSorting, the ninth
        // view argument of the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag after mapping has used it. setRootTag then ties this binding
        // to the root, so DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit so the first pending-bindings pass has work to do and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass only after releasing the lock.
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
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever reported as changed, so only invalidateAll schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
