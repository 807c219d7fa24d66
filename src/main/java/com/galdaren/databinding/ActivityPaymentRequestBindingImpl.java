/*
 * Binds the payment request layout. mapBindings fills a 14-slot array from the view tree using the
 * id-to-slot map. The private constructor keeps slot 0 as the root and passes slots 1 to 13 up as
 * typed views. The other methods only set, test and clear mDirtyFlags, because nothing is bound
 * from data. In the map each label, card and field follow one another, for example slots 4, 5 and
 * 6 for the tax id group.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityPaymentRequestBindingImpl extends ActivityPaymentRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 13 hold views with ids. Slot 0, the root LinearLayout, has no entry and
        // is kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.editName, 2);
        sViewsWithIds.put(R.id.editEmail, 3);
        sViewsWithIds.put(R.id.txtId, 4);
        sViewsWithIds.put(R.id.cardViewTaxId, 5);
        sViewsWithIds.put(R.id.editTxtId, 6);
        sViewsWithIds.put(R.id.txtPaymentCode, 7);
        sViewsWithIds.put(R.id.cardViewPaymentCode, 8);
        sViewsWithIds.put(R.id.editPaymentCOde, 9);
        sViewsWithIds.put(R.id.txtAddress, 10);
        sViewsWithIds.put(R.id.cardViewAddress, 11);
        sViewsWithIds.put(R.id.editAddress, 12);
        // The key is ll_add while the field it fills is llAdd, so changing the layout id means
        // changing this key.
        sViewsWithIds.put(R.id.ll_add, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Non-zero means a rebind is pending. The constructor replaces this all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past slot 13, the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // Reports true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so any change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
