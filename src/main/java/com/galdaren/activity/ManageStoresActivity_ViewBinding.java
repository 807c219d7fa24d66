/*
 * Binds an activity's layout views to its fields and routes clicks from thirteen views to the
 * activity's single onClick method. The constructor looks up each view by resource id in the
 * supplied root view, writes ten of them into the activity's fields, and stores the clickable ones
 * here so their listeners can be detached later. unbind reverses this by clearing the activity's
 * fields, detaching every listener and dropping the activity reference. Binding must happen after
 * the layout is inflated, and unbind may run only once per binding.
 */
package com.galdaren.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ManageStoresActivity_ViewBinding implements Unbinder {

    /**
     * Activity receiving the bindings, set to null by unbind so that a second unbind can be
     * detected.
     */
    private ManageStoresActivity target;
    /**
     * These thirteen references exist only so unbind can remove the listeners; two of the views
     * are also stored in activity fields, while the other eleven are held only here.
     */
    private View referralShareView;
    private View premiumView;
    private View imgBackView;
    private View registerStoreView;
    private View takeOwnershipView;
    private View referralCopyLinkView;
    private View receiverOrderView;
    private View editStoreView;
    private View viewProductView;
    private View viewReportsView;
    private View websiteView;
    private View shareBusinessCardView;
    private View sendQuotationView;

    /**
     * Searches the whole window by using the decor view as the root, so the activity must have
     * called setContentView first or the required lookups below will fail.
     */
    public ManageStoresActivity_ViewBinding(ManageStoresActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an IllegalStateException whose message includes the quoted
     * description if the id is missing from source, and the cast variants also fail that way if
     * the view has a different class.
     */
    public ManageStoresActivity_ViewBinding(final ManageStoresActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_text_view, "field 'titleTv'", AppCompatTextView.class);
        target.createProductCardView = Utils.findRequiredViewAsType(source, R.id.activity_manage_stores_create_product_card_view, "field 'createProductCardView'", CardView.class);
        target.referralLayout = Utils.findRequiredViewAsType(source, R.id.referralLayout, "field 'referralLayout'", ConstraintLayout.class);
        target.referral_downloads = Utils.findRequiredViewAsType(source, R.id.referral_downloads, "field 'referral_downloads'", AppCompatTextView.class);
        target.referral_link = Utils.findRequiredViewAsType(source, R.id.referral_link, "field 'referral_link'", AppCompatTextView.class);
        // The untyped lookup is used first because this one view both fills a field and gets a
        // listener, so the same reference is cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.referral_share, "field 'referral_share' and method 'onClick'");
        target.referral_share = Utils.castView(view, R.id.referral_share, "field 'referral_share'", AppCompatButton.class);
        referralShareView = view;
        // The debouncing listener ignores a click that arrives before the previous click's posted
        // re-enable has run on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view itself is passed on, which lets the activity's one handler tell
                // the thirteen sources apart, for example by their ids.
                target.onClick(clicked);
            }
        });
        // Plain typed lookups like this one fill a field without attaching any click handling.
        target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", AppCompatTextView.class);
        target.storeSpinner = Utils.findRequiredViewAsType(source, R.id.manage_store_spinner, "field 'storeSpinner'", Spinner.class);
        target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_premium, "field 'premiumCardView' and method 'onClick'");
        target.premiumCardView = Utils.castView(view, R.id.ll_premium, "field 'premiumCardView'", LinearLayout.class);
        premiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // From here on, views get a click listener but no activity field, so the local reference
        // kept in this class is the only handle unbind has to detach them.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.text_register_your_store, "method 'onClick'");
        registerStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_manage_stores_take_store_ownership_text_view, "method 'onClick'");
        takeOwnershipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.referral_copy_link, "method 'onClick'");
        referralCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_receiverorder, "method 'onClick'");
        receiverOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_editstore, "method 'onClick'");
        editStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_viewproduct, "method 'onClick'");
        viewProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_viewreports, "method 'onClick'");
        viewReportsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_website, "method 'onClick'");
        websiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sharebusinescard, "method 'onClick'");
        shareBusinessCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sendquotation, "method 'onClick'");
        sendQuotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read into a local variable and the field is cleared before any other
        // work. This makes the check below reject a repeated call instead of hitting null
        // references partway through.
        ManageStoresActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields stops the activity from keeping this layout's views
        // alive after unbinding.
        target.titleTv = null;
        target.createProductCardView = null;
        target.referralLayout = null;
        target.referral_downloads = null;
        target.referral_link = null;
        target.referral_share = null;
        target.txt_nodata = null;
        target.storeSpinner = null;
        target.txtStoreName = null;
        target.premiumCardView = null;

        // Each anonymous listener captures the activity, so detaching it breaks the path from the
        // still-attached views back to the activity. Every reference is then nulled so this object
        // holds no views either.
        referralShareView.setOnClickListener(null);
        referralShareView = null;
        premiumView.setOnClickListener(null);
        premiumView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        registerStoreView.setOnClickListener(null);
        registerStoreView = null;
        takeOwnershipView.setOnClickListener(null);
        takeOwnershipView = null;
        referralCopyLinkView.setOnClickListener(null);
        referralCopyLinkView = null;
        receiverOrderView.setOnClickListener(null);
        receiverOrderView = null;
        editStoreView.setOnClickListener(null);
        editStoreView = null;
        viewProductView.setOnClickListener(null);
        viewProductView = null;
        viewReportsView.setOnClickListener(null);
        viewReportsView = null;
        websiteView.setOnClickListener(null);
        websiteView = null;
        shareBusinessCardView.setOnClickListener(null);
        shareBusinessCardView = null;
        // This is the last of the thirteen listener removals, and it has to run like the others
        // because the constructor set all thirteen unconditionally.
        sendQuotationView.setOnClickListener(null);
        sendQuotationView = null;
    }
}
