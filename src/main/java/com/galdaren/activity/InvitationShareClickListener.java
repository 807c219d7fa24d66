/*
 * Shares a referral link through WhatsAppHelpers when clicked; PointsActivity attaches it to its
 * WhatsApp button as soon as a new short link has been created.
 */
package com.galdaren.activity;

import android.net.Uri;
import android.view.View;

import com.galdaren.util.WhatsAppHelpers;

class InvitationShareClickListener implements View.OnClickListener {
    final PointsActivity activity;
    final Uri invitationUrl;

    InvitationShareClickListener(final PointsActivity activity, final Uri invitationUrl) {
        this.activity = activity;
        this.invitationUrl = invitationUrl;
    }

    @Override
    public void onClick(View view) {
        // The link's toString is appended straight after the final line of fixed text, and the
        // helper receives null as its third argument.
        final String link = "Chegou na cidade o app Vizinhar. Ele permite buscar gratuitamente profissionais e empresas e com um click chamá-los no WhatsApp!\n\n📲 Baixe o app pelo meu link abaixo e ganhe 5 pontos (equivalente a R$5):\n🚀" + invitationUrl.toString();
        WhatsAppHelpers.shareWhatsAppImage(activity, link, null);
    }
}
