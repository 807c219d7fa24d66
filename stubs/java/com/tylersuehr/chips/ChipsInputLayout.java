// Stand-in for com.tylersuehr:chips's ChipsInputLayout (the library is served by no registry).
package com.tylersuehr.chips;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdaren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of selected chips above a text field. Text typed and ended with Enter/Done or a comma
 * becomes a chip; tapping a chip removes it. The selected chips are read from getChipDataSource().
 */
public class ChipsInputLayout extends LinearLayout {

    private final ChipDataSource dataSource = new ChipDataSource();
    private final LinearLayout chipsRow;
    private final EditText editText;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        chipsRow = new LinearLayout(context);
        scroll.addView(chipsRow);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipsInputLayout);
        editText.setHint(a.getText(R.styleable.ChipsInputLayout_android_hint));
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) {
                    return false;
                }
                editText.setText("");
                addSelectedChip(new TypedChip(text));
                return true;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int comma = text.indexOf(',');
                if (comma >= 0) {
                    if (!text.substring(0, comma).trim().isEmpty()) {
                        addSelectedChip(new TypedChip(text.substring(0, comma).trim()));
                    }
                    // The rest goes back into the field, where a further comma is handled in turn.
                    editText.setText(text.substring(comma + 1));
                    editText.setSelection(editText.length());
                }
            }
        });
    }

    public void addSelectedChip(final Chip chip) {
        dataSource.selected.add(chip);
        final TextView chipView = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        chipView.setPadding(pad, pad / 2, pad, pad / 2);
        chipView.setText(chip.getTitle() + "  ✕");
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setCornerRadius(4 * pad);
        chipView.setBackground(background);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        chipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dataSource.selected.remove(chip);
                chipsRow.removeView(chipView);
            }
        });
        chipsRow.addView(chipView, params);
    }

    public EditText getChipsInputEditText() {
        return editText;
    }

    public ChipDataSource getChipDataSource() {
        return dataSource;
    }

    /** Holds the chips now selected, in the order they were added. */
    public static class ChipDataSource {
        private final ArrayList<Chip> selected = new ArrayList<>();

        public List<Chip> getSelectedChips() {
            return selected;
        }
    }

    /** A chip made from text the user typed. */
    private static class TypedChip extends Chip {
        private final String title;

        TypedChip(String title) {
            this.title = title;
        }

        @Override
        public Object getId() {
            return null;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return null;
        }

        @Override
        public Uri getAvatarUri() {
            return null;
        }

        @Override
        public Drawable getAvatarDrawable() {
            return null;
        }
    }
}
