/*
 * Holds typed, public references to the views of the fragment_merchant_home layout and provides
 * static factories to inflate that layout or wrap an existing view. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overload that names
 * R.layout.fragment_merchant_home. A subclass passes the found views to the protected constructor,
 * which stores them in final fields that callers read directly.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public abstract class FragmentMerchantHomeBinding extends ViewDataBinding {

  /**
   * btnCopyLink and btnShare are text views, while txtViediotutorial at the end is an
   * AppCompatButton. Code using these fields gets the declared type, whatever the name suggests.
   */
  public final AppCompatTextView btnCopyLink;

  public final AppCompatTextView btnShare;

  /**
   * Eight numbered groups share one pattern: an ImageView named img plus a number, a LinearLayout
   * named ll plus the same number, and an AppCompatTextView named txt plus that number. The
   * spellings are kept exactly as declared.
   */
  public final ImageView imgEight;

  public final ImageView imgFive;

  public final ImageView imgFour;

  public final ImageView imgOne;

  public final ImageView imgSevan;

  public final ImageView imgSix;

  public final ImageView imgThree;

  public final ImageView imgTwo;

  public final LinearLayout llEight;

  public final LinearLayout llFive;

  public final LinearLayout llFour;

  public final LinearLayout llOne;

  public final LinearLayout llRequestseen;

  public final LinearLayout llSevan;

  public final LinearLayout llSix;

  public final LinearLayout llThree;

  public final LinearLayout llTwo;

  public final LinearLayout llUserSwitch;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout rlMain;

  public final RelativeLayout rlNoData;

  public final RelativeLayout rlTitle;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView txtEight;

  public final AppCompatTextView txtFive;

  public final AppCompatTextView txtFour;

  public final AppCompatTextView txtOne;

  /**
   * These two text views have near-identical names but are distinct fields taken in this order, so
   * swapping them in a caller still compiles.
   */
  public final AppCompatTextView txtRequestbnotseen;

  public final AppCompatTextView txtRequestbnotseenorder;

  public final AppCompatTextView txtSevan;

  public final AppCompatTextView txtSix;

  public final AppCompatTextView txtSlug;

  public final AppCompatTextView txtStoreName;

  public final AppCompatTextView txtThree;

  public final AppCompatTextView txtTwo;

  public final AppCompatButton txtViediotutorial;

  /**
   * Arguments are matched by position, and many share a type: eight ImageViews, ten LinearLayouts
   * and many text views. A reordering therefore compiles yet stores the wrong views, so the order
   * must match the subclass that calls this constructor.
   */
  protected FragmentMerchantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCopyLink, AppCompatTextView btnShare, ImageView imgEight,
      ImageView imgFive, ImageView imgFour, ImageView imgOne, ImageView imgSevan, ImageView imgSix,
      ImageView imgThree, ImageView imgTwo, LinearLayout llEight, LinearLayout llFive,
      LinearLayout llFour, LinearLayout llOne, LinearLayout llRequestseen, LinearLayout llSevan,
      LinearLayout llSix, LinearLayout llThree, LinearLayout llTwo, LinearLayout llUserSwitch,
      NestedScrollView nestedScrollView, RelativeLayout rlMain, RelativeLayout rlNoData,
      RelativeLayout rlTitle, AppCompatTextView titleTextView, AppCompatTextView txtEight,
      AppCompatTextView txtFive, AppCompatTextView txtFour, AppCompatTextView txtOne,
      AppCompatTextView txtRequestbnotseen, AppCompatTextView txtRequestbnotseenorder,
      AppCompatTextView txtSevan, AppCompatTextView txtSix, AppCompatTextView txtSlug,
      AppCompatTextView txtStoreName, AppCompatTextView txtThree, AppCompatTextView txtTwo,
      AppCompatButton txtViediotutorial) {
    // The count of observable fields goes to the base class along with the component and the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.imgEight = imgEight;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSevan = imgSevan;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llEight = llEight;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llRequestseen = llRequestseen;
    this.llSevan = llSevan;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUserSwitch = llUserSwitch;
    this.nestedScrollView = nestedScrollView;
    this.rlMain = rlMain;
    this.rlNoData = rlNoData;
    this.rlTitle = rlTitle;
    this.titleTextView = titleTextView;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtRequestbnotseen = txtRequestbnotseen;
    this.txtRequestbnotseenorder = txtRequestbnotseenorder;
    this.txtSevan = txtSevan;
    this.txtSix = txtSix;
    this.txtSlug = txtSlug;
    this.txtStoreName = txtStoreName;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.txtViediotutorial = txtViediotutorial;
  }

  /**
   * Uses the default component and the given parent, and attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate call ends here with the layout id, so a renamed layout resource has
    // to change here and in the parentless overload below.
    return ViewDataBinding.<FragmentMerchantHomeBinding>inflateInternal(inflater, R.layout.fragment_merchant_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place binding.getRoot() in
   * its own hierarchy.
   */
  @NonNull
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentMerchantHomeBinding>inflateInternal(inflater, R.layout.fragment_merchant_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMerchantHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for the layout id, so the result is cast to this
    // class.
    return (FragmentMerchantHomeBinding)bind(component, view, R.layout.fragment_merchant_home);
  }
}
