/*
 * Shows a report menu for one store. The back icon acts like the system back action, and two
 * buttons open the click report and referral report screens. The store id comes from the launching
 * intent's store_id extra, or 0 when absent, and is passed to each report under the same key.
 */
package com.galdaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdaren.R;
import com.galdaren.databinding.ActivityMyReportBinding;

public class MyReportActivity extends AppCompatActivity {
    ActivityMyReportBinding binding;
    int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_report);
        storeId = getIntent().getIntExtra("store_id", 0);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the icon and the system back key behave the same.
                onBackPressed();
            }
        });
        binding.btnClickReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyReportActivity.this, ClickReportActivity.class);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            }
        });
        binding.btnReferralReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyReportActivity.this, ReferralReportActivity.class);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            }
        });
    }
}
