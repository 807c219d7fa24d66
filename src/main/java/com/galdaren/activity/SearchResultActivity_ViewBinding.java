/*
 * Generated ButterKnife binding for SearchResultActivity. The constructor finds each required view
 * in the layout, casts it to its field's type and stores it in the activity. It routes clicks on
 * the back button, the order-by-proximity label and the search-by-distance button to the
 * activity's onClick. unbind clears every field it set and detaches the three listeners, and it
 * may run only once.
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

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The three clickable views are also kept here so that unbind can remove their listeners.
   */
  private View imgBackView;

  private View proximityTvView;

  private View btnSearchByDistanceView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Without an explicit root, views are looked up from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type; the message strings name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.txtTotalSearchFound = Utils.findRequiredViewAsType(source, R.id.txtTotalSearchFound, "field 'txtTotalSearchFound'", TextView.class);
    target.txtFilterByDistance = Utils.findRequiredViewAsType(source, R.id.txtFilterByDistance, "field 'txtFilterByDistance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterEt = Utils.findRequiredViewAsType(source, R.id.filterEt, "field 'filterEt'", EditText.class);
    target.filter_sub_category = Utils.findRequiredViewAsType(source, R.id.filter_sub_category, "field 'filter_sub_category'", ImageView.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distanceLayout, "field 'distanceLayout'", LinearLayout.class);
    target.detailsWrapper = Utils.findRequiredViewAsType(source, R.id.detailsWrapper, "field 'detailsWrapper'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
    // The order-by-proximity label gets both a field and the shared onClick, which receives the
    // tapped view to tell the three sources apart.
    view = Utils.findRequiredView(source, R.id.txtOrderByProximity, "field 'txtOrderByProximity' and method 'onClick'");
    target.txtOrderByProximity = Utils.castView(view, R.id.txtOrderByProximity, "field 'txtOrderByProximity'", TextView.class);
    proximityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.distanceSeekbar = Utils.findRequiredViewAsType(source, R.id.distanceSeekbar, "field 'distanceSeekbar'", BubbleSeekBar.class);
    // Last of the three click targets; its view is kept in btnSearchByDistanceView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSearchByDistance, "field 'btnSearchByDistance' and method 'onClick'");
    target.btnSearchByDistance = Utils.castView(view, R.id.btnSearchByDistance, "field 'btnSearchByDistance'", Button.class);
    btnSearchByDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });



  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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
    target.txtOrderByProximity = null;
    target.distanceSeekbar = null;
    target.btnSearchByDistance = null;



    // Listeners are detached through the stored views, since the activity fields above are already
    // null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    proximityTvView.setOnClickListener(null);
    proximityTvView = null;

    btnSearchByDistanceView.setOnClickListener(null);
    btnSearchByDistanceView = null;


  }
}
