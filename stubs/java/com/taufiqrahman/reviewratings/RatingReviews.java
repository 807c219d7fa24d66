// Stand-in for com.taufiqrahman:reviewratings's RatingReviews (the library is served by no registry).
package com.taufiqrahman.reviewratings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One row per label: the label, a bar filled to its count out of maxBarValue, and the count.
 */
public class RatingReviews extends LinearLayout {

    public RatingReviews(Context context) {
        this(context, null);
    }

    public RatingReviews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces the rows; labels and raters go top to bottom, one count per label. */
    public void createRatingBars(int maxBarValue, String[] barLabels, int color, int[] raters) {
        removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < barLabels.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            label.setText(barLabels[i]);
            label.setPadding(pad, 0, pad, 0);
            row.addView(label);
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(maxBarValue);
            bar.setProgress(raters[i]);
            bar.setProgressTintList(ColorStateList.valueOf(color));
            row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView count = new TextView(getContext());
            count.setText(String.valueOf(raters[i]));
            count.setPadding(pad, 0, pad, 0);
            row.addView(count);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
