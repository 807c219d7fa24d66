/*
 * Binds WriteReviewActivity's views and handlers. The constructor looks up each required view in
 * the source view, assigns it to the activity's field, and attaches debounced click listeners for
 * the create and back views. It also adds a text watcher that forwards afterTextChanged to
 * reviewChanged. unbind undoes all of this once, nulling the fields and detaching the listeners; a
 * second call throws.
 */
package com.galdaren.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class WriteReviewActivity_ViewBinding implements Unbinder {
  private WriteReviewActivity target;

  private View createButtonView;

  private View reviewTextView;

  private TextWatcher reviewTextWatcher;

  private View imgBackView;

  /**
   * Uses the window's decor view, so it must run after the activity has set its content view.
   */
  public WriteReviewActivity_ViewBinding(WriteReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteReviewActivity_ViewBinding(final WriteReviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'toolbarTitle'", AppCompatTextView.class);
    // The description string names the field and method that need this view, and appears in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.create_button, "field 'createButton' and method 'onClick'");
    target.createButton = Utils.castView(view, R.id.create_button, "field 'createButton'", AppCompatTextView.class);
    createButtonView = view;
    // The debouncing listener drops taps that follow too quickly after the previous one, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.activity_write_review_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.rateValue = Utils.findRequiredViewAsType(source, R.id.activity_write_review_rate, "field 'rateValue'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.extended_edit_text, "field 'reviewTextEditText' and method 'reviewChanged'");
    target.reviewTextEditText = Utils.castView(view, R.id.extended_edit_text, "field 'reviewTextEditText'", EditText.class);
    reviewTextView = view;
    // Only afterTextChanged is forwarded; the Editable is passed to reviewChanged as a
    // CharSequence.
    reviewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.reviewChanged(Utils.castParam(p0, "afterTextChanged", 0, "reviewChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(reviewTextWatcher);
    // imgBack has no field in the activity; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteReviewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.createButton = null;
    target.ratingBar = null;
    target.rateValue = null;
    target.reviewTextEditText = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
    ((TextView) reviewTextView).removeTextChangedListener(reviewTextWatcher);
    reviewTextWatcher = null;
    reviewTextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
