/*
 * Exposes the two views of the activity_favourites layout, a RecyclerView and a text view, as
 * final typed fields. It also offers inflate and bind entry points that build the binding through
 * androidx data binding. Every entry point passes R.layout.activity_favourites to ViewDataBinding,
 * and the non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Stores the views exactly as the subclass hands them over, after the parent records the
   * component, root and observed field count.
   */
  protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, null, false, component);
  }

  public static ActivityFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_favourites.
   */
  @Deprecated
  public static ActivityFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavouritesBinding)bind(component, view, R.layout.activity_favourites);
  }
}
