/*
 * Shows a screen whose button opens a WhatsApp chat with a fixed number and a prefilled message,
 * and whose back image leaves the screen.
 */
package com.galdaren.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityChatWhatsappBinding;
import com.galdaren.util.WhatsAppHelpers;

public class ChatWhatsappActivity extends AppCompatActivity {

    ActivityChatWhatsappBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_whatsapp);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_chat_whatsapp);

        binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is a fixed digits-only literal. The message comes from string
                // resources, so it follows the device language.
                WhatsAppHelpers.launchWhatsAppCustom(ChatWhatsappActivity.this, "15550100123", getString(R.string.quero_impulsionar_meu_neg_cio_com_o_azpop));
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the system back handling, which by default finishes this activity.
                onBackPressed();
            }
        });
    }
}
