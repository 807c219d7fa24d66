/*
 * Shows the user's own classifieds in a RecyclerView and sends row clicks to editing, click
 * reports, the public web page or the details screen. The adapter reads directly from the
 * RealmList it is given, and each row is a StoreCardViewHolder whose text views and click targets
 * are bound through ButterKnife. onClick looks up the model by the holder's adapter position, so
 * the list must still match what is on screen when the user taps. Whether an action opens a screen
 * or shows a warning dialog depends on the model's status, type and edit-approval fields.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.ClassifiedDetailsActivity;
import com.galdaren.activity.ClickReportActivity;
import com.galdaren.activity.EditYourClassifiedActivity;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;

import io.realm.RealmList;

public class MyClassifiedsAdapter extends RecyclerView.Adapter<MyClassifiedsAdapter.StoreCardViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Not copied: every bind, count and click reads this list as it is at that moment.
     */
    RealmList<ClassifiedsModel> classifiedsArrayList;
    /**
     * Used both to start activities and to build the warning dialogs from inside the view holder.
     */
    private Context context;

    /**
     * Intent extra key under which the edit screen receives the whole classified model.
     */
    public static final String EXTRA_CLASSIFIED = "com.galdaren.adapter.classified";

    public MyClassifiedsAdapter(Context context, RealmList<ClassifiedsModel> classifiedsArrayList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.classifiedsArrayList = classifiedsArrayList;
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the item layout's layout params are applied.
        View itemView = layoutInflater.inflate(R.layout.item_my_classified_list, parent, false);
        StoreCardViewHolder holder = new StoreCardViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoreCardViewHolder holder, int position) {
        // Type "1" marks a premium classified: the name "Bike" becomes "Bike <font
        // color='#56903a'>(Premium)</font>", which Html.fromHtml renders with a coloured
        // "(Premium)" after the name. Names of other types also go through Html.fromHtml, so any
        // markup they contain is interpreted.
        String title = classifiedsArrayList.get(position).getName();
        if (classifiedsArrayList.get(position).getType().equalsIgnoreCase("1"))
            title = title + " <font color='#56903a'>(Premium)</font>";

        holder.txtStoreName.setText(Html.fromHtml(title));

        // Null or empty tags hide the tag view with GONE; when tags are present, this branch only
        // sets the text.
        if(classifiedsArrayList.get(position).getTags()!=null && classifiedsArrayList.get(position).getTags().length()>0){
            holder.txtStoreTags.setText(classifiedsArrayList.get(position).getTags());
        } else {
            holder.txtStoreTags.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static inner class, so onClick can read the adapter's list and context directly.
     */
    public class StoreCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtStoreName)
        AppCompatTextView txtStoreName;
        @BindView(R.id.txtStoreTags)
        AppCompatTextView txtStoreTags;


        private StoreCardViewHolder(View itemView) {
            super(itemView);
            // Fills txtStoreName and txtStoreTags and attaches the click forwarding for editTv,
            // reportsTv and websiteTv. The whole item view also gets this holder as its listener,
            // and those clicks land in the default branch.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @OnClick({R.id.editTv, R.id.reportsTv, R.id.websiteTv})
        @Override
        public void onClick(View view) {
            // Every exception here is caught and logged. If getAdapterPosition() returns
            // NO_POSITION (-1) during a layout pass, the list lookup throws and the click does
            // nothing.
            try {
                // Looked up before the switch, so every branch, including the whole-row click,
                // acts on the model at the holder's current position.
                ClassifiedsModel classifiedsModel = classifiedsArrayList.get(getAdapterPosition());

                switch (view.getId()) {
                    case R.id.editTv:
                        if (classifiedsArrayList != null && classifiedsArrayList.size() != 0) {
                            // Edit opens only when no edit is pending approval (value 0 or less)
                            // and status is not "0". Status "0" shows the awaiting-approval
                            // warning, and a positive value shows the already-under-approval
                            // warning whatever the status, e.g. is_edit_under_approval 1 with
                            // status "1" still warns.
                            if (classifiedsModel.getIs_edit_under_approval() <= 0) {
                                if (!classifiedsModel.getStatus().equalsIgnoreCase("0")) {
                                    Intent i = new Intent(context, EditYourClassifiedActivity.class);
                                    i.putExtra(EXTRA_CLASSIFIED, classifiedsModel);
                                    context.startActivity(i);
                                } else {
                                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                            .setContentText(context.getResources().getString(R.string.activity_manage_store_add_approval_description))
                                            .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                            .show();
                                }
                            } else {
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(context.getResources().getString(R.string.activity_manage_store_already_approval_title))
                                        .setContentText(context.getResources().getString(R.string.activity_manage_store_already_approval_description))
                                        .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                        .show();
                            }
                        }
                        break;
                    case R.id.reportsTv:
                        // Click reports open only for premium (type "1") classifieds. Other types
                        // get a two-button popup whose buttons both only close it.
                        if (classifiedsModel.getType().equalsIgnoreCase("1")) {
                            Intent i = new Intent(context, ClickReportActivity.class);
                            i.putExtra("classified_id", classifiedsModel.getId());
                            context.startActivity(i);
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                    .setContentText(context.getResources().getString(R.string.report_popup))
                                    .setCancelText("Não")
                                    .setConfirmText("Sim")
                                    .showCancelButton(true)
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.cancel();
                                        }
                                    })
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).show();
                        }
                        break;
                    case R.id.websiteTv:
                        // Only an approved classified (status "1") opens in the browser, at the
                        // base address followed by its slug. Any other status shows the
                        // not-approved warning.
                        if (classifiedsModel.getStatus().equalsIgnoreCase("1")) {
                            String baseURL = "https://classifieds.example/ad/" + classifiedsModel.getSlug();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(baseURL));
                            context.startActivity(i);
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText(context.getResources().getString(R.string.activity_manage_classified_not_approved))
                                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                    .show();
                        }
                        break;
                    default:
                        // Click on the whole item opens the classified details
                        if (classifiedsModel.getStatus().equalsIgnoreCase("1")) {
                            // Uses the same approval rule as the website link: status "1" opens
                            // the details screen with the classified id, and any other status
                            // shows the warning.
                            Intent i = new Intent(context, ClassifiedDetailsActivity.class);
                            i.putExtra("classified_id", classifiedsModel.getId());
                            context.startActivity(i);
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText(context.getResources().getString(R.string.activity_manage_classified_not_approved))
                                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                    .show();
                        }
                        break;
                }
            } catch (Exception e) {
                // A null status or type also ends up here, so such rows ignore taps apart from
                // this log entry.
                Log.e("MyClassifiedsAdapter", "Classified row click failed", e);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView recycles a holder only into the same
        // position it was created for, never into another row.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so it changes as soon as the RealmList does.
        return classifiedsArrayList.size();
    }
}
