/*
 * Gives typed access to the twenty-five views of the demmmoo layout: a title bar and title text, a
 * nested scroll view, a store-name text, copy-link and share text views, and six numbered groups,
 * each of a LinearLayout, an ImageView and a text view. The static inflate and bind methods pass
 * R.layout.demmmoo to ViewDataBinding, which creates the concrete subclass. That subclass passes
 * every view to the protected constructor, where they are fixed in final fields. Overloads without
 * a component fill it in from DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

public abstract class DemmmooBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopyLink;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final NestedScrollView editProductParentScrollView;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * llUserSwitch is the one LinearLayout outside the six numbered groups.
   */
  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView txtFive;

  @NonNull
  public final AppCompatTextView txtFour;

  @NonNull
  public final AppCompatTextView txtOne;

  @NonNull
  public final AppCompatTextView txtSix;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtThree;

  @NonNull
  public final AppCompatTextView txtTwo;

  /**
   * The twenty-five view parameters are ordered alphabetically by field name, which interleaves
   * the numbered groups (imgFive, imgFour, imgOne). Callers must follow this order exactly: many
   * parameters share a type, so a swap would compile but bind the wrong view.
   */
  protected DemmmooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCopyLink, AppCompatTextView btnShare,
      NestedScrollView editProductParentScrollView, ImageView imgFive, ImageView imgFour,
      ImageView imgOne, ImageView imgSix, ImageView imgThree, ImageView imgTwo, LinearLayout llFive,
      LinearLayout llFour, LinearLayout llOne, LinearLayout llSix, LinearLayout llThree,
      LinearLayout llTwo, LinearLayout llUserSwitch, RelativeLayout rlTitle,
      AppCompatTextView titleTextView, AppCompatTextView txtFive, AppCompatTextView txtFour,
      AppCompatTextView txtOne, AppCompatTextView txtSix, AppCompatTextView txtStoreName,
      AppCompatTextView txtThree, AppCompatTextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.editProductParentScrollView = editProductParentScrollView;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUserSwitch = llUserSwitch;
    this.rlTitle = rlTitle;
    this.titleTextView = titleTextView;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtSix = txtSix;
    this.txtStoreName = txtStoreName;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @NonNull
  public static DemmmooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemmmooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflate and bind all name R.layout.demmmoo, so the layout and this class change together.
    return ViewDataBinding.<DemmmooBinding>inflateInternal(inflater, R.layout.demmmoo, root, attachToRoot, component);
  }

  @NonNull
  public static DemmmooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemmmooBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no container layout params and
    // comes back unattached.
    return ViewDataBinding.<DemmmooBinding>inflateInternal(inflater, R.layout.demmmoo, null, false, component);
  }

  public static DemmmooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemmmooBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere and casts the result to this type.
    return (DemmmooBinding)bind(component, view, R.layout.demmmoo);
  }
}
