/*
 * Connects ProductCategorySearchActivity's view fields to the views of a layout and routes two
 * clicks back to the activity. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. The back image and the search-by-distance button also get debounced
 * listeners that call target.onClick. unbind reverses all of this exactly once, nulling the fields
 * and detaching both listeners; the retained target reference shows whether the binding is still
 * live.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.CustomEditText;
import com.galdaren.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.xw.repo.BubbleSeekBar;

public class ProductCategorySearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind rejects a second call.
     */
    private ProductCategorySearchActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View imgBackClickTarget;
    private View btnSearchByDistanceClickTarget;

    public ProductCategorySearchActivity_ViewBinding(ProductCategorySearchActivity target) {
        // Activity form: binds against the window's decor view, so every id is looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ProductCategorySearchActivity_ViewBinding(final ProductCategorySearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this field-and-method description when the id is absent, so
        // a layout lacking any bound id stops binding at that point.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        imgBackClickTarget = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field and id names differ here: txtTotalSearchFound is bound to the txtTotalResult id,
        // and the description string names the field for error messages.
        target.txtTotalSearchFound = Utils.findRequiredViewAsType(source, R.id.txtTotalResult, "field 'txtTotalSearchFound'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", CustomEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewPromotions = Utils.findRequiredViewAsType(source, R.id.recyclerViewPromotions, "field 'recyclerViewPromotions'", RecyclerView.class);
        target.recyclerViewGroups = Utils.findRequiredViewAsType(source, R.id.recyclerViewGroups, "field 'recyclerViewGroups'", RecyclerView.class);
        target.filter_sub_category = Utils.findRequiredViewAsType(source, R.id.filter_sub_category, "field 'filter_sub_category'", ImageView.class);
        target.llSortData = Utils.findRequiredViewAsType(source, R.id.llSortData, "field 'llSortData'", LinearLayout.class);
        target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distanceLayout, "field 'distanceLayout'", LinearLayout.class);
        target.detailsWrapper = Utils.findRequiredViewAsType(source, R.id.detailsWrapper, "field 'detailsWrapper'", LinearLayout.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
        target.distanceSeekbar = Utils.findRequiredViewAsType(source, R.id.distanceSeekbar, "field 'distanceSeekbar'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.btnSearchByDistance, "field 'btnSearchByDistance' and method 'onClick'");
        target.btnSearchByDistance = Utils.castView(view, R.id.btnSearchByDistance, "field 'btnSearchByDistance'", Button.class);
        btnSearchByDistanceClickTarget = view;
        // Both listeners forward to the same target.onClick and pass along the view that was
        // clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The spinner_sorting id maps to spinnerSorting, and shimmer_layout maps to
        // shimmerFrameLayout.
        target.spinnerSorting = Utils.findRequiredViewAsType(source, R.id.spinner_sorting, "field 'spinnerSorting'", Spinner.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        ProductCategorySearchActivity target = this.target;
        // A second unbind throws IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtTotalSearchFound = null;
        target.editSearch = null;
        target.recyclerView = null;
        target.recyclerViewPromotions = null;
        target.recyclerViewGroups = null;
        target.filter_sub_category = null;
        target.llSortData = null;
        target.distanceLayout = null;
        target.detailsWrapper = null;
        target.txtNoData = null;
        target.distanceSeekbar = null;
        target.btnSearchByDistance = null;
        target.spinnerSorting = null;
        target.shimmerFrameLayout = null;

        // Listeners are removed from the retained views so they no longer reach the activity
        // through target.onClick.
        imgBackClickTarget.setOnClickListener(null);
        imgBackClickTarget = null;
        btnSearchByDistanceClickTarget.setOnClickListener(null);
        btnSearchByDistanceClickTarget = null;
    }
}
