// Stand-in for com.cepheuen.elegantnumberbutton's ElegantNumberButton (the library is served by no registry).
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdaren.R;

/**
 * A number between − and + buttons, kept within its range. The buttons step it by one and tell
 * the OnValueChangeListener; setNumber and setRange change it silently.
 */
public class ElegantNumberButton extends LinearLayout {

    private final TextView numberView;
    private int number;
    private int start;
    private int end;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only initialNumber and finalNumber are read from the layout here. The library's view
        // also takes its text colour, text size and background from the layout, and this stub
        // ignores those attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElegantNumberButton);
        start = a.getInt(R.styleable.ElegantNumberButton_initialNumber, 1);
        end = a.getInt(R.styleable.ElegantNumberButton_finalNumber, Integer.MAX_VALUE);
        a.recycle();
        number = start;
        addView(button("−", -1));
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setMinEms(2);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(button("+", 1));
        numberView.setText(String.valueOf(number));
    }

    private TextView button(String label, final int step) {
        TextView button = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldValue = number;
                int newValue = clamp(number + step);
                if (newValue != oldValue) {
                    show(newValue);
                    if (listener != null) {
                        listener.onValueChange(ElegantNumberButton.this, oldValue, newValue);
                    }
                }
            }
        });
        return button;
    }

    private int clamp(int value) {
        return Math.max(start, Math.min(end, value));
    }

    private void show(int value) {
        number = value;
        numberView.setText(String.valueOf(value));
    }

    public void setRange(Integer startingNumber, Integer endingNumber) {
        start = startingNumber;
        end = endingNumber;
        show(clamp(number));
    }

    public void setNumber(String number) {
        show(clamp(Integer.parseInt(number.trim())));
    }

    public String getNumber() {
        return String.valueOf(number);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
