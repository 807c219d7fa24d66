/*
 * Binds the three text views of StoreClickAdapter.StoreCardViewHolder by id, and unbind sets them
 * back to null; no click listeners are involved. unbind may be called only once, and a second call
 * throws.
 */
package com.galdaren.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class StoreClickAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private StoreClickAdapter.StoreCardViewHolder target;

  @UiThread
  public StoreClickAdapter$StoreCardViewHolder_ViewBinding(StoreClickAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not an AppCompatTextView, so a layout
    // mismatch fails when the holder is created.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", AppCompatTextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hoursTv, "field 'hoursTv'", AppCompatTextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreClickAdapter.StoreCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.hoursTv = null;
    target.phoneTv = null;
  }
}
