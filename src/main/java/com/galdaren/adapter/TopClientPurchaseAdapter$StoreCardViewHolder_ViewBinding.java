/*
 * Connects a TopClientPurchaseAdapter.StoreCardViewHolder to its row views. The constructor looks
 * up five views in the inflated row by id and stores them in the holder's fields. unbind nulls
 * those fields and can run only once.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class TopClientPurchaseAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private TopClientPurchaseAdapter.StoreCardViewHolder target;

  public TopClientPurchaseAdapter$StoreCardViewHolder_ViewBinding(
      TopClientPurchaseAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout or has another type,
    // naming the field in its message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", AppCompatTextView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txtPoints, "field 'txtPoints'", AppCompatTextView.class);
    target.rlWhatsapp = Utils.findRequiredViewAsType(source, R.id.rlWhatsapp, "field 'rlWhatsapp'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopClientPurchaseAdapter.StoreCardViewHolder target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtNumber = null;
    target.txtPoints = null;
    target.rlWhatsapp = null;
    target.llMain = null;
  }
}
