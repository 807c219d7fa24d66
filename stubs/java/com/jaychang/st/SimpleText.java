// Stand-in for com.jaychang:simpletext's SimpleText (the library is served by no registry).
package com.jaychang.st;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Styled text built in a chain: first(...) selects the first occurrence of a piece of the text,
 * and the calls after it style that piece or make it clickable in the given TextView. Colours are
 * colour resource ids.
 */
public class SimpleText extends SpannableString {

    private final List<Range> selected = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(String text) {
        return new SimpleText(text);
    }

    /** Selects the first occurrence of target; nothing is selected when it does not occur. */
    public SimpleText first(String target) {
        selected.clear();
        int start = target.isEmpty() ? -1 : toString().indexOf(target);
        if (start >= 0) {
            selected.add(new Range(start, start + target.length()));
        }
        return this;
    }

    public SimpleText textColor(int colorRes) {
        for (Range range : selected) {
            setSpan(new ForegroundColorSpan(color(colorRes)), range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText bold() {
        for (Range range : selected) {
            setSpan(new StyleSpan(Typeface.BOLD), range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText underline() {
        for (Range range : selected) {
            setSpan(new UnderlineSpan(), range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** The colour the selection takes while a finger is down on it. */
    public SimpleText pressedTextColor(int colorRes) {
        for (Range range : selected) {
            touchSpan(range).pressedColor = color(colorRes);
        }
        return this;
    }

    /** Makes the selection clickable in textView, which must then be given this text. */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        for (Range range : selected) {
            touchSpan(range).listener = listener;
        }
        textView.setOnTouchListener(TOUCH);
        return this;
    }

    private TouchSpan touchSpan(Range range) {
        for (TouchSpan span : getSpans(range.start, range.end, TouchSpan.class)) {
            if (span.range.start == range.start && span.range.end == range.end) {
                return span;
            }
        }
        TouchSpan span = new TouchSpan(range);
        setSpan(span, range.start, range.end, SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Colour ids are read from the app's resources; the chain is given no Context. */
    private static int color(int colorRes) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return ContextCompat.getColor(app, colorRes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to read colour " + colorRes, e);
        }
    }

    private static final class TouchSpan extends CharacterStyle {
        final Range range;
        Integer pressedColor;
        OnTextClickListener listener;
        boolean pressed;

        TouchSpan(Range range) {
            this.range = range;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            if (pressed && pressedColor != null) {
                paint.setColor(pressedColor);
            }
        }
    }

    /** Presses the clickable span under the finger and clicks it when the finger lifts over it. */
    private static final View.OnTouchListener TOUCH = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            TextView textView = (TextView) view;
            if (!(textView.getText() instanceof Spanned) || textView.getLayout() == null) {
                return false;
            }
            Spanned text = (Spanned) textView.getText();
            TouchSpan hit = spanAt(textView, text, event);
            boolean handled = false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (hit != null && hit.listener != null) {
                        hit.pressed = true;
                        handled = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    handled = hit != null && hit.pressed;
                    break;
                case MotionEvent.ACTION_UP:
                    if (hit != null && hit.pressed) {
                        hit.pressed = false;
                        hit.listener.onClicked(text, hit.range, null);
                        handled = true;
                    }
                    break;
                default:
                    break;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                for (TouchSpan span : text.getSpans(0, text.length(), TouchSpan.class)) {
                    span.pressed = false;
                }
            }
            textView.invalidate();
            return handled;
        }

        private TouchSpan spanAt(TextView textView, Spanned text, MotionEvent event) {
            Layout layout = textView.getLayout();
            float x = event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            // The nearest boundary may lie after x; the character under x then starts one before.
            if (offset > layout.getLineStart(line) && layout.getPrimaryHorizontal(offset) > x) {
                offset--;
            }
            for (TouchSpan span : text.getSpans(offset, offset, TouchSpan.class)) {
                if (text.getSpanStart(span) <= offset && offset < text.getSpanEnd(span)) {
                    return span;
                }
            }
            return null;
        }
    };
}
