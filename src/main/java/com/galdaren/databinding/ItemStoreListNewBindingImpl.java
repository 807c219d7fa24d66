/*
 * Binds the views of a store list row to the fields of ItemStoreListNewBinding, with no data
 * variables or expressions. The static table gives each view id a slot in the array that
 * mapBindings fills from the inflated root, and the private constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock: invalidateAll sets a bit and schedules a rebind, and executeBindings clears
 * it. Nothing is bound, so clearing the flags is the only work a rebind does.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ItemStoreListNewBindingImpl extends ItemStoreListNewBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array, 1 to 13 here plus slot 0 for the root,
        // which is why the public constructor asks mapBindings for 14 slots.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.imgStoreProfile, 2);
        sViewsWithIds.put(R.id.btnPremiumPlan, 3);
        sViewsWithIds.put(R.id.txtStoreName, 4);
        sViewsWithIds.put(R.id.txtStoreTags, 5);
        sViewsWithIds.put(R.id.ll_review, 6);
        sViewsWithIds.put(R.id.activity_store_details_rating_average_new, 7);
        sViewsWithIds.put(R.id.activity_store_details_rating_bar_new, 8);
        sViewsWithIds.put(R.id.distanceTv, 9);
        sViewsWithIds.put(R.id.img_check, 10);
        sViewsWithIds.put(R.id.view_freedelivery, 11);
        sViewsWithIds.put(R.id.view_detail, 12);
        sViewsWithIds.put(R.id.fabMsgOnWhatsapp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStoreListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view found in this table at
        // its slot, so the private constructor receives views and not ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemStoreListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag comes before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs
        // without any caller asking for it.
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
            // Returns true for any id and ignores the value, because the layout declares no
            // variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change elsewhere ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
}
