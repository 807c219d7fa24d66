/*
 * Confirm handler for the payment success dialog. It dismisses the dialog, finishes the payment
 * request screen and starts PointsActivity from that same, now finishing, activity. This leaves
 * the points screen on top without the form behind it.
 */
package com.galdaren.activity;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

// Closes the payment request screen and opens the points screen.
class PointsDismissListener implements SweetAlertDialog.OnSweetClickListener {
   final PaymentRequestActivity paymentRequestActivity;
   
   PointsDismissListener(PaymentRequestActivity paymentRequestActivity) {
      this.paymentRequestActivity = paymentRequestActivity;
   }
   
   @Override
   public void onClick(SweetAlertDialog sweetAlertDialog) {
      sweetAlertDialog.dismissWithAnimation();
      paymentRequestActivity.finish();
      paymentRequestActivity.startActivity(new Intent(paymentRequestActivity, PointsActivity.class));
   }
}
