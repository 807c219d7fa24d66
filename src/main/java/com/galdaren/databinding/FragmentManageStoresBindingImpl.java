/*
 * Supplies the concrete binding for the manage-stores layout. A static table maps each view id to
 * a slot, and mapBindings uses it to fill an array of 37 views from the root. The constructor then
 * casts each slot to its field type and passes it to the parent constructor, with slot 0 kept as
 * the root ConstraintLayout. Because executeBindings sets no view values, the dirty-flag cycle
 * only marks the binding pending at construction and clears it on execution.
 */
package com.galdaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public class FragmentManageStoresBindingImpl extends FragmentManageStoresBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array, using indices 1 to 36 and leaving 0 for
   * the root. For example, R.id.txttitleName maps to 2, and bindings[2] becomes the last
   * constructor argument, which is stored in txttitleName.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.txttitleName, 2);
    sViewsWithIds.put(R.id.addstore, 3);
    sViewsWithIds.put(R.id.edit_store_parent_scroll_view, 4);
    sViewsWithIds.put(R.id.ll_nodata, 5);
    sViewsWithIds.put(R.id.txt_nodata, 6);
    sViewsWithIds.put(R.id.activity_manage_stores_empty_recycler_view, 7);
    sViewsWithIds.put(R.id.manage_main_cardview, 8);
    sViewsWithIds.put(R.id.txtStoreName, 9);
    sViewsWithIds.put(R.id.txtStoreapprove, 10);
    sViewsWithIds.put(R.id.txt_storepremium, 11);
    sViewsWithIds.put(R.id.ll_premium, 12);
    sViewsWithIds.put(R.id.txt_premium, 13);
    sViewsWithIds.put(R.id.ll_website, 14);
    sViewsWithIds.put(R.id.txt_website, 15);
    sViewsWithIds.put(R.id.ll_editstore, 16);
    sViewsWithIds.put(R.id.ll_viewproduct, 17);
    sViewsWithIds.put(R.id.txt_viewproduct, 18);
    sViewsWithIds.put(R.id.ll_viewreports, 19);
    sViewsWithIds.put(R.id.txt_viewreports, 20);
    sViewsWithIds.put(R.id.ll_sharebusinescard, 21);
    sViewsWithIds.put(R.id.txt_sharebusinesscard, 22);
    sViewsWithIds.put(R.id.ll_sendquotation, 23);
    sViewsWithIds.put(R.id.txt_quotation, 24);
    sViewsWithIds.put(R.id.ll_receiverorder, 25);
    sViewsWithIds.put(R.id.txt_receivedorder, 26);
    sViewsWithIds.put(R.id.activity_manage_stores_request_card_view, 27);
    sViewsWithIds.put(R.id.activity_manage_stores_request_evaluation, 28);
    sViewsWithIds.put(R.id.activity_manage_stores_loyalty, 29);
    sViewsWithIds.put(R.id.txt_manage_stores_loyalty, 30);
    sViewsWithIds.put(R.id.ll_verifycpf, 31);
    sViewsWithIds.put(R.id.txt_verifycpf, 32);
    sViewsWithIds.put(R.id.manage_store_card_view, 33);
    sViewsWithIds.put(R.id.manage_store_spinner, 34);
    sViewsWithIds.put(R.id.activity_manage_stores_register_your_store_ownership_card_view, 35);
    sViewsWithIds.put(R.id.text_register_your_store, 36);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentManageStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 37 must cover the root slot plus the highest index in sViewsWithIds, which is 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentManageStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast must match the parent parameter in
    // the same position, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[35]
        , (android.widget.RelativeLayout) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[33]
        , (android.widget.Spinner) bindings[34]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The lock keeps this write ordered with the reads and clears in
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1l;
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
    // Ignores both arguments and reports true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole execution: no view values are set, and
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
