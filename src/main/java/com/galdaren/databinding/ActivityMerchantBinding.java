/*
 * Holds typed references to the views of the activity_merchant layout. These are two frames, a
 * shimmer container, a bottom card, an address panel, and five numbered groups from 0 to 4, each
 * made of a LinearLayout, a View, an image and a text. The inflate and bind methods hand off to
 * the data binding runtime, which builds the concrete subclass and passes the views in through the
 * protected constructor. The fields are final and fixed for the life of the binding.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityMerchantBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dialerFragment;

  /**
   * Typed as RelativeLayout; the subclass fills it from slot 0, the root of the inflated tree.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageViewBar0;

  @NonNull
  public final AppCompatImageView imageViewBar1;

  @NonNull
  public final AppCompatImageView imageViewBar2;

  @NonNull
  public final AppCompatImageView imageViewBar3;

  @NonNull
  public final AppCompatImageView imageViewBar4;

  @NonNull
  public final LinearLayout linearLayoutBar0;

  @NonNull
  public final LinearLayout linearLayoutBar1;

  @NonNull
  public final LinearLayout linearLayoutBar2;

  @NonNull
  public final LinearLayout linearLayoutBar3;

  @NonNull
  public final LinearLayout linearLayoutBar4;

  @NonNull
  public final LinearLayout panelAddress;

  /**
   * A container from the shimmer library; it is reached through this field like any other view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView textViewBar0;

  @NonNull
  public final AppCompatTextView textViewBar1;

  @NonNull
  public final AppCompatTextView textViewBar2;

  @NonNull
  public final AppCompatTextView textViewBar3;

  @NonNull
  public final AppCompatTextView textViewBar4;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBar0;

  @NonNull
  public final View viewBar1;

  @NonNull
  public final View viewBar2;

  @NonNull
  public final View viewBar3;

  @NonNull
  public final View viewBar4;

  /**
   * The arguments are positional, and each numbered group contributes five parameters of one type
   * in a row. Two swapped arguments would compile but would bind the wrong bar's views.
   */
  protected ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout, FrameLayout contentFrame, FrameLayout dialerFragment,
      RelativeLayout drawerLayout, AppCompatImageView imageViewBar0,
      AppCompatImageView imageViewBar1, AppCompatImageView imageViewBar2,
      AppCompatImageView imageViewBar3, AppCompatImageView imageViewBar4,
      LinearLayout linearLayoutBar0, LinearLayout linearLayoutBar1, LinearLayout linearLayoutBar2,
      LinearLayout linearLayoutBar3, LinearLayout linearLayoutBar4, LinearLayout panelAddress,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView textViewBar0,
      AppCompatTextView textViewBar1, AppCompatTextView textViewBar2,
      AppCompatTextView textViewBar3, AppCompatTextView textViewBar4, View viewBar0,
      View viewBar1, View viewBar2, View viewBar3, View viewBar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentFrame = contentFrame;
    this.dialerFragment = dialerFragment;
    this.drawerLayout = drawerLayout;
    this.imageViewBar0 = imageViewBar0;
    this.imageViewBar1 = imageViewBar1;
    this.imageViewBar2 = imageViewBar2;
    this.imageViewBar3 = imageViewBar3;
    this.imageViewBar4 = imageViewBar4;
    this.linearLayoutBar0 = linearLayoutBar0;
    this.linearLayoutBar1 = linearLayoutBar1;
    this.linearLayoutBar2 = linearLayoutBar2;
    this.linearLayoutBar3 = linearLayoutBar3;
    this.linearLayoutBar4 = linearLayoutBar4;
    this.panelAddress = panelAddress;
    this.shimmerLayout = shimmerLayout;
    this.textViewBar0 = textViewBar0;
    this.textViewBar1 = textViewBar1;
    this.textViewBar2 = textViewBar2;
    this.textViewBar3 = textViewBar3;
    this.textViewBar4 = textViewBar4;
    this.viewBar0 = viewBar0;
    this.viewBar1 = viewBar1;
    this.viewBar2 = viewBar2;
    this.viewBar3 = viewBar3;
    this.viewBar4 = viewBar4;
  }

  /**
   * Uses the default component. If attachToRoot is true the tree is added to root, but the
   * binding's root is still the inflated layout.
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal always inflates activity_merchant, so the result can be returned as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantBinding>inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree stays detached until the caller places it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantBinding>inflateInternal(inflater, R.layout.activity_merchant, null, false, component);
  }

  /**
   * Binds to an existing tree whose root view is expected to come from activity_merchant; the
   * result has no non-null annotation.
   */
  public static ActivityMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own.
    return (ActivityMerchantBinding)bind(component, view, R.layout.activity_merchant);
  }
}
