/*
 * Gives typed access to the seven views with ids in R.layout.fragment_rewards. The inflate
 * overloads create the view tree, optionally under a parent, and bind wraps a view already
 * inflated from this layout. The concrete subclass then fills every field through the protected
 * constructor, each field once. The overloads without a component forward to deprecated ones using
 * DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.fragment_rewards. Each public field is set once in the
 * constructor.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * referralCopyLink and referralShare are both Buttons, taken from slots 5 and 6 of the
   * subclass's bindings array.
   */
  @NonNull
  public final Button referralCopyLink;

  /**
   * referralDownloads and referralLink are TextViews from slots 3 and 4. Their shared type means
   * an id swap in the layout would go unnoticed at runtime.
   */
  @NonNull
  public final TextView referralDownloads;

  @NonNull
  public final TextView referralLink;

  @NonNull
  public final Button referralShare;

  @NonNull
  public final TextView txtBulletTwo;

  @NonNull
  public final TextView txtRewardsPointsCount;

  /**
   * Arguments follow field-name order, so imgBack is first and txtRewardsPointsCount, which is
   * slot 2, is last.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, Button referralCopyLink, TextView referralDownloads, TextView referralLink,
      Button referralShare, TextView txtBulletTwo, TextView txtRewardsPointsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.referralCopyLink = referralCopyLink;
    this.referralDownloads = referralDownloads;
    this.referralLink = referralLink;
    this.referralShare = referralShare;
    this.txtBulletTwo = txtBulletTwo;
    this.txtRewardsPointsCount = txtRewardsPointsCount;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree whose root the caller must add to a container.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rewards.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
