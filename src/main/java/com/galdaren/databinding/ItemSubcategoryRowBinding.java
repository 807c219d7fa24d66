/*
 * Abstract binding for R.layout.item_subcategory_row that exposes four of the layout's views as
 * final fields, filled once by a subclass constructor from the inflated layout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component pass DataBindingUtil's default component, and those without a parent inflate with a
 * null root and attachToRoot false. bind attaches a binding to a view already inflated from the
 * same layout instead of inflating a new one.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views with ids in R.layout.item_subcategory_row that SubCategoryAdapter reads: the
 * subcategory cell and the "see more" cell shown after the last one.
 */
public abstract class ItemSubcategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSubCategory;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final SimpleDraweeView subImg;

  @NonNull
  public final TextView txtSubcategory;

  protected ItemSubcategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainSubCategory, LinearLayout llSeeMore, SimpleDraweeView subImg,
      TextView txtSubcategory) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ItemSubcategoryRowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSubCategory = llMainSubCategory;
    this.llSeeMore = llSeeMore;
    this.subImg = subImg;
    this.txtSubcategory = txtSubcategory;
  }

  @NonNull
  public static ItemSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false root only
    // supplies the layout params, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubcategoryRowBinding>inflateInternal(inflater, R.layout.item_subcategory_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML layout params of the root are not resolved against any container,
    // so the caller sets them when it adds the view.
    return ViewDataBinding.<ItemSubcategoryRowBinding>inflateInternal(inflater, R.layout.item_subcategory_row, null, false, component);
  }

  public static ItemSubcategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubcategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as the root of item_subcategory_row; the cast
    // relies on the view having been inflated from that layout.
    return (ItemSubcategoryRowBinding)bind(component, view, R.layout.item_subcategory_row);
  }
}
