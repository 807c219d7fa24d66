/*
 * Concrete binding for activity_merchant. It walks the inflated tree once, places each view in a
 * fixed slot, and passes the slots to the parent constructor in field order. With no variables and
 * no observed fields, the only state it keeps is a dirty flag. invalidateAll at the end of
 * construction sets that flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityMerchantBindingImpl extends ActivityMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 holds a LinearLayout that has no
        // id entry here. For example, R.id.viewBar2 maps to 16, which feeds the viewBar2 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.dialer_fragment, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.panelAddress, 6);
        sViewsWithIds.put(R.id.linearLayoutBar0, 7);
        sViewsWithIds.put(R.id.viewBar0, 8);
        sViewsWithIds.put(R.id.imageViewBar0, 9);
        sViewsWithIds.put(R.id.textViewBar0, 10);
        sViewsWithIds.put(R.id.linearLayoutBar1, 11);
        sViewsWithIds.put(R.id.viewBar1, 12);
        sViewsWithIds.put(R.id.imageViewBar1, 13);
        sViewsWithIds.put(R.id.textViewBar1, 14);
        sViewsWithIds.put(R.id.linearLayoutBar2, 15);
        sViewsWithIds.put(R.id.viewBar2, 16);
        sViewsWithIds.put(R.id.imageViewBar2, 17);
        sViewsWithIds.put(R.id.textViewBar2, 18);
        sViewsWithIds.put(R.id.linearLayoutBar3, 19);
        sViewsWithIds.put(R.id.viewBar3, 20);
        sViewsWithIds.put(R.id.imageViewBar3, 21);
        sViewsWithIds.put(R.id.textViewBar3, 22);
        sViewsWithIds.put(R.id.linearLayoutBar4, 23);
        sViewsWithIds.put(R.id.viewBar4, 24);
        sViewsWithIds.put(R.id.imageViewBar4, 25);
        sViewsWithIds.put(R.id.textViewBar4, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, slots 0 to 26: the root, the id-less LinearLayout in slot 1, and
        // the twenty-five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. bindings[0], the root, is passed as
        // drawerLayout, the parent's fourth view parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Clears the plain tag on the root, as is done for slot 1 next, so getTag is free for
        // other code.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind pass is queued against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the same lock as hasPendingBindings and executeBindings; one bit covers
                // everything.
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
        // No variables are declared, so any id is accepted without being stored and the method
        // always returns true.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view has a bound expression to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
