package com.galdaren.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.R;
import com.galdaren.adapter.FullScreenImageAdapter;

import java.util.ArrayList;

/**
 * Shows the images of a carousel full screen, one page each, opened at the page the caller was
 * showing. Extras: "store_images" (URLs or local paths) and "position".
 */
public class FullscreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        ArrayList<String> images = getIntent().getStringArrayListExtra("store_images");
        if (images == null) {
            images = new ArrayList<>();
        }
        boolean isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FullScreenImageAdapter(this, images, isPortrait));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
