/*
 * Fills the view fields of ActivityDiscountLinkActivityBinding from an inflated
 * activity_discount_link_activity tree. The public constructor has mapBindings collect 24 slots:
 * the root at 0 and the 23 ids below at their listed indices. The private constructor casts each
 * slot into the superclass argument list. No variables are bound; mDirtyFlags alone tracks state,
 * and it is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityDiscountLinkActivityBindingImpl extends ActivityDiscountLinkActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from the title bar down to createLink. Each value must be unique and below
        // the 24 slots requested.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tool_bar_title_text_view, 3);
        sViewsWithIds.put(R.id.llMainChild, 4);
        sViewsWithIds.put(R.id.spinnerProductListing, 5);
        sViewsWithIds.put(R.id.rgDiscount, 6);
        sViewsWithIds.put(R.id.rbDollar, 7);
        sViewsWithIds.put(R.id.rbPercentage, 8);
        sViewsWithIds.put(R.id.txtDiscountType, 9);
        sViewsWithIds.put(R.id.txtDiscountTypeSymbol, 10);
        sViewsWithIds.put(R.id.edtDiscountDollar, 11);
        sViewsWithIds.put(R.id.edtDiscountPercentage, 12);
        sViewsWithIds.put(R.id.txtProductName, 13);
        sViewsWithIds.put(R.id.txtOriginalPrice, 14);
        sViewsWithIds.put(R.id.txtDiscountPrice, 15);
        sViewsWithIds.put(R.id.txtFinalPrice, 16);
        sViewsWithIds.put(R.id.cbDate, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.txtDatePicker, 19);
        sViewsWithIds.put(R.id.cbLimitUser, 20);
        sViewsWithIds.put(R.id.llNumberUser, 21);
        sViewsWithIds.put(R.id.edtLimitUser, 22);
        sViewsWithIds.put(R.id.createLink, 23);
    }

    public ActivityDiscountLinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus the 23 ids above, so adding an id needs both a new
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountLinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the index order. cbDate comes first
        // because it is bindings[17], and rlMain takes bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // rlMain is already set by the super constructor, so it can be used here. This clears the
        // tag mapBindings read on the root before setRootTag stores this binding on root.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag becomes 1 and a rebind is scheduled.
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
            // Stays true until executeBindings runs in the rebind that invalidateAll requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since a local field count of 0 registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because this layout has no binding expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
