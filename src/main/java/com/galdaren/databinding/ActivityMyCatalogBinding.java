/*
 * Gives typed access to four views of activity_my_catalog: a back image, a list, a title label and
 * an empty-state label. The static inflate and bind overloads resolve through ViewDataBinding to
 * the concrete subclass. That subclass fills the fields once through the protected constructor,
 * and no method here reads or changes them. The overloads without a component argument forward
 * with DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_my_catalog that MyCatalogActivity reads.
 */
public abstract class ActivityMyCatalogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped array, keyed by R.id.imgBack.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keyed by R.id.tool_bar_title_text_view at slot 2; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final TextView toolBarTitleTextView;

  @NonNull
  public final TextView txtNoData;

  protected ActivityMyCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, TextView toolBarTitleTextView,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolBarTitleTextView = toolBarTitleTextView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityMyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_my_catalog is what lets the helper build the matching concrete
    // binding.
    return ViewDataBinding.<ActivityMyCatalogBinding>inflateInternal(inflater, R.layout.activity_my_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for adding the returned root view.
    return ViewDataBinding.<ActivityMyCatalogBinding>inflateInternal(inflater, R.layout.activity_my_catalog, null, false, component);
  }

  public static ActivityMyCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is activity_my_catalog, because the binding class is
    // chosen from this layout id.
    return (ActivityMyCatalogBinding)bind(component, view, R.layout.activity_my_catalog);
  }
}
