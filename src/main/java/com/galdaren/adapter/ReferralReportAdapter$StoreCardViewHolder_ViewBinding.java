/*
 * Fills the four referral-report row views of a ReferralReportAdapter.StoreCardViewHolder from its
 * item view and later releases them. Each lookup casts the view to the field's type and throws an
 * exception naming the field if the id is missing or has another type. unbind sets the fields to
 * null and may be called once per binding.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ReferralReportAdapter$StoreCardViewHolder_ViewBinding implements Unbinder {
  private ReferralReportAdapter.StoreCardViewHolder target;

  @UiThread
  public ReferralReportAdapter$StoreCardViewHolder_ViewBinding(
      ReferralReportAdapter.StoreCardViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", AppCompatTextView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txtPoints, "field 'txtPoints'", AppCompatTextView.class);
    target.rlWhatsapp = Utils.findRequiredViewAsType(source, R.id.rlWhatsapp, "field 'rlWhatsapp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralReportAdapter.StoreCardViewHolder target = this.target;
    // Any second call reaches this throw, since the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtNumber = null;
    target.txtPoints = null;
    target.rlWhatsapp = null;
  }
}
