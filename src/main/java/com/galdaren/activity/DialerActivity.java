package com.galdaren.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityDialerBinding;

/**
 * A dial pad: the keys type the number, delete removes its last character and call hands the
 * number to the phone app.
 */
public class DialerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The characters typed by the keys of {@link #keys()}, in the same order.
     */
    private static final String KEY_CHARS = "0123456789*#";

    ActivityDialerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialer);

        for (Button key : keys()) {
            key.setOnClickListener(this);
        }
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = binding.tvNumberCall.getText().toString();
                if (number.length() > 0) {
                    binding.tvNumberCall.setText(number.substring(0, number.length() - 1));
                }
            }
        });
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = binding.tvNumberCall.getText().toString();
                if (number.length() > 0) {
                    call(number);
                }
            }
        });
    }

    private Button[] keys() {
        return new Button[]{binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btnAsterisk, binding.btnHashtag};
    }

    @Override
    public void onClick(View v) {
        Button[] keys = keys();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == v) {
                binding.tvNumberCall.append(String.valueOf(KEY_CHARS.charAt(i)));
            }
        }
    }

    /**
     * Opens the phone app with the typed number, ready to call.
     */
    protected void call(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))));
    }
}
