/*
 * Finds the date and points text views inside a purchase-history row and assigns them to the row
 * holder's fields, then clears those fields again on unbind.
 */
package com.galdaren.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class HistoryPurchaseAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private HistoryPurchaseAdapter.StoreCardViewHolder target;

  public HistoryPurchaseAdapter$StoreCardViewHolder_ViewBinding(
      HistoryPurchaseAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the row has no view with this id
    // or the view is not an AppCompatTextView.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txtPoints, "field 'txtPoints'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HistoryPurchaseAdapter.StoreCardViewHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtPoints = null;
  }
}
