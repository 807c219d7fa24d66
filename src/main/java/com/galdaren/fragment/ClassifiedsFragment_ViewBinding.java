/*
 * Connects the fragment's bound fields to views in its layout and sends clicks on the search,
 * clear and post views to the fragment's onClick. The constructor looks up each view by id and
 * keeps the three clickable views so their listeners can be detached later. unbind sets every
 * bound field to null and removes the listeners. A second call throws instead of clearing again.
 */
package com.galdaren.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ClassifiedsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ClassifiedsFragment target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View imgSearchView;
  private View imgClearSearchView;
  private View postClassifiedTvView;

  @UiThread
  public ClassifiedsFragment_ViewBinding(final ClassifiedsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the text names
    // the field in that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageButton.class);
    imgSearchView = view;
    // The debouncing listener drops a click that follows too closely on a previous one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClearSearch, "field 'imgClearSearch' and method 'onClick'");
    target.imgClearSearch = Utils.castView(view, R.id.imgClearSearch, "field 'imgClearSearch'", ImageButton.class);
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cardViewSearch = Utils.findRequiredViewAsType(source, R.id.cardViewSearch, "field 'cardViewSearch'", CardView.class);
    target.txt_classifieds_count = Utils.findRequiredViewAsType(source, R.id.txt_classifieds_count, "field 'txt_classifieds_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postClassifiedTv, "field 'postClassifiedTv' and method 'onClick'");
    target.postClassifiedTv = Utils.castView(view, R.id.postClassifiedTv, "field 'postClassifiedTv'", TextView.class);
    postClassifiedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cardViewClassifiedCategories = Utils.findRequiredViewAsType(source, R.id.cardViewClassifiedCategories, "field 'cardViewClassifiedCategories'", CardView.class);
    // The layout id recyclerView is bound to the field clssifiedCategoryRecyclerView, so renaming
    // either side must keep this pairing.
    target.clssifiedCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'clssifiedCategoryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedsFragment target = this.target;
    // Fails on a second call, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgSearch = null;
    target.imgClearSearch = null;
    target.cardViewSearch = null;
    target.txt_classifieds_count = null;
    target.postClassifiedTv = null;
    target.cardViewClassifiedCategories = null;
    target.clssifiedCategoryRecyclerView = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
    postClassifiedTvView.setOnClickListener(null);
    postClassifiedTvView = null;
  }
}
