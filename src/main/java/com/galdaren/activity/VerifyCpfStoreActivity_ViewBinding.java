/*
 * Connects the verification screen's views to the activity. It looks up the toolbar title and back
 * image into the activity's fields and routes clicks on the back image, submit button and upload
 * button to the activity's onClick. unbind reverses this by clearing those fields and listeners.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class VerifyCpfStoreActivity_ViewBinding implements Unbinder {
  private VerifyCpfStoreActivity target;

  private View imgBackView;

  private View cpfSubmitView;

  private View uploadCpfView;

  /**
   * Uses the window's decor view as the root for all the view lookups.
   */
  public VerifyCpfStoreActivity_ViewBinding(VerifyCpfStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCpfStoreActivity_ViewBinding(final VerifyCpfStoreActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit and upload buttons get no field; each view is kept only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_cpfsubmit, "method 'onClick'");
    cpfSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploadcpf, "method 'onClick'");
    uploadCpfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCpfStoreActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    cpfSubmitView.setOnClickListener(null);
    cpfSubmitView = null;
    uploadCpfView.setOnClickListener(null);
    uploadCpfView = null;
  }
}
