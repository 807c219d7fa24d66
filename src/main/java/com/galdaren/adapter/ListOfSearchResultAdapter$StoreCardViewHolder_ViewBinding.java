/*
 * Connects one store-card row's views to the holder's fields, and sends taps on the favourite and
 * WhatsApp icons to the holder's onClick. The constructor finds each view by id inside the row,
 * casts it to the field's type and assigns it to the holder. It also keeps the two clickable views
 * so that unbind can detach their listeners later. unbind clears the target first, so a second
 * call throws instead of running again.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ListOfSearchResultAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private ListOfSearchResultAdapter.StoreCardViewHolder target;

  /**
   * Kept apart from the holder's field because unbind nulls that field before it removes this
   * view's click listener.
   */
  private View imgFavUnFavView;

  private View fabMsgOnWhatsappView;

  public ListOfSearchResultAdapter$StoreCardViewHolder_ViewBinding(
      final ListOfSearchResultAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and puts the description text into that
    // error's message.
    view = Utils.findRequiredView(source, R.id.imgFavUnFav, "field 'imgFavUnFav' and method 'onClick'");
    target.imgFavUnFav = Utils.castView(view, R.id.imgFavUnFav, "field 'imgFavUnFav'", ImageView.class);
    imgFavUnFavView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // then forwards the tap to the holder's onClick.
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
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
    target.havePromocodeTv = Utils.findRequiredViewAsType(source, R.id.havePromocodeTv, "field 'havePromocodeTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ListOfSearchResultAdapter.StoreCardViewHolder target = this.target;
    // Taking target into a local and nulling the field makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFavUnFav = null;
    target.fabMsgOnWhatsapp = null;
    target.txtStoreTags = null;
    target.txtStoreName = null;
    target.mainLayout = null;
    target.distanceTv = null;
    target.havePromocodeTv = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the holder.
    imgFavUnFavView.setOnClickListener(null);
    imgFavUnFavView = null;
    fabMsgOnWhatsappView.setOnClickListener(null);
    fabMsgOnWhatsappView = null;
  }
}
