/*
 * Connects ManageClassifiedsActivity's annotated fields and click handler to views under a root
 * view, and undoes this in unbind. The constructor looks up each view by id, which fails if a view
 * is missing or has the wrong type, and assigns it to the activity's field. The three clickable
 * views get listeners that forward to onClick, and this class keeps references to them so unbind
 * can remove those listeners.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ManageClassifiedsActivity_ViewBinding implements Unbinder {
  private ManageClassifiedsActivity target;

  private View view2131361934;

  private View view2131363094;

  private View view2131364532;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  public ManageClassifiedsActivity_ViewBinding(ManageClassifiedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageClassifiedsActivity_ViewBinding(final ManageClassifiedsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_manage_classifieds_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'titleTv'", AppCompatTextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.activity_manage_classifieds_empty_recycler_view, "field 'txtNoData'", AppCompatTextView.class);
    target.txtListTitle = Utils.findRequiredViewAsType(source, R.id.activity_manage_classified_title, "field 'txtListTitle'", AppCompatTextView.class);
    // The premium card is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.activity_manage_classified_go_premium_card_view, "field 'premiumCardView' and method 'onClick'");
    target.premiumCardView = Utils.castView(view, R.id.activity_manage_classified_go_premium_card_view, "field 'premiumCardView'", CardView.class);
    view2131361934 = view;
    // Forwards to onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view2131363094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register_your_classifieds, "method 'onClick'");
    view2131364532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageClassifiedsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.txtNoData = null;
    target.txtListTitle = null;
    target.premiumCardView = null;

    // Removing the listeners drops the references they hold back to the activity.
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131363094.setOnClickListener(null);
    view2131363094 = null;
    view2131364532.setOnClickListener(null);
    view2131364532 = null;
  }
}
