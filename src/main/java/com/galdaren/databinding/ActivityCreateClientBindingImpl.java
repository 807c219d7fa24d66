/*
 * Finds the create-client form's views and passes them to ActivityCreateClientBinding. mapBindings
 * fills an 11-slot array: the root LinearLayout goes in slot 0 and the ten ids of sViewsWithIds in
 * slots 1 to 10, from the back image to the submit button. The layout has no variables or observed
 * fields, so after construction the binding only tracks mDirtyFlags: invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityCreateClientBindingImpl extends ActivityCreateClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edt_clientname, 2);
        sViewsWithIds.put(R.id.edt_phonenumber, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.edt_address, 5);
        sViewsWithIds.put(R.id.edt_cpf, 6);
        sViewsWithIds.put(R.id.edt_observer, 7);
        sViewsWithIds.put(R.id.img_status, 8);
        sViewsWithIds.put(R.id.spn_status, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten mapped views plus the root. The count must be raised whenever a new id
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Worked order: btnSubmit from slot 10 goes first, then the EditTexts sorted by name:
     * edtAddress from slot 5, edtClientname from 2, edtCpf from 6, edtEmail from 4, edtObserver
     * from 7 and edtPhonenumber from 3.
     */
    private ActivityCreateClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Spinner) bindings[9]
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
        // Always reports success, as there are no layout variables for any id to match.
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
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
