/*
 * Gives typed access to the three views of the item_category_row layout: two text views and a
 * RecyclerView. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Either way, the concrete subclass chosen for the layout
 * id fills the final fields through the protected constructor.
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

public abstract class ItemCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBusinessSubcategory;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Views arrive in alphabetical field order: rvBusinessSubcategory first, then txtCategoryName,
   * then txtNoData. ItemCategoryRowBindingImpl passes slots 3, 1 and 2 in that order.
   */
  protected ItemCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBusinessSubcategory, AppCompatTextView txtCategoryName,
      AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBusinessSubcategory = rvBusinessSubcategory;
    this.txtCategoryName = txtCategoryName;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRowBinding>inflateInternal(inflater, R.layout.item_category_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRowBinding>inflateInternal(inflater, R.layout.item_category_row, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated; the view must be the root of an item_category_row
   * layout.
   */
  public static ItemCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryRowBinding)bind(component, view, R.layout.item_category_row);
  }
}
