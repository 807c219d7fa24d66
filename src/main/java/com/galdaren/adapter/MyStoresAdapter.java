/*
 * Shows a user's stores as cards in a RecyclerView and turns taps on a card's actions into new
 * screens or warning dialogs. onBindViewHolder reads the store at the row position from the Realm
 * list to fill in the name and the tags. Each holder's onClick looks up the store by adapter
 * position and switches on the tapped view's id. The cases are orders, edit warnings, the web
 * page, click report or subscription offer, the product list, and by default the store details.
 * Status "1" gates the web page and the details screen, and type "1" gates the click report.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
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
import com.galdaren.activity.ClickReportActivity;
import com.galdaren.activity.DisplayProductActivity;
import com.galdaren.activity.MyOrderActivity;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.activity.SubscriptionActivity;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.model.StoreDetailsModel;

import io.realm.RealmList;

import java.util.ArrayList;

public class MyStoresAdapter extends RecyclerView.Adapter<MyStoresAdapter.StoreCardViewHolder> {

    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    ArrayList<StoreDetailsModel> storesDetails;
    private LayoutInflater layoutInflater;
    /**
     * Every row reads this list, and getItemCount returns its size. The adapter keeps the
     * reference it was given, so a caller that changes the list must notify the adapter for the
     * rows to refresh.
     */
    RealmList<FilterStoresModel> storesArrayList;
    private Context context;


    public MyStoresAdapter(Context context, RealmList<FilterStoresModel> storesArrayList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
    }

    public void setStoresDetails(ArrayList<StoreDetailsModel> storesDetails) {
        this.storesDetails = storesDetails;
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new StoreCardViewHolder(layoutInflater.inflate(R.layout.item_my_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreCardViewHolder holder, final int position) {

        String store_name = storesArrayList.get(position).getName();
        // Type "1" marks a premium store. For example, a name "Loja A" with type "1" becomes "Loja
        // A <font color='#56903a'>(Premium)</font>", which shows the suffix in green.
        if (storesArrayList.get(position).getType().equalsIgnoreCase("1")) {
            store_name += " <font color='#56903a'>(Premium)</font>";
        }
        // The whole string, store name included, is parsed as HTML so that the font tag is
        // rendered.
        holder.txtStoreName.setText(Html.fromHtml(store_name));

        // Tags are hidden when null or empty. The view is shown again when a store has tags.
        if (storesArrayList.get(position).getTags() != null && storesArrayList.get(position).getTags().length() > 0) {
            holder.txtStoreTags.setText(storesArrayList.get(position).getTags());
            holder.txtStoreTags.setVisibility(View.VISIBLE);
        } else {
            holder.txtStoreTags.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never recycled
        // into another position. onCreateViewHolder ignores the value and always inflates the same
        // layout.
        return position;
    }


    @Override
    public int getItemCount() {
        return this.storesArrayList.size();
    }


    /**
     * Non-static inner class, so it reads the adapter's storesArrayList and context directly.
     */
    public class StoreCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtStoreName)
        AppCompatTextView txtStoreName;
        @BindView(R.id.txt_myorder)
        AppCompatTextView txtMyOrder;
        @BindView(R.id.txtStoreTags)
        AppCompatTextView txtStoreTags;


        private StoreCardViewHolder(View itemView) {
            super(itemView);
            // Fills txtStoreName, txtMyOrder and txtStoreTags and wires the five action views to
            // onClick.
            ButterKnife.bind(this, itemView);
            // The whole card also routes to onClick. Its id matches no case below, so card taps
            // take the default branch.
            itemView.setOnClickListener(this);

        }


        @Override
        @OnClick({R.id.txt_myorder, R.id.editTv, R.id.websiteTv, R.id.reportsTv, R.id.promotionTv})
        public void onClick(final View view) {
            // Any exception inside ends the tap with no effect. One example is getAdapterPosition
            // returning NO_POSITION (-1) while the row is being removed, which the list rejects as
            // an index.
            try {
                final FilterStoresModel obStore = storesArrayList.get(getAdapterPosition());
                switch (view.getId()) {


                    case R.id.txt_myorder:
                        // Opens the store's orders, keyed by "storeId".
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        intent.putExtra("storeId", obStore.getId());
                        context.startActivity(intent);
                        break;

                    case R.id.editTv:
                        if (storesArrayList != null && storesArrayList.size() != 0) {
                            // A pending edit approval is checked before status. For example, edit
                            // flag 0 with status "0" shows the add-approval warning. Edit flag 0
                            // with status "1" shows nothing and opens no screen.
                            if (obStore.getIs_edit_under_approval() > 0)
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(context.getResources().getString(R.string.activity_manage_store_already_approval_title))
                                        .setContentText(context.getResources().getString(R.string.activity_manage_store_already_approval_description))
                                        .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                        .show();
                            else if (obStore.getStatus().equalsIgnoreCase("0")) {
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setContentText(context.getResources().getString(R.string.activity_manage_store_add_approval_description))
                                        .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                        .show();
                            }
                        }
                        break;
                    case R.id.websiteTv:
                        //store webpage
                        if (obStore.getStatus().equalsIgnoreCase("1")) {
                            // The public page address is built from the store's slug and opened in
                            // whatever app handles ACTION_VIEW.
                            String SiteUrl = "https://stores.example/" + obStore.getSlug();
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SiteUrl));
                            context.startActivity(browserIntent);
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText(context.getResources().getString(R.string.activity_manage_store_not_approved))
                                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                    .show();
                        }
                        break;


                    case R.id.reportsTv:
                        // Premium stores (type "1") open the click report. Other stores get a
                        // yes/no prompt whose confirm button leads to the subscription screen.
                        if (obStore.getType().equalsIgnoreCase("1")) {
                            final Intent intentreport = new Intent(context, ClickReportActivity.class);
                            intentreport.putExtra("store_id", obStore.getId());
                            context.startActivity(intentreport);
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
                                        public void onClick(SweetAlertDialog sDialog) {
                                            // The dialog is dismissed before the subscription
                                            // screen starts, so it is not left over the store
                                            // list.
                                            sDialog.dismiss();

                                            Intent intentsubcription = new Intent(context, SubscriptionActivity.class);
                                            intentsubcription.putExtra("store_id", obStore.getId());
                                            intentsubcription.putExtra("store_name", obStore.getName());
                                            context.startActivity(intentsubcription);
                                        }
                                    })
                                    .show();
                        }

                        break;

                    case R.id.promotionTv:
                        //product list
                        final Intent intentProductList = new Intent(context, DisplayProductActivity.class);
                        intentProductList.putExtra("storeId", obStore.getId());
                        intentProductList.putExtra("storeName", obStore.getName());
                        intentProductList.putExtra("type", obStore.getType());
                        intentProductList.putExtra("store_slug", obStore.getSlug());
                        context.startActivity(intentProductList);
                        break;
                    default:
                        // Reached by taps on the card itself. Only approved stores (status "1")
                        // open the details screen, and any other status shows the not-approved
                        // warning.
                        if (obStore.getStatus().equalsIgnoreCase("1")) {
                            final Intent intentStore = new Intent(context, StoreDetailsActivity.class);
                            intentStore.putExtra("store_id", obStore.getId());
                            context.startActivity(intentStore);
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setContentText(context.getResources().getString(R.string.activity_manage_store_not_approved))
                                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.cancel())
                                    .show();
                        }
                        break;

                }
            } catch (Exception e) {

            }


        }
    }
}
