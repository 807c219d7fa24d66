/*
 * Connects the views of a business registration form, listed in sViewsWithIds, to the fields of
 * ActivityRegisterBusinessBinding. The form has three AppCompatEditText inputs, a Spinner, a
 * MultiSelectionSpinner, several CardView and LinearLayout containers and text labels. mapBindings
 * walks the inflated tree into a 20-slot array. The private constructor then casts each slot to
 * the type of its superclass parameter and keeps slot 0 as the root LinearLayout. No data is ever
 * written into these views. The dirty flag is set by invalidateAll and cleared by executeBindings,
 * and both do so under the instance lock.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityRegisterBusinessBindingImpl extends ActivityRegisterBusinessBinding  {

    /**
     * Null because this form includes no other layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 19 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these same slot numbers, so changing a number here also
        // means moving its cast there.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.llWarning, 5);
        sViewsWithIds.put(R.id.tvAlertCancel, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.cardViewName, 8);
        sViewsWithIds.put(R.id.editName, 9);
        sViewsWithIds.put(R.id.txtPhoneNumber, 10);
        sViewsWithIds.put(R.id.cardViewphonenumber, 11);
        sViewsWithIds.put(R.id.edt_phonenumber, 12);
        sViewsWithIds.put(R.id.txtEmail, 13);
        sViewsWithIds.put(R.id.cardViewEmail, 14);
        sViewsWithIds.put(R.id.editEmail, 15);
        sViewsWithIds.put(R.id.cardViewFirstName, 16);
        sViewsWithIds.put(R.id.spnCategory, 17);
        sViewsWithIds.put(R.id.spnSubcategory, 18);
        sViewsWithIds.put(R.id.ll_add, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins all ones, but the constructor's invalidateAll call replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 slots with ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class in the layout. For example, slot 8 (cardViewName)
     * is cast to LinearLayout, while slots 11, 14 and 16 are cast to CardView. If the layout used
     * a different class for any of these, construction would throw ClassCastException here.
     */
    private ActivityRegisterBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[17]
            , (com.galdaren.utility.MultiSelectionSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The root is slot 0 and has no id entry. It must stay a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, after which setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending pass, so hasPendingBindings returns true from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the form declares no bindable variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, which here can only be the 0x1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag. The spinners and inputs are left exactly as the
            // layout and the caller set them.
            mDirtyFlags = 0;
        }
    }
}
