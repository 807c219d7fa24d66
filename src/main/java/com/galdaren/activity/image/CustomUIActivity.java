package com.galdaren.activity.image;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;

import java.io.IOException;

/**
 * Picks images for the edit screens. It is started for a result with an ImagePickerConfig under
 * ImagePickerConfig.class.getSimpleName(), opens the system's image choice for it and answers
 * RESULT_OK with the picked images (read by ImagePicker.shouldHandle / getImages), or
 * RESULT_CANCELED when nothing was picked.
 */
public class CustomUIActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    private ImagePickerConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra(ImagePickerConfig.class.getSimpleName());
        if (config == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // After a recreation the choice is already open.
        if (savedInstanceState == null) {
            startActivityForResult(ImagePicker.createPickIntent(config), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    setResult(RESULT_OK, ImagePicker.createResult(this, config, data));
                } catch (IOException e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                }
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
