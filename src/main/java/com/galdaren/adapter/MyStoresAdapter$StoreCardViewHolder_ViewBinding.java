/*
 * Binds the three text fields of a store card holder and sends clicks on five action views to the
 * holder's onClick, then undoes all of it in unbind. The constructor finds each view by id in the
 * source tree and keeps a reference to every clickable view so that unbind can detach its listener
 * later. unbind must run at most once, because it clears target first and a second call finds it
 * null.
 */
package com.galdaren.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class MyStoresAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private MyStoresAdapter.StoreCardViewHolder target;

  /**
   * Kept only so that unbind can remove this view's listener. The other four view fields exist for
   * the same reason.
   */
  private View txtMyOrderView;

  private View editTvView;

  private View promotionTvView;

  private View reportsTvView;

  private View websiteTvView;

  public MyStoresAdapter$StoreCardViewHolder_ViewBinding(final MyStoresAdapter.StoreCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtStoreTags = Utils.findRequiredViewAsType(source, R.id.txtStoreTags, "field 'txtStoreTags'", AppCompatTextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", AppCompatTextView.class);
    // The description text is used in the error Utils raises when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.txt_myorder, "field 'txtMyOrder' and method 'onClick'");
    target.txtMyOrder = Utils.castView(view, R.id.txt_myorder, "field 'txtMyOrder'", AppCompatTextView.class);
    txtMyOrderView = view;
    // The debouncing listener drops rapid repeated clicks before it calls the holder's onClick
    // with the tapped view, so the holder can switch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editTv, promotionTv, reportsTv and websiteTv have no field on the holder. Only their clicks
    // are bound.
    view = Utils.findRequiredView(source, R.id.editTv, "method 'onClick'");
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotionTv, "method 'onClick'");
    promotionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportsTv, "method 'onClick'");
    reportsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.websiteTv, "method 'onClick'");
    websiteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStoresAdapter.StoreCardViewHolder target = this.target;
    // Guards against a double unbind. The local copy lets the rest of the method clear the holder
    // after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreTags = null;
    target.txtStoreName = null;
    target.txtMyOrder = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released holder.
    txtMyOrderView.setOnClickListener(null);
    txtMyOrderView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
    promotionTvView.setOnClickListener(null);
    promotionTvView = null;
    reportsTvView.setOnClickListener(null);
    reportsTvView = null;
    websiteTvView.setOnClickListener(null);
    websiteTvView = null;
  }
}
