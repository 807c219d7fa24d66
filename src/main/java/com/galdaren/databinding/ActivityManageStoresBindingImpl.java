/*
 * Concrete binding for activity_manage_stores. It walks the inflated tree once, files each view
 * with an id into a fixed slot, and passes the slots to the parent constructor in field order. The
 * layout declares no variables and no observable fields, so setVariable, onFieldChange and
 * executeBindings have nothing to write to any view, and the dirty flag only records whether a
 * requested rebind has run yet. Construction ends with invalidateAll, which sets the flag and
 * schedules a rebind. executeBindings then clears the flag, after which hasPendingBindings returns
 * false.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class ActivityManageStoresBindingImpl extends ActivityManageStoresBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.txtStoreName maps to 5, so bindings[5] becomes the txtStoreName field. A new
     * id needs a slot below the array length that the constructor passes to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 2);
        sViewsWithIds.put(R.id.activity_manage_stores_empty_recycler_view, 3);
        sViewsWithIds.put(R.id.manage_main_cardview, 4);
        sViewsWithIds.put(R.id.txtStoreName, 5);
        sViewsWithIds.put(R.id.ll_premium, 6);
        sViewsWithIds.put(R.id.txt_premium, 7);
        sViewsWithIds.put(R.id.ll_website, 8);
        sViewsWithIds.put(R.id.txt_website, 9);
        sViewsWithIds.put(R.id.ll_editstore, 10);
        sViewsWithIds.put(R.id.ll_viewproduct, 11);
        sViewsWithIds.put(R.id.txt_viewproduct, 12);
        sViewsWithIds.put(R.id.ll_viewreports, 13);
        sViewsWithIds.put(R.id.txt_viewreports, 14);
        sViewsWithIds.put(R.id.ll_sharebusinescard, 15);
        sViewsWithIds.put(R.id.txt_sharebusinesscard, 16);
        sViewsWithIds.put(R.id.ll_sendquotation, 17);
        sViewsWithIds.put(R.id.txt_quotation, 18);
        sViewsWithIds.put(R.id.ll_receiverorder, 19);
        sViewsWithIds.put(R.id.txt_receivedorder, 20);
        sViewsWithIds.put(R.id.manage_store_card_view, 21);
        sViewsWithIds.put(R.id.manage_store_spinner, 22);
        sViewsWithIds.put(R.id.activity_manage_stores_register_your_store_ownership_card_view, 23);
        sViewsWithIds.put(R.id.text_register_your_store, 24);
        sViewsWithIds.put(R.id.activity_manage_stores_take_store_ownership_card_view, 25);
        sViewsWithIds.put(R.id.activity_manage_stores_take_store_ownership_text_view, 26);
        sViewsWithIds.put(R.id.activity_manage_stores_go_premium_card_view, 27);
        sViewsWithIds.put(R.id.activity_manage_stores_go_premium, 28);
        sViewsWithIds.put(R.id.activity_manage_stores_my_order_card_view, 29);
        sViewsWithIds.put(R.id.activity_manage_stores_my_order, 30);
        sViewsWithIds.put(R.id.activity_manage_stores_create_product_card_view, 31);
        sViewsWithIds.put(R.id.txt_nodata, 32);
        sViewsWithIds.put(R.id.referralCardView, 33);
        sViewsWithIds.put(R.id.referralLayout, 34);
        sViewsWithIds.put(R.id.referral_title, 35);
        sViewsWithIds.put(R.id.referral_description, 36);
        sViewsWithIds.put(R.id.referral_downloads, 37);
        sViewsWithIds.put(R.id.referral_link, 38);
        sViewsWithIds.put(R.id.referral_copy_link, 39);
        sViewsWithIds.put(R.id.referral_share, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManageStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: slots 0 to 40 cover the root plus the forty ids in
        // sViewsWithIds, and mapBindings fills them in one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type in parameter order. For example, bindings[31] comes
     * first because the create-product card is the parent's first view parameter.
     */
    private ActivityManageStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // never has to act.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.Spinner) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root ConstraintLayout sits in slot 0. It has no id entry and no public field, so it
        // is kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout gave the root view, leaving getTag free for other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Done last, after every field is set, so that the first rebind pass is queued against a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, the same lock used by
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // A single bit stands for everything, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted without storing anything and
        // the method always reports true.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view has a bound expression to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
