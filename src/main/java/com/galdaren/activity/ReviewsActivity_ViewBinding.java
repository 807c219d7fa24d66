/*
 * Generated ButterKnife binding that connects ReviewsActivity to its layout. The constructor looks
 * up the toolbar title and the reviews list, stores them in the activity's fields and routes
 * back-button clicks to the activity's onClick. unbind undoes all of this and can run only once.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ReviewsActivity_ViewBinding implements Unbinder {
  private ReviewsActivity target;

  private View imgBackView;

  public ReviewsActivity_ViewBinding(ReviewsActivity target) {
    // Without an explicit root, views are looked up from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'mToolbarTitle'", AppCompatTextView.class);
    target.mRatingRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_reviews_rating_recycler_view, "field 'mRatingRecyclerView'", RecyclerView.class);
    View view;
    // The view is kept in a field so that unbind can detach the listener later.
    imgBackView = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view = imgBackView;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });



  }

  @Override
  public void unbind() {
    ReviewsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRatingRecyclerView = null;



    imgBackView.setOnClickListener(null);
    imgBackView = null;


  }
}
