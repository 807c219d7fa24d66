/*
 * Binds SearchFragment's views by id and forwards their clicks to its onClick. The constructor
 * looks up each required view, casts it and stores it in the fragment's field. For each of the
 * four clickable views it also sets a debouncing listener that calls target.onClick, and it keeps
 * its own reference to those views so unbind can detach the listeners. unbind nulls every field it
 * set and can succeed only once.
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

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept only so unbind can clear their listeners; storeTv has no field in the fragment, so
   * storeTvView is its only reference.
   */
  private View imgSearchView;
  private View imgClearSearchView;
  private View viewCategoriesTvView;
  private View storeTvView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageButton.class);
    imgSearchView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClearSearch, "field 'imgClearSearch' and method 'onClick'");
    target.imgClearSearch = Utils.castView(view, R.id.imgClearSearch, "field 'imgClearSearch'", ImageButton.class);
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardViewSearch = Utils.findRequiredViewAsType(source, R.id.cardViewSearch, "field 'cardViewSearch'", CardView.class);
    target.txt_store_count = Utils.findRequiredViewAsType(source, R.id.txt_store_count, "field 'txt_store_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewCategoriesTv, "field 'viewCategoriesTv' and method 'onClick'");
    target.viewCategoriesTv = Utils.castView(view, R.id.viewCategoriesTv, "field 'viewCategoriesTv'", TextView.class);
    viewCategoriesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardViewMostSearched = Utils.findRequiredViewAsType(source, R.id.cardViewMostSearched, "field 'cardViewMostSearched'", CardView.class);
    target.mostSearchedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mostSearchedRecyclerView'", RecyclerView.class);
    // storeTv is bound for its click only; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.storeTv, "method 'onClick'");
    storeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgSearch = null;
    target.imgClearSearch = null;
    target.cardViewSearch = null;
    target.txt_store_count = null;
    target.viewCategoriesTv = null;
    target.cardViewMostSearched = null;
    target.mostSearchedRecyclerView = null;

    // Listeners are removed too, so these views stop calling into the fragment after unbinding.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
    viewCategoriesTvView.setOnClickListener(null);
    viewCategoriesTvView = null;
    storeTvView.setOnClickListener(null);
    storeTvView = null;
  }
}
