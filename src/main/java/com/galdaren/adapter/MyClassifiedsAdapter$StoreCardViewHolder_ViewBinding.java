/*
 * Binds a StoreCardViewHolder to its row view: the constructor looks up the two text views and
 * wires the edit, reports and website views so that each click is passed to the holder's onClick,
 * and unbind undoes all of it. The three click views are kept in fields only so unbind can remove
 * their listeners again.
 */
package com.galdaren.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class MyClassifiedsAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private MyClassifiedsAdapter.StoreCardViewHolder target;

  private View editTvView;

  private View reportsTvView;

  private View websiteTvView;

  public MyClassifiedsAdapter$StoreCardViewHolder_ViewBinding(
      final MyClassifiedsAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // AppCompatTextView, so a layout without these ids fails here at bind time.
    target.txtStoreTags = Utils.findRequiredViewAsType(source, R.id.txtStoreTags, "field 'txtStoreTags'", AppCompatTextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.editTv, "method 'onClick'");
    editTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, then passes
    // the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportsTv, "method 'onClick'");
    reportsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.websiteTv, "method 'onClick'");
    websiteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyClassifiedsAdapter.StoreCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreTags = null;
    target.txtStoreName = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
    reportsTvView.setOnClickListener(null);
    reportsTvView = null;
    websiteTvView.setOnClickListener(null);
    websiteTvView = null;
  }
}
