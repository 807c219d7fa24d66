/*
 * Declares typed view handles for the discount-link form layout, plus static factories that create
 * a binding from it. Every field is final and is set once by the protected constructor, which
 * receives the views in field-name order from a concrete subclass. The inflate overloads turn the
 * layout resource into a view tree plus a binding, while bind attaches a binding to a tree that is
 * already inflated. The overloads that take a component are deprecated; the others pass
 * DataBindingUtil's default component into them.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiscountLinkActivityBinding extends ViewDataBinding {
  /**
   * Each field is NonNull, so the layout must contain a view of the matching type for every one of
   * them.
   */
  @NonNull
  public final CheckBox cbDate;

  @NonNull
  public final CheckBox cbLimitUser;

  @NonNull
  public final AppCompatTextView createLink;

  @NonNull
  public final EditText edtDiscountDollar;

  @NonNull
  public final EditText edtDiscountPercentage;

  @NonNull
  public final EditText edtLimitUser;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMainChild;

  @NonNull
  public final LinearLayout llNumberUser;

  @NonNull
  public final RadioButton rbDollar;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final RadioGroup rgDiscount;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Spinner spinnerProductListing;

  @NonNull
  public final AppCompatTextView toolBarTitleTextView;

  @NonNull
  public final AppCompatTextView txtDatePicker;

  @NonNull
  public final AppCompatTextView txtDiscountPrice;

  @NonNull
  public final AppCompatTextView txtDiscountType;

  @NonNull
  public final AppCompatTextView txtDiscountTypeSymbol;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  @NonNull
  public final AppCompatTextView txtProductName;

  /**
   * Parameters arrive in the same order as the fields, alphabetical by name rather than layout
   * order. A subclass must keep this order, because neighbours such as edtDiscountDollar and
   * edtDiscountPercentage share a type, and a swap would still compile but bind the wrong view.
   */
  protected ActivityDiscountLinkActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDate, CheckBox cbLimitUser, AppCompatTextView createLink,
      EditText edtDiscountDollar, EditText edtDiscountPercentage, EditText edtLimitUser,
      AppCompatImageView imgBack, LinearLayout llDate, LinearLayout llMainChild,
      LinearLayout llNumberUser, RadioButton rbDollar, RadioButton rbPercentage,
      RadioGroup rgDiscount, RelativeLayout rlMain, RelativeLayout rlTitle,
      Spinner spinnerProductListing, AppCompatTextView toolBarTitleTextView,
      AppCompatTextView txtDatePicker, AppCompatTextView txtDiscountPrice,
      AppCompatTextView txtDiscountType, AppCompatTextView txtDiscountTypeSymbol,
      AppCompatTextView txtFinalPrice, AppCompatTextView txtOriginalPrice,
      AppCompatTextView txtProductName) {
    // _localFieldCount sizes the observable-field tracking in ViewDataBinding.
    // ActivityDiscountLinkActivityBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDate = cbDate;
    this.cbLimitUser = cbLimitUser;
    this.createLink = createLink;
    this.edtDiscountDollar = edtDiscountDollar;
    this.edtDiscountPercentage = edtDiscountPercentage;
    this.edtLimitUser = edtLimitUser;
    this.imgBack = imgBack;
    this.llDate = llDate;
    this.llMainChild = llMainChild;
    this.llNumberUser = llNumberUser;
    this.rbDollar = rbDollar;
    this.rbPercentage = rbPercentage;
    this.rgDiscount = rgDiscount;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.spinnerProductListing = spinnerProductListing;
    this.toolBarTitleTextView = toolBarTitleTextView;
    this.txtDatePicker = txtDatePicker;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountType = txtDiscountType;
    this.txtDiscountTypeSymbol = txtDiscountTypeSymbol;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtProductName = txtProductName;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityDiscountLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscountLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add binding.getRoot() to a window or
    // container itself.
    return ViewDataBinding.<ActivityDiscountLinkActivityBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_discount_link_activity, null, false, component);
  }

  /**
   * The parent supplies layout params for the new root; attachToRoot true also adds the root to it
   * as a child.
   */
  @NonNull
  public static ActivityDiscountLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscountLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountLinkActivityBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_discount_link_activity, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_discount_link_activity, for example one set with
   * setContentView.
   */
  @NonNull
  public static ActivityDiscountLinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityDiscountLinkActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a binding for this layout id, so the view must come from
    // that layout.
    return (ActivityDiscountLinkActivityBinding)bind(component, view, com.galdaren.R.layout.activity_discount_link_activity);
  }
}
