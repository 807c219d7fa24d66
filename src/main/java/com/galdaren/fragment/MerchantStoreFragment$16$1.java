/*
 * Confirm-button listener for a warning alert that only cancels the dialog it is attached to,
 * keeping the enclosing listener instance it was created from.
 */
package com.galdaren.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

class MerchantStoreFragment$16$1 implements SweetAlertDialog.OnSweetClickListener {
    final MerchantStoreFragment$16 this$1;
    
    MerchantStoreFragment$16$1(final MerchantStoreFragment$16 this$1) {
        this.this$1 = this$1;
    }
    
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
