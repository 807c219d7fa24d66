/*
 * Binds the subcategory screen's list, no-data text, toolbar title and back image to the
 * activity's fields. Back-image taps go through a debouncing listener to the activity's onClick.
 * unbind clears those fields and removes the listener; a second call throws IllegalStateException.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ClassifiedSubcategoryActivity_ViewBinding implements Unbinder {
  private ClassifiedSubcategoryActivity target;

  private View backClickView;

  public ClassifiedSubcategoryActivity_ViewBinding(ClassifiedSubcategoryActivity target) {
    // Searches from the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiedSubcategoryActivity_ViewBinding(final ClassifiedSubcategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a
    // mismatched layout shows up here at once.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
    target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifiedSubcategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
    target.txtToolBarTitle = null;
    target.imgBack = null;

    // Detaching the listener drops its reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
