/*
 * Concrete binding for activity_send_budget that locates every view in one tree walk and passes
 * them to the abstract parent. A static table maps thirty view ids to slots 1 to 30. The public
 * constructor has mapBindings fill a 31-entry array, and the private constructor casts each entry
 * to the parent's parameter types. The layout declares no variables, so the dirty flag only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.galdaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public class ActivitySendBudgetBindingImpl extends ActivitySendBudgetBinding  {

  /**
   * Null because no included layouts need their own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view id to slot index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is not listed: it is the root LinearLayout, which mapBindings finds by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.edt_budgettitle, 2);
    sViewsWithIds.put(R.id.edt_clientname, 3);
    sViewsWithIds.put(R.id.edt_date, 4);
    sViewsWithIds.put(R.id.edt_description, 5);
    sViewsWithIds.put(R.id.btn_mycatalog, 6);
    sViewsWithIds.put(R.id.btn_laborcost, 7);
    sViewsWithIds.put(R.id.btn_othercost, 8);
    sViewsWithIds.put(R.id.ll_catalog, 9);
    sViewsWithIds.put(R.id.rcv_addtoquotation, 10);
    sViewsWithIds.put(R.id.ll_total, 11);
    sViewsWithIds.put(R.id.txt_total, 12);
    sViewsWithIds.put(R.id.edt_installment, 13);
    sViewsWithIds.put(R.id.edt_discount, 14);
    sViewsWithIds.put(R.id.txt_discountprice, 15);
    sViewsWithIds.put(R.id.ll_finalprice, 16);
    sViewsWithIds.put(R.id.txt_finalprice, 17);
    sViewsWithIds.put(R.id.viewone, 18);
    sViewsWithIds.put(R.id.ll_money_price, 19);
    sViewsWithIds.put(R.id.edt_price, 20);
    sViewsWithIds.put(R.id.txtPatternMoney, 21);
    sViewsWithIds.put(R.id.rb_methodtwo, 22);
    sViewsWithIds.put(R.id.rb_methodthree, 23);
    sViewsWithIds.put(R.id.rb_methodfour, 24);
    sViewsWithIds.put(R.id.rb_methodfive, 25);
    sViewsWithIds.put(R.id.btn_sendwhatsapp, 26);
    sViewsWithIds.put(R.id.ll_sharebusinessnewcontact, 27);
    sViewsWithIds.put(R.id.btn_sendemail, 28);
    sViewsWithIds.put(R.id.ll_whatsappclient, 29);
    // 30 is the highest slot, matching the array size of 31 requested below; adding a view means
    // raising that count.
    sViewsWithIds.put(R.id.txtGroupButton, 30);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySendBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before this(), so the private constructor receives a filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivitySendBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. Arguments follow the parent's parameter order:
    // R.id.btn_laborcost is slot 7, so bindings[7] becomes the first view argument, btnLaborcost.
    // A wrong index throws ClassCastException when the types differ, or silently stores the wrong
    // view when they match.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.EditText) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.CheckBox) bindings[24]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.CheckBox) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.view.View) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's lookup tag is cleared after mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view returns this instance.
    setRootTag(root);
    // Sets the dirty flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables.
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass instead of running bindings immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero only between invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist in this layout; the value is discarded and true is returned for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared under the lock, matching the synchronized writes; with no expressions there is
        // nothing else to apply.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
