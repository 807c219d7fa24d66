/*
 * Fills CategoryActivity's bound fields from a source view and routes back-button clicks to its
 * onClick; unbind clears those fields and removes the listener.
 */
package com.galdaren.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    /**
     * Holds the back-button view so unbind can remove its listener later.
     */
    private View view7f0a0516;

    /**
     * Uses the window's decor view as the root to search, so the views must be in the activity's
     * content.
     */
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all three views.
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        view7f0a0516 = view;
        // The debouncing listener ignores a further click that comes before the previous one has
        // been handled, then forwards to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNoData = null;
        target.recyclerView = null;
        target.txtToolBarTitle = null;

        // Removing the listener drops the view's reference to the activity.
        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
    }
}
