// Stand-in for it.sephiroth.android.library.xtooltip's Tooltip (the library is served by no registry).
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text shown in a small popup next to its anchor view. It is dismissed by a tap on it or
 * outside it, or by dismiss().
 */
public class Tooltip {

    private final View anchor;
    private final PopupWindow popup;

    /** Where the tooltip goes relative to its anchor. */
    public enum Gravity {
        BOTTOM
    }

    private Tooltip(Context context, View anchor, CharSequence text) {
        this.anchor = anchor;
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        int pad = (int) (8 * density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText(text);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE0333333);
        background.setCornerRadius(4 * density);
        textView.setBackground(background);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the tooltip at gravity from the builder's anchor (or from parent when the builder was
     * given none). With fitToScreen it is kept inside the screen.
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        popup.setClippingEnabled(fitToScreen);
        // BOTTOM, the one gravity there is: just below the anchor.
        popup.showAsDropDown(anchor != null ? anchor : parent);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    /** Gathers the anchor and text, then create() makes the Tooltip. */
    public static class Builder {
        private final Context context;
        private View anchor;
        private CharSequence text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder text(int textRes) {
            this.text = context.getString(textRes);
            return this;
        }

        public Tooltip create() {
            return new Tooltip(context, anchor, text);
        }
    }
}
