/*
 * Concrete binding for activity_loyalty. The static table assigns nineteen view ids to slots 1 to
 * 19, the public constructor collects the matching views into a twenty-slot array, and the private
 * constructor hands them to the superclass in field order. The layout has no variables or observed
 * fields, so the binding life cycle reduces to a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityLoyaltyBindingImpl extends ActivityLoyaltyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are what the private constructor indexes. For example,
        // R.id.btnClientCompare is put at 19, and bindings[19] becomes the second Button argument,
        // btnClientCompare.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTotalClientCount, 2);
        sViewsWithIds.put(R.id.txtClientRewardMessage, 3);
        sViewsWithIds.put(R.id.llClientRewarsDropdown, 4);
        sViewsWithIds.put(R.id.spinnerCustomerReaches, 5);
        sViewsWithIds.put(R.id.edtCustomerMessage, 6);
        sViewsWithIds.put(R.id.btnSaveMessage, 7);
        sViewsWithIds.put(R.id.llUserNameBox, 8);
        sViewsWithIds.put(R.id.edtMobileNumber, 9);
        sViewsWithIds.put(R.id.btnSearchCustomer, 10);
        sViewsWithIds.put(R.id.llUserName, 11);
        sViewsWithIds.put(R.id.txtCustomerName, 12);
        sViewsWithIds.put(R.id.llUserPurchaseCount, 13);
        sViewsWithIds.put(R.id.txtCustomerPurchaseCount, 14);
        sViewsWithIds.put(R.id.btnAdicionar, 15);
        sViewsWithIds.put(R.id.btnDescontar, 16);
        sViewsWithIds.put(R.id.btnHistory, 17);
        // The id is written with an underscore but becomes the llWhatsapp field, through
        // bindings[18].
        sViewsWithIds.put(R.id.ll_whatsapp, 18);
        sViewsWithIds.put(R.id.btnClientCompare, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All 64 bits start set, so the binding counts as pending even before invalidateAll narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = root slot 0 + 19 ids. Adding an id to the table without raising this count leaves
        // the array too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while mapping; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay after the super call and the field assignments, because it schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 under the lock, overwriting any earlier value; only zero versus
                // nonzero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidateAll and the next executeBindings; the lock matches the
            // writers.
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
        // No observable field is ever registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
