/*
 * Supplies the concrete binding for the fragment_merchant_store views. A static table gives each
 * of 40 view ids a slot, mapBindings fills a 41-slot array from the inflated tree, and the
 * constructor casts the slots into FragmentMerchantStoreBinding's fields. Slot 0, the root
 * ConstraintLayout, is kept in a private field of its own. A dirty-flag long guarded by the
 * instance monitor tracks pending rebinds: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, with no variables or observed fields involved.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentMerchantStoreBindingImpl extends FragmentMerchantStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings places the root view in slot 0.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.txttitleName, 2);
        sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 3);
        sViewsWithIds.put(R.id.ll_nodata, 4);
        sViewsWithIds.put(R.id.txt_nodata, 5);
        sViewsWithIds.put(R.id.activity_manage_stores_empty_recycler_view, 6);
        sViewsWithIds.put(R.id.manage_main_cardview, 7);
        sViewsWithIds.put(R.id.txtstorename, 8);
        sViewsWithIds.put(R.id.txtStorePhoneNumber, 9);
        sViewsWithIds.put(R.id.edit_slug, 10);
        sViewsWithIds.put(R.id.txtSlug, 11);
        sViewsWithIds.put(R.id.btnCopyLink, 12);
        sViewsWithIds.put(R.id.btnShare, 13);
        sViewsWithIds.put(R.id.llcontactenable, 14);
        sViewsWithIds.put(R.id.img_checked, 15);
        sViewsWithIds.put(R.id.txtStoreName, 16);
        sViewsWithIds.put(R.id.txtStoreapprove, 17);
        sViewsWithIds.put(R.id.txt_storepremium, 18);
        sViewsWithIds.put(R.id.ll_registerbusiness, 19);
        sViewsWithIds.put(R.id.txt_editregisterbusiness, 20);
        sViewsWithIds.put(R.id.ll_editstore, 21);
        sViewsWithIds.put(R.id.txt_editstore, 22);
        sViewsWithIds.put(R.id.ll_premium, 23);
        sViewsWithIds.put(R.id.txt_premium, 24);
        sViewsWithIds.put(R.id.ll_website, 25);
        sViewsWithIds.put(R.id.txt_website, 26);
        sViewsWithIds.put(R.id.ll_viewproduct, 27);
        sViewsWithIds.put(R.id.txt_viewproduct, 28);
        sViewsWithIds.put(R.id.ll_google, 29);
        sViewsWithIds.put(R.id.txt_google, 30);
        sViewsWithIds.put(R.id.ll_viewreports, 31);
        sViewsWithIds.put(R.id.txt_viewreports, 32);
        sViewsWithIds.put(R.id.activity_manage_stores_request_card_view, 33);
        sViewsWithIds.put(R.id.activity_manage_stores_request_evaluation, 34);
        sViewsWithIds.put(R.id.rl_verifycpf, 35);
        sViewsWithIds.put(R.id.activity_manage_stores_cpf, 36);
        sViewsWithIds.put(R.id.rl_support, 37);
        sViewsWithIds.put(R.id.activity_support, 38);
        sViewsWithIds.put(R.id.manage_store_card_view, 39);
        // Worked example: R.id.manage_store_spinner maps to 40, mapBindings stores that Spinner in
        // bindings[40], and the constructor casts it as the twenty-second argument, which becomes
        // manageStoreSpinner.
        sViewsWithIds.put(R.id.manage_store_spinner, 40);
    }
    /**
     * The base class has no field for the root, so this subclass holds it in order to clear its
     * tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMerchantStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the highest slot, 40, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot numbers. The leading
        // 0 is the local field count, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[6]
            , (RelativeLayout) bindings[33]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (ImageView) bindings[10]
            , (NestedScrollView) bindings[3]
            , (AppCompatImageView) bindings[15]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[39]
            , (Spinner) bindings[40]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[35]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root, cast to ConstraintLayout; if the layout's root element changed type,
        // this cast would throw ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later. It
        // must come after setTag(null) above, which clears the same view's tag.
        setRootTag(root);
        // Sets the flag and schedules one rebind from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used; the lock orders this write against the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept for any id, and the caller always gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    // The layout has no bound expressions, so a rebind only clears the dirty state
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
