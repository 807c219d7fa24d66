// Stand-in for com.github.AliAzaz:Edittext-Picker's EditTextPicker (the library is served by no registry).
package com.edittextpicker.aliazaz;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galdaren.R;

/**
 * An EditText that can check its text: isEmptyTextBox against the layout's required flag,
 * isTextEqualToPattern against the layout's pattern (a regular expression). A failed check sets
 * the field's error.
 */
public class EditTextPicker extends AppCompatEditText {

    private final boolean required;
    private final String pattern;

    public EditTextPicker(Context context) {
        this(context, null);
    }

    public EditTextPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextPicker);
        required = a.getBoolean(R.styleable.EditTextPicker_required, false);
        pattern = a.getString(R.styleable.EditTextPicker_pattern);
        a.recycle();
    }

    /** True when the field is required and empty. */
    public boolean isEmptyTextBox() {
        boolean empty = required && getText().toString().trim().isEmpty();
        if (empty) {
            setError("Campo obrigatório");
        }
        return empty;
    }

    /** True when there is no pattern or the whole text matches it. */
    public boolean isTextEqualToPattern() {
        boolean matches = pattern == null || getText().toString().matches(pattern);
        if (!matches) {
            setError("Formato inválido");
        }
        return matches;
    }
}
