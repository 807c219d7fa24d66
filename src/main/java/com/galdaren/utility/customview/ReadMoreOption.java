/*
 * Keeps no state between taps. Each label's ClickableSpan holds a Runnable that rebuilds the other
 * form from the original string and the same cut position. addReadMoreTo finds the cut,
 * showCollapsed and showExpanded build the spanned text, appendLabel adds a tappable label, and
 * setText shows the result with tapping enabled.
 */
package com.galdaren.utility.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shortens a long text in a TextView to textLength characters (or lines) followed by "... " and a
 * tappable more label; a tap shows the whole text followed by the less label, which collapses it
 * again (an empty less label leaves the text expanded). Built with ReadMoreOption.Builder.
 */
public class ReadMoreOption {

    /**
     * textLength counts lines.
     */
    public static final int TYPE_LINE = 1;
    /**
     * textLength counts characters.
     */
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        this.textLength = builder.textLength;
        this.textLengthType = builder.textLengthType;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.moreLabelColor = builder.moreLabelColor;
        this.lessLabelColor = builder.lessLabelColor;
        this.labelUnderLine = builder.labelUnderLine;
        this.expandAnimation = builder.expandAnimation;
    }

    /**
     * Sets text on textView, shortened when it is longer than the limit.
     */
    public void addReadMoreTo(final TextView textView, final String text) {
        // Only TYPE_CHARACTER takes this branch; any other type value is handled as a line count.
        if (textLengthType == TYPE_CHARACTER) {
            // A text of exactly textLength characters is shown whole. With the default of 100, a
            // 150-character text keeps characters 0..99, then "... " and the more label.
            if (text.length() > textLength) {
                showCollapsed(textView, text, textLength);
            } else {
                textView.setText(text);
            }
            return;
        }
        // The full text is set first so the layout can count its lines.
        textView.setText(text);
        // The lines are known once the TextView is laid out.
        textView.post(new Runnable() {
            @Override
            public void run() {
                // The layout is still null if the view has not been laid out. In that case, or
                // with few enough lines, the full text stays.
                if (textView.getLayout() != null && textView.getLineCount() > textLength) {
                    int end = textView.getLayout().getLineEnd(textLength - 1) - moreLabel.length() - 4;
                    // Clamped to 0 when the label and ellipsis are longer than the kept text.
                    showCollapsed(textView, text, Math.max(end, 0));
                }
            }
        });
    }

    private void showCollapsed(final TextView textView, final String text, int end) {
        // Copies characters 0 to end-1. In character mode end is below the text length. In line
        // mode it is at most a line end of that same text.
        SpannableStringBuilder collapsed = new SpannableStringBuilder(text, 0, end).append("... ");
        appendLabel(collapsed, moreLabel, moreLabelColor, new Runnable() {
            @Override
            public void run() {
                // Passes the same end along, so a later collapse cuts at the same place without
                // measuring again.
                showExpanded(textView, text, end);
            }
        });
        setText(textView, collapsed);
    }

    private void showExpanded(final TextView textView, final String text, final int end) {
        SpannableStringBuilder expanded = new SpannableStringBuilder(text);
        // With an empty less label, neither the space nor a span is appended, so the expanded text
        // has nothing to tap.
        if (!lessLabel.isEmpty()) {
            expanded.append(" ");
            appendLabel(expanded, lessLabel, lessLabelColor, new Runnable() {
                @Override
                public void run() {
                    showCollapsed(textView, text, end);
                }
            });
        }
        setText(textView, expanded);
    }

    private void appendLabel(SpannableStringBuilder builder, String label, final int color, final Runnable onClick) {
        // The span starts where the label begins, so only the label responds to taps.
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link colour and underline. The next two calls override
                // both with this option's settings.
                super.updateDrawState(ds);
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setText(TextView textView, CharSequence text) {
        // Started before the text changes, so the resulting size change of the parent is animated.
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        /**
         * These defaults apply when a setter is not called: 100 characters, "read more" and "read
         * less" in blue, no underline and no animation.
         */
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.BLUE;
        private int lessLabelColor = Color.BLUE;
        private boolean labelUnderLine = false;
        private boolean expandAnimation = false;

        /**
         * The labels are plain text and colours, so the context is not kept.
         */
        public Builder(Context context) {
        }

        /**
         * The limit and what it counts: TYPE_LINE or TYPE_CHARACTER.
         */
        public Builder textLength(int length, int textLengthType) {
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            // The option copies the values at this point, so changing the Builder afterwards does
            // not affect options already built.
            return new ReadMoreOption(this);
        }
    }
}
