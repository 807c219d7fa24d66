/*
 * Declares typed handles for every view of the activity_send_budget layout, plus the static entry
 * points that produce them. The protected constructor stores one view per public final field, in a
 * fixed parameter order that a subclass must follow. The inflate overloads create a new tree from
 * the layout resource, with or without a parent, and the bind overloads wrap a tree that already
 * exists. Each path reaches a ViewDataBinding helper with either a caller-supplied component or
 * DataBindingUtil's default.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Abstract, so instances come from inflate or bind, which produce the subclass that knows each
 * view's position in the tree.
 */
public abstract class ActivitySendBudgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLaborcost;

  @NonNull
  public final Button btnMycatalog;

  @NonNull
  public final Button btnOthercost;

  /**
   * Held as a LinearLayout, not a Button, so click handling is attached to the container.
   */
  @NonNull
  public final LinearLayout btnSendemail;

  @NonNull
  public final LinearLayout btnSendwhatsapp;

  @NonNull
  public final AppCompatEditText edtBudgettitle;

  @NonNull
  public final AppCompatEditText edtClientname;

  @NonNull
  public final AppCompatEditText edtDate;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtDiscount;

  /**
   * A Spinner despite the edt prefix; read its selection, not text.
   */
  @NonNull
  public final Spinner edtInstallment;

  /**
   * A plain EditText, unlike the other AppCompatEditText input fields.
   */
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llFinalprice;

  @NonNull
  public final LinearLayout llMoneyPrice;

  @NonNull
  public final LinearLayout llSharebusinessnewcontact;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWhatsappclient;

  @NonNull
  public final CheckBox rbMethodfive;

  @NonNull
  public final CheckBox rbMethodfour;

  @NonNull
  public final CheckBox rbMethodthree;

  @NonNull
  public final CheckBox rbMethodtwo;

  @NonNull
  public final RecyclerView rcvAddtoquotation;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final AppCompatTextView txtDiscountprice;

  @NonNull
  public final AppCompatTextView txtFinalprice;

  @NonNull
  public final AppCompatTextView txtGroupButton;

  @NonNull
  public final TextView txtPatternMoney;

  @NonNull
  public final AppCompatTextView txtTotal;

  /**
   * Also typed only as View.
   */
  @NonNull
  public final View viewone;

  /**
   * View parameters follow field declaration order. Many adjacent parameters share a type, such as
   * the four CheckBox and six LinearLayout arguments, so a swap by a subclass compiles but stores
   * the wrong view.
   */
  protected ActivitySendBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLaborcost, Button btnMycatalog, Button btnOthercost, LinearLayout btnSendemail,
      LinearLayout btnSendwhatsapp, AppCompatEditText edtBudgettitle,
      AppCompatEditText edtClientname, AppCompatEditText edtDate, AppCompatEditText edtDescription,
      AppCompatEditText edtDiscount, Spinner edtInstallment, EditText edtPrice,
      LinearLayout llCatalog, LinearLayout llFinalprice, LinearLayout llMoneyPrice,
      LinearLayout llSharebusinessnewcontact, LinearLayout llTotal,
      LinearLayout llWhatsappclient, CheckBox rbMethodfive, CheckBox rbMethodfour,
      CheckBox rbMethodthree, CheckBox rbMethodtwo, RecyclerView rcvAddtoquotation,
      View toolbarLayout, AppCompatTextView txtDiscountprice, AppCompatTextView txtFinalprice,
      AppCompatTextView txtGroupButton, TextView txtPatternMoney, AppCompatTextView txtTotal,
      View viewone) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; @NonNull holds only if every argument is supplied.
    this.btnLaborcost = btnLaborcost;
    this.btnMycatalog = btnMycatalog;
    this.btnOthercost = btnOthercost;
    this.btnSendemail = btnSendemail;
    this.btnSendwhatsapp = btnSendwhatsapp;
    this.edtBudgettitle = edtBudgettitle;
    this.edtClientname = edtClientname;
    this.edtDate = edtDate;
    this.edtDescription = edtDescription;
    this.edtDiscount = edtDiscount;
    this.edtInstallment = edtInstallment;
    this.edtPrice = edtPrice;
    this.llCatalog = llCatalog;
    this.llFinalprice = llFinalprice;
    this.llMoneyPrice = llMoneyPrice;
    this.llSharebusinessnewcontact = llSharebusinessnewcontact;
    this.llTotal = llTotal;
    this.llWhatsappclient = llWhatsappclient;
    this.rbMethodfive = rbMethodfive;
    this.rbMethodfour = rbMethodfour;
    this.rbMethodthree = rbMethodthree;
    this.rbMethodtwo = rbMethodtwo;
    this.rcvAddtoquotation = rcvAddtoquotation;
    this.toolbarLayout = toolbarLayout;
    this.txtDiscountprice = txtDiscountprice;
    this.txtFinalprice = txtFinalprice;
    this.txtGroupButton = txtGroupButton;
    this.txtPatternMoney = txtPatternMoney;
    this.txtTotal = txtTotal;
    this.viewone = viewone;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static ActivitySendBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_send_budget and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivitySendBudgetBinding>inflateInternal(inflater, R.layout.activity_send_budget, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree through the overload below, which passes a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivitySendBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not resolved against any container
    // until the view is added.
    return ViewDataBinding.<ActivitySendBudgetBinding>inflateInternal(inflater, R.layout.activity_send_budget, null, false, component);
  }

  /**
   * For a view tree that already exists, using the default component.
   */
  public static ActivitySendBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_send_budget; the root of another layout would
    // not yield this type.
    return (ActivitySendBudgetBinding)bind(component, view, R.layout.activity_send_budget);
  }
}
