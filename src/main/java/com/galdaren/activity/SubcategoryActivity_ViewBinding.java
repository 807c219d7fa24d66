/*
 * Binds SubcategoryActivity's recycler view, no-data text, toolbar title and back icon into its
 * fields from the given root view, and sends back-icon clicks to the activity's onClick. unbind
 * clears those fields and the listener and may be called only once.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class SubcategoryActivity_ViewBinding implements Unbinder {
    private SubcategoryActivity target;

    /**
     * Held so unbind can detach the back icon's listener.
     */
    private View view7f0a0516;

    public SubcategoryActivity_ViewBinding(SubcategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubcategoryActivity_ViewBinding(final SubcategoryActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
        target.txtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'txtToolBarTitle'", AppCompatTextView.class);
        // The description names both the field and the method; it is the text reported if the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view7f0a0516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubcategoryActivity target = this.target;
        // A second unbind throws rather than touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtNoData = null;
        target.txtToolBarTitle = null;
        target.imgBack = null;

        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
    }
}
