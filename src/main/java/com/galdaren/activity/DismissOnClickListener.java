/*
 * Confirm-button listener that closes the clicked SweetAlertDialog with its dismiss animation and
 * leaves the activity open.
 */
package com.galdaren.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissOnClickListener implements SweetAlertDialog.OnSweetClickListener {
    final RewardsActivity activity;

    DismissOnClickListener(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
    }
}
