// Stand-in for com.xw.repo:bubbleseekbar's BubbleSeekBar (the library is served by no registry).
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdaren.R;

/**
 * A seek bar from min to max in whole steps, with the current value shown above it.
 */
public class BubbleSeekBar extends LinearLayout {

    private final TextView bubble;
    private final SeekBar seekBar;
    private final float min;
    private OnProgressChangedListenerAdapter listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        min = a.getFloat(R.styleable.BubbleSeekBar_min, 0f);
        float max = a.getFloat(R.styleable.BubbleSeekBar_max, 100f);
        float progress = a.getFloat(R.styleable.BubbleSeekBar_progress, min);
        a.recycle();
        bubble = new TextView(context);
        bubble.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(bubble, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        // The range here is whole steps counted from min, so min 0 and max 10.4 give 10 steps; the
        // library can also show float steps.
        seekBar.setMax(Math.round(max - min));
        seekBar.setProgress(Math.round(progress - min));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bubble.setText(String.valueOf(Math.round(getProgressFloat())));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                float progressFloat = getProgressFloat();
                // The value always shows as plain text above the bar, not as the library's bubble
                // that follows the thumb.
                bubble.setText(String.valueOf(Math.round(progressFloat)));
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, Math.round(progressFloat), progressFloat, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public float getProgressFloat() {
        return min + seekBar.getProgress();
    }

    public void setOnProgressChangedListener(OnProgressChangedListenerAdapter listener) {
        this.listener = listener;
    }

    /** Told each change of the value: the whole value, the value as a float, and whether the user moved it. */
    public static class OnProgressChangedListenerAdapter {
        /**
         * Only this callback exists here; the library's adapter also reports the value when the
         * touch is released and when the move finishes.
         */
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
