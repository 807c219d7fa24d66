package com.galdaren.base;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galdaren.utility.Utility;

/**
 * Base of the ButterKnife screens: onCreate sets the layout from getLayoutResId and binds the
 * subclass's @BindView fields and @OnClick methods, so they can be used right after
 * super.onCreate. It also holds the one loading dialog a screen shows while a request runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
    }

    /**
     * The layout this screen shows.
     */
    protected abstract int getLayoutResId();

    /**
     * One dialog is reused. The first call creates and shows it; later calls update its message
     * and cancelability and show it again unless the screen is finishing.
     */
    public void showLoadingDialog(String message, Boolean isCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, message, false, isCancelable);
            // mutate() gives this dialog its own copy of the spinner drawable.
            Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(progressDrawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setIndeterminate(false);
            if (!isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    public void hideKeyboard() {
        Utility.hideKeyboard(this);
    }
}
