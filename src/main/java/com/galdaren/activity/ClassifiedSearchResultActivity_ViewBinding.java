/*
 * Binds the views of the classified search result screen to its activity's fields. Taps on the
 * back image, the order-by-proximity text and the search-by-distance button all go to the
 * activity's single onClick. The constructor looks up each view by id and fails at once if one is
 * missing or of the wrong type. unbind clears those fields, detaches the three listeners and may
 * run only once per binding.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.xw.repo.BubbleSeekBar;

public class ClassifiedSearchResultActivity_ViewBinding implements Unbinder {
  private ClassifiedSearchResultActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the two click views below follow the
   * same pattern.
   */
  private View backClickView;

  private View proximityClickView;

  private View searchClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * required lookups fail.
   */
  public ClassifiedSearchResultActivity_ViewBinding(ClassifiedSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiedSearchResultActivity_ViewBinding(final ClassifiedSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without
    // imgBack fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap calls onClick once. The passed view lets onClick tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTotalSearchFound = Utils.findRequiredViewAsType(source, R.id.txtTotalSearchFound, "field 'txtTotalSearchFound'", TextView.class);
    target.txtFilterByDistance = Utils.findRequiredViewAsType(source, R.id.txtFilterByDistance, "field 'txtFilterByDistance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterEt = Utils.findRequiredViewAsType(source, R.id.filterEt, "field 'filterEt'", EditText.class);
    target.filter_sub_category = Utils.findRequiredViewAsType(source, R.id.filter_sub_category, "field 'filter_sub_category'", ImageView.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distanceLayout, "field 'distanceLayout'", LinearLayout.class);
    target.detailsWrapper = Utils.findRequiredViewAsType(source, R.id.detailsWrapper, "field 'detailsWrapper'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
    // Field name and id differ here: the view with id txtOrderByProximity is stored in
    // proximityTv.
    view = Utils.findRequiredView(source, R.id.txtOrderByProximity, "field 'proximityTv' and method 'onClick'");
    target.proximityTv = Utils.castView(view, R.id.txtOrderByProximity, "field 'proximityTv'", TextView.class);
    proximityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.distanceSeekbar = Utils.findRequiredViewAsType(source, R.id.distanceSeekbar, "field 'distanceSeekbar'", BubbleSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btnSearchByDistance, "field 'btnSearchByDistance' and method 'onClick'");
    target.btnSearchByDistance = Utils.castView(view, R.id.btnSearchByDistance, "field 'btnSearchByDistance'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifiedSearchResultActivity target = this.target;
    // A second call throws instead of running again on already-cleared click view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTotalSearchFound = null;
    target.txtFilterByDistance = null;
    target.recyclerView = null;
    target.filterEt = null;
    target.filter_sub_category = null;
    target.distanceLayout = null;
    target.detailsWrapper = null;
    target.txtNoData = null;
    target.proximityTv = null;
    target.distanceSeekbar = null;
    target.btnSearchByDistance = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the view tree
    // no longer references it after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    proximityClickView.setOnClickListener(null);
    proximityClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
