/*
 * Declares the typed view handles for the activity_edit_your_product layout and the static entry
 * points that produce them through androidx data binding. Callers either inflate the layout, with
 * or without a parent and attach flag, or bind a view tree already inflated from it. Every entry
 * point ends in ViewDataBinding.inflateInternal or bind with the layout id
 * R.layout.activity_edit_your_product, which ties the result to that layout. Views are fixed at
 * construction in final fields, so code reads them directly and never looks them up by id.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.synnapps.carouselview.CarouselView;

public abstract class ActivityEditYourProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText activityEditProductMoneyprice;

  @NonNull
  public final AppCompatEditText activityEditProductName;

  @NonNull
  public final AppCompatEditText activityEditStoreDescriptionTextView;

  @NonNull
  public final Button activityEditStorePickImagesFloatingActionButton;

  @NonNull
  public final Button activityEditStoreSaveFloatingActionButton;

  @NonNull
  public final TextView activityTxtNeedaddress;

  @NonNull
  public final TextView activityTxtOffer;

  /**
   * Typed as CarouselView from com.synnapps, so callers use that class's own API rather than a
   * platform widget's.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final AppCompatCheckBox chkPromo;

  @NonNull
  public final ScrollView editProductParentScrollView;

  @NonNull
  public final CardView editStoreCityCardView;

  @NonNull
  public final Spinner editStoreCitySpinner;

  /**
   * Kept as a plain View, so code that needs a particular type for it must cast.
   */
  @NonNull
  public final View editStoreToolbarLayout;

  @NonNull
  public final AppCompatEditText edtDiscountprice;

  @NonNull
  public final AppCompatEditText edtGift;

  @NonNull
  public final LinearLayout llDiscountprice;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMoneyPrice;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final RadioButton rbDiscountprice;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbIsNotShowPrice;

  @NonNull
  public final RadioButton rbIsShowPrice;

  @NonNull
  public final RadioButton rbIsTypeProduct;

  @NonNull
  public final RadioButton rbIsTypeService;

  @NonNull
  public final RadioButton rbIsnationalone;

  @NonNull
  public final RadioButton rbIsnationaltwo;

  @NonNull
  public final RadioButton rbIsneedaddressone;

  @NonNull
  public final RadioButton rbIsneedaddresstwo;

  /**
   * RadioGroup fields sit beside the RadioButton fields above. A choice can therefore be read
   * either as the group's checked id or as one button's checked state.
   */
  @NonNull
  public final RadioGroup rdIsPriceShow;

  @NonNull
  public final RadioGroup rdIsType;

  @NonNull
  public final RadioGroup rdIsnational;

  @NonNull
  public final RadioGroup rdIsneedaddress;

  @NonNull
  public final RadioGroup rdOffer;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtIsnationalmessage;

  @NonNull
  public final TextView txtPatternMoney;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSelectDiscountprice;

  @NonNull
  public final TextView txtSelectPriceFix;

  @NonNull
  public final TextView txtSelectTypeOffer;

  @NonNull
  public final TextView txtSelectTypeTitle;

  @NonNull
  public final TextView txtdiscountpricepattern;

  /**
   * Parameters come in the same order as the fields. A subclass passing views must keep that
   * order, because swapping two of the same type, such as two TextViews, still compiles but wires
   * the wrong view to the field.
   */
  protected ActivityEditYourProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activityEditProductMoneyprice,
      AppCompatEditText activityEditProductName,
      AppCompatEditText activityEditStoreDescriptionTextView,
      Button activityEditStorePickImagesFloatingActionButton,
      Button activityEditStoreSaveFloatingActionButton, TextView activityTxtNeedaddress,
      TextView activityTxtOffer, CarouselView carouselView, AppCompatCheckBox chkPromo,
      ScrollView editProductParentScrollView, CardView editStoreCityCardView,
      Spinner editStoreCitySpinner, View editStoreToolbarLayout,
      AppCompatEditText edtDiscountprice, AppCompatEditText edtGift, LinearLayout llDiscountprice,
      LinearLayout llGift, LinearLayout llMoneyPrice, LinearLayout llOffer,
      RadioButton rbDiscountprice, RadioButton rbGift, RadioButton rbIsNotShowPrice,
      RadioButton rbIsShowPrice, RadioButton rbIsTypeProduct, RadioButton rbIsTypeService,
      RadioButton rbIsnationalone, RadioButton rbIsnationaltwo, RadioButton rbIsneedaddressone,
      RadioButton rbIsneedaddresstwo, RadioGroup rdIsPriceShow, RadioGroup rdIsType,
      RadioGroup rdIsnational, RadioGroup rdIsneedaddress, RadioGroup rdOffer, TextView txtCity,
      TextView txtGift, TextView txtIsnationalmessage, TextView txtPatternMoney,
      TextView txtProductName, TextView txtSelectDiscountprice, TextView txtSelectPriceFix,
      TextView txtSelectTypeOffer, TextView txtSelectTypeTitle, TextView txtdiscountpricepattern) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks, so each field points at the very view object the
    // subclass pulled from the inflated tree.
    this.activityEditProductMoneyprice = activityEditProductMoneyprice;
    this.activityEditProductName = activityEditProductName;
    this.activityEditStoreDescriptionTextView = activityEditStoreDescriptionTextView;
    this.activityEditStorePickImagesFloatingActionButton = activityEditStorePickImagesFloatingActionButton;
    this.activityEditStoreSaveFloatingActionButton = activityEditStoreSaveFloatingActionButton;
    this.activityTxtNeedaddress = activityTxtNeedaddress;
    this.activityTxtOffer = activityTxtOffer;
    this.carouselView = carouselView;
    this.chkPromo = chkPromo;
    this.editProductParentScrollView = editProductParentScrollView;
    this.editStoreCityCardView = editStoreCityCardView;
    this.editStoreCitySpinner = editStoreCitySpinner;
    this.editStoreToolbarLayout = editStoreToolbarLayout;
    this.edtDiscountprice = edtDiscountprice;
    this.edtGift = edtGift;
    this.llDiscountprice = llDiscountprice;
    this.llGift = llGift;
    this.llMoneyPrice = llMoneyPrice;
    this.llOffer = llOffer;
    this.rbDiscountprice = rbDiscountprice;
    this.rbGift = rbGift;
    this.rbIsNotShowPrice = rbIsNotShowPrice;
    this.rbIsShowPrice = rbIsShowPrice;
    this.rbIsTypeProduct = rbIsTypeProduct;
    this.rbIsTypeService = rbIsTypeService;
    this.rbIsnationalone = rbIsnationalone;
    this.rbIsnationaltwo = rbIsnationaltwo;
    this.rbIsneedaddressone = rbIsneedaddressone;
    this.rbIsneedaddresstwo = rbIsneedaddresstwo;
    this.rdIsPriceShow = rdIsPriceShow;
    this.rdIsType = rdIsType;
    this.rdIsnational = rdIsnational;
    this.rdIsneedaddress = rdIsneedaddress;
    this.rdOffer = rdOffer;
    this.txtCity = txtCity;
    this.txtGift = txtGift;
    this.txtIsnationalmessage = txtIsnationalmessage;
    this.txtPatternMoney = txtPatternMoney;
    this.txtProductName = txtProductName;
    this.txtSelectDiscountprice = txtSelectDiscountprice;
    this.txtSelectPriceFix = txtSelectPriceFix;
    this.txtSelectTypeOffer = txtSelectTypeOffer;
    this.txtSelectTypeTitle = txtSelectTypeTitle;
    this.txtdiscountpricepattern = txtdiscountpricepattern;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditYourProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload above funnels
   * into it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditYourProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditYourProductBinding>inflateInternal(inflater, R.layout.activity_edit_your_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEditYourProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditYourProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditYourProductBinding>inflateInternal(inflater, R.layout.activity_edit_your_product, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_edit_your_product; the cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityEditYourProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first and the layout id last, which is the argument order of the parent's
   * bind.
   */
  @Deprecated
  public static ActivityEditYourProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditYourProductBinding)bind(component, view, R.layout.activity_edit_your_product);
  }
}
