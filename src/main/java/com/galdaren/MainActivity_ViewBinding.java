/*
 * Connects the views of MainActivity's layout to the activity's fields and sends clicks on the
 * five bar layouts to the activity's single onClick method. The constructor looks up every view
 * under one root, casts it where a specific type is needed, and stores it on the target; the five
 * clickable views are also kept here. unbind is the reverse step: it nulls the target's view
 * fields, then uses the kept views to remove the click listeners. The constructor must run before
 * unbind, and unbind may run only once, because a second call finds target null and throws.
 */
package com.galdaren;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which is what unbind checks
   * before doing anything.
   */
  private MainActivity target;

  /**
   * The view for linearLayoutBar1 is kept here, as are the next four for bars 2 to 5, so unbind
   * can still remove its listener after the matching field on the target is set to null.
   */
  private View linearLayoutBar1Click;

  private View linearLayoutBar2Click;

  private View linearLayoutBar3Click;

  private View linearLayoutBar4Click;

  private View linearLayoutBar5Click;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole window; the
    // activity's content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error; the same View is then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.linearLayoutBar1, "field 'linearLayoutBar1' and method 'onClick'");
    target.linearLayoutBar1 = Utils.castView(view, R.id.linearLayoutBar1, "field 'linearLayoutBar1'", LinearLayout.class);
    linearLayoutBar1Click = view;
    // All five bars call the same target.onClick, so that method must tell them apart by the
    // clicked view's id; the debouncing base class drops further clicks until its posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutBar2, "field 'linearLayoutBar2' and method 'onClick'");
    target.linearLayoutBar2 = Utils.castView(view, R.id.linearLayoutBar2, "field 'linearLayoutBar2'", LinearLayout.class);
    linearLayoutBar2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutBar3, "field 'linearLayoutBar3' and method 'onClick'");
    target.linearLayoutBar3 = Utils.castView(view, R.id.linearLayoutBar3, "field 'linearLayoutBar3'", LinearLayout.class);
    linearLayoutBar3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutBar4, "field 'linearLayoutBar4' and method 'onClick'");
    target.linearLayoutBar4 = Utils.castView(view, R.id.linearLayoutBar4, "field 'linearLayoutBar4'", LinearLayout.class);
    linearLayoutBar4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutBar5, "field 'linearLayoutBar5' and method 'onClick'");
    target.linearLayoutBar5 = Utils.castView(view, R.id.linearLayoutBar5, "field 'linearLayoutBar5'", LinearLayout.class);
    linearLayoutBar5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Image and text views get no listeners; findRequiredViewAsType looks each view up and checks
    // its class, throwing if the view is missing or has another type.
    target.imageViewBar1 = Utils.findRequiredViewAsType(source, R.id.imageViewBar1, "field 'imageViewBar1'", ImageView.class);
    target.imageViewBar2 = Utils.findRequiredViewAsType(source, R.id.imageViewBar2, "field 'imageViewBar2'", ImageView.class);
    target.imageViewBar3 = Utils.findRequiredViewAsType(source, R.id.imageViewBar3, "field 'imageViewBar3'", ImageView.class);
    target.imageViewBar4 = Utils.findRequiredViewAsType(source, R.id.imageViewBar4, "field 'imageViewBar4'", ImageView.class);
    target.imageViewBar5 = Utils.findRequiredViewAsType(source, R.id.imageViewBar5, "field 'imageViewBar5'", ImageView.class);
    target.textViewBar1 = Utils.findRequiredViewAsType(source, R.id.textViewBar1, "field 'textViewBar1'", AppCompatTextView.class);
    target.textViewBar2 = Utils.findRequiredViewAsType(source, R.id.textViewBar2, "field 'textViewBar2'", AppCompatTextView.class);
    target.textViewBar3 = Utils.findRequiredViewAsType(source, R.id.textViewBar3, "field 'textViewBar3'", AppCompatTextView.class);
    target.textViewBar4 = Utils.findRequiredViewAsType(source, R.id.textViewBar4, "field 'textViewBar4'", AppCompatTextView.class);
    target.textViewBar5 = Utils.findRequiredViewAsType(source, R.id.textViewBar5, "field 'textViewBar5'", AppCompatTextView.class);
    // The five viewBar fields are plain View, so no cast is done for them.
    target.viewBar1 = Utils.findRequiredView(source, R.id.viewBar1, "field 'viewBar1'");
    target.viewBar2 = Utils.findRequiredView(source, R.id.viewBar2, "field 'viewBar2'");
    target.viewBar3 = Utils.findRequiredView(source, R.id.viewBar3, "field 'viewBar3'");
    target.viewBar4 = Utils.findRequiredView(source, R.id.viewBar4, "field 'viewBar4'");
    target.viewBar5 = Utils.findRequiredView(source, R.id.viewBar5, "field 'viewBar5'");
    // The field name differs from the layout id it is bound to (content_frame).
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'containerLayout'", FrameLayout.class);
    target.shimmer_layout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmer_layout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on already
    // nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutBar1 = null;
    target.linearLayoutBar2 = null;
    target.linearLayoutBar3 = null;
    target.linearLayoutBar4 = null;
    target.linearLayoutBar5 = null;
    target.imageViewBar1 = null;
    target.imageViewBar2 = null;
    target.imageViewBar3 = null;
    target.imageViewBar4 = null;
    target.imageViewBar5 = null;
    target.textViewBar1 = null;
    target.textViewBar2 = null;
    target.textViewBar3 = null;
    target.textViewBar4 = null;
    target.textViewBar5 = null;
    target.viewBar1 = null;
    target.viewBar2 = null;
    target.viewBar3 = null;
    target.viewBar4 = null;
    target.viewBar5 = null;
    target.containerLayout = null;
    target.shimmer_layout = null;

    // Listeners are removed through the kept views because the target's linearLayoutBar fields
    // were already set to null above.
    linearLayoutBar1Click.setOnClickListener(null);
    linearLayoutBar1Click = null;
    linearLayoutBar2Click.setOnClickListener(null);
    linearLayoutBar2Click = null;
    linearLayoutBar3Click.setOnClickListener(null);
    linearLayoutBar3Click = null;
    linearLayoutBar4Click.setOnClickListener(null);
    linearLayoutBar4Click = null;
    linearLayoutBar5Click.setOnClickListener(null);
    linearLayoutBar5Click = null;
  }
}
