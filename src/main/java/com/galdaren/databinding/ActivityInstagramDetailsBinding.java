/*
 * Gives typed access to the five id-bearing views of activity_instagram_details, either by
 * inflating that layout or by wrapping a view tree that already holds it. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.activity_instagram_details, and
 * that helper returns the concrete ActivityInstagramDetailsBindingImpl. That subclass casts the
 * mapped views and passes them through the protected constructor, which fills the public fields.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_instagram_details. Each public field is set
 * once in the constructor.
 */
public abstract class ActivityInstagramDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the mapped view array, the slot that R.id.btnSave is given in the
   * subclass table.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolBarTitleTextView;

  @NonNull
  public final TextView txtNoData;

  protected ActivityInstagramDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnSave, ImageView imgBack, RecyclerView recyclerView, TextView toolBarTitleTextView,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolBarTitleTextView = toolBarTitleTextView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityInstagramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; when attachToRoot is true the tree is
    // also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstagramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with this layout id is what produces the concrete subclass, so the generic result
    // can be returned as this type.
    return ViewDataBinding.<ActivityInstagramDetailsBinding>inflateInternal(inflater, R.layout.activity_instagram_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstagramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstagramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout params from a
    // container until some caller adds it to one.
    return ViewDataBinding.<ActivityInstagramDetailsBinding>inflateInternal(inflater, R.layout.activity_instagram_details, null, false, component);
  }

  public static ActivityInstagramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstagramDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_instagram_details, because the library
    // picks the binding class from the layout id passed here.
    return (ActivityInstagramDetailsBinding)bind(component, view, R.layout.activity_instagram_details);
  }
}
