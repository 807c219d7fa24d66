/*
 * Binds the address form layout. The public constructor lets mapBindings fill a 26-slot array from
 * the view tree using the id-to-slot map. The private constructor hands slots 1 to 25 to the
 * superclass as typed views and keeps slot 0 as the root. No variables or observable fields are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags, and a rebind leaves the views untouched.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityNeedAddressBindingImpl extends ActivityNeedAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 25 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.llMainView, 3);
        sViewsWithIds.put(R.id.llAddress, 4);
        sViewsWithIds.put(R.id.editName, 5);
        sViewsWithIds.put(R.id.editPhone, 6);
        sViewsWithIds.put(R.id.cardViewEmail, 7);
        sViewsWithIds.put(R.id.editEmail, 8);
        sViewsWithIds.put(R.id.cardViewCity, 9);
        sViewsWithIds.put(R.id.editCity, 10);
        sViewsWithIds.put(R.id.cardViewStreet, 11);
        sViewsWithIds.put(R.id.editStreet, 12);
        sViewsWithIds.put(R.id.cardViewStreetNo, 13);
        sViewsWithIds.put(R.id.editStreetNo, 14);
        sViewsWithIds.put(R.id.cardViewZipcode, 15);
        sViewsWithIds.put(R.id.editzipcode, 16);
        sViewsWithIds.put(R.id.editObservations, 17);
        // The keys for slots 18 to 20 are underscore ids, while the fields they fill are
        // rgPaymentmethod, rbMethodone and txtMessage. Renaming one of these ids in the layout
        // means changing its key here, not the field.
        sViewsWithIds.put(R.id.rg_paymentmethod, 18);
        sViewsWithIds.put(R.id.rb_methodone, 19);
        sViewsWithIds.put(R.id.txt_message, 20);
        sViewsWithIds.put(R.id.btnSend, 21);
        sViewsWithIds.put(R.id.llLoader, 22);
        sViewsWithIds.put(R.id.llSuccess, 23);
        sViewsWithIds.put(R.id.btnContinueShop, 24);
        sViewsWithIds.put(R.id.btnStartEarning, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Any non-zero value means a rebind is pending. The constructor replaces this all-ones start
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNeedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the top slot, 25. A new view with an id needs both a map entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNeedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling does not hold this binding's monitor.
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
        // Reports true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bits under the lock. There are no expressions to evaluate, so this
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
