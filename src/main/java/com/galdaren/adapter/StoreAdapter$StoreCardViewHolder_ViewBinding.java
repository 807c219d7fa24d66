/*
 * Fills StoreAdapter.StoreCardViewHolder's four view fields from its item layout and sends clicks
 * on the favourite and WhatsApp icons to the holder's onClick. unbind reverses all of it. The two
 * clickable views are also kept in fields of their own, so unbind can detach their listeners after
 * the holder's fields are cleared.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class StoreAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StoreCardViewHolder target;

  private View imgFavUnFavView;
  private View fabMsgOnWhatsappView;

  @UiThread
  public StoreAdapter$StoreCardViewHolder_ViewBinding(final StoreAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imgFavUnFav, "field 'imgFavUnFav' and method 'onClick'");
    target.imgFavUnFav = Utils.castView(view, R.id.imgFavUnFav, "field 'imgFavUnFav'", ImageView.class);
    imgFavUnFavView = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMsgOnWhatsapp, "field 'fabMsgOnWhatsapp' and method 'onClick'");
    target.fabMsgOnWhatsapp = Utils.castView(view, R.id.fabMsgOnWhatsapp, "field 'fabMsgOnWhatsapp'", ImageView.class);
    fabMsgOnWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtStoreTags = Utils.findRequiredViewAsType(source, R.id.txtStoreTags, "field 'txtStoreTags'", AppCompatTextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.StoreCardViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFavUnFav = null;
    target.fabMsgOnWhatsapp = null;
    target.txtStoreTags = null;
    target.txtStoreName = null;

    // Removing the listeners and dropping the view references stops the views from keeping the
    // holder reachable.
    imgFavUnFavView.setOnClickListener(null);
    imgFavUnFavView = null;
    fabMsgOnWhatsappView.setOnClickListener(null);
    fabMsgOnWhatsappView = null;
  }
}
