/*
 * Connects a FreeDeliveryactivity to its views. The constructor stores the back button, sorting
 * spinner, result count, list, empty-state text, shimmer layout and loader in the activity's
 * fields. It also sends clicks on the back button and on the empty-state text to the activity's
 * onClick. Unbind clears those fields and both listeners, and it can run once; a second call
 * throws.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galdaren.R;

public class FreeDeliveryactivity_ViewBinding implements Unbinder {
  private FreeDeliveryactivity target;

  /**
   * Kept, like viewTxtNoData, only so unbind can remove the click listener.
   */
  private View viewImgBack;

  private View viewTxtNoData;

  public FreeDeliveryactivity_ViewBinding(FreeDeliveryactivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FreeDeliveryactivity_ViewBinding(final FreeDeliveryactivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in a field and given a listener, so it is found once and then cast;
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.spinnerSorting = Utils.findRequiredViewAsType(source, R.id.spinner_sorting, "field 'spinnerSorting'", Spinner.class);
    target.txtTotalSearchFound = Utils.findRequiredViewAsType(source, R.id.txtTotalResult, "field 'txtTotalSearchFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtNoData, "field 'txtNoData' and method 'onClick'");
    // castView throws if the view found is not an AppCompatTextView.
    target.txtNoData = Utils.castView(view, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
    viewTxtNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining lookups only fill fields and attach no listener, so unbind just nulls them.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FreeDeliveryactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views after unbind.
    target.imgBack = null;
    target.spinnerSorting = null;
    target.txtTotalSearchFound = null;
    target.recyclerView = null;
    target.txtNoData = null;
    target.shimmerFrameLayout = null;
    target.rlLoader = null;

    // Both click listeners are detached before their references are dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtNoData.setOnClickListener(null);
    viewTxtNoData = null;
  }
}
