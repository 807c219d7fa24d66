/*
 * Shows a list of store promotions, each row with the store name and the promotion title, and
 * filters those rows by store category. Filtering matches the typed text against every store in
 * the full list. The result then replaces the list that binding and all click handlers read from.
 * The WhatsApp button opens a chat link to the store's number and always reports the tap to the
 * caller's listener. Tapping the name, title or any other part of the row opens the promotion
 * details screen, which receives the store serialized as JSON.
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
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.PromotionalDetailsActivity;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.PromotionStores;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ListOfPromotionsStoreAdapter extends RecyclerView.Adapter<ListOfPromotionsStoreAdapter.MyViewholder>
        implements Filterable {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The list rows are bound from. A filter run replaces it with its result, so positions used by
     * binding and by every click handler refer to the filtered rows.
     */
    ArrayList<PromotionStores> promotionStoresArrayList;

    /**
     * Holds the full list passed to the constructor and is only assigned there, so every filter
     * run searches all stores rather than the previous result.
     */
    ArrayList<PromotionStores> filteredList;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;

    public ListOfPromotionsStoreAdapter(Context context, ArrayList<PromotionStores> promotionStoresArrayList, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.promotionStoresArrayList = promotionStoresArrayList;
        // Both fields start as the same list object, so before any filter the shown rows are the
        // full set.
        this.filteredList = promotionStoresArrayList;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        return new MyViewholder(layoutInflater.inflate(R.layout.item_store_promotions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        holder.txtStoreName.setText((promotionStoresArrayList.get(position).getName()));
        // The title is parsed as HTML, so markup inside it is rendered, and a bold coloured
        // "+detalhes" suffix is appended to every title.
        holder.txtPromotionTitle.setText(Html.fromHtml(promotionStoresArrayList.get(position).getTitle() + " <font color='#FCA060'><b>+detalhes</b></font>"));
    }



    @Override
    public int getItemCount() {
        return promotionStoresArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView does not reuse
        // a holder across positions and creates one per row.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the filtered list and rebinds everything, since no per-item change
                // information is kept.
                promotionStoresArrayList = (ArrayList) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                String charString = constraint.toString();

                ArrayList<PromotionStores> filteredResult;
                // An empty constraint restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredResult = filteredList;
                } else {
                    filteredResult = new ArrayList<>();

                    for (PromotionStores stores : filteredList) {

                        // Matches whole comma-separated tokens ignoring case. For example,
                        // categories "food,drinks" with constraint "DRINKS" match on the second
                        // token. Tokens are not trimmed, so "food, drinks" yields " drinks", which
                        // equals only a constraint that has the leading space.
                        String[] words=stores.getCategories().split(",");//splits the categories on commas
                        for (String companyStoreModel : words)
                        {

                            if (companyStoreModel.equalsIgnoreCase(charString)){
                                filteredResult.add(stores);
                                // Stops at the first matching token so a store is added once even
                                // if the constraint appears among its categories more than once.
                                break;
                            }


                        }


                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResult;
                return filterResults;
            }
        };
    }


    /**
     * Called after each WhatsApp button tap, whether or not a chat link was opened.
     */
    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(PromotionStores promotionStore);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        AppCompatTextView txtStoreName, txtMsgOnWhatsapp, txtPromotionTitle;
        LinearLayout fabMsgOnWhatsapp;
        LinearLayout llViewDetail;
        LinearLayout llMainLayout;

        private MyViewholder(View itemView) {
            super(itemView);

            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            fabMsgOnWhatsapp = itemView.findViewById(R.id.fabMsgOnWhatsapp);
            txtPromotionTitle = itemView.findViewById(R.id.txtPromotionTitle);
            llMainLayout = itemView.findViewById(R.id.ll_main_layout);
            llViewDetail = itemView.findViewById(R.id.llViewDetail);

            fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // With a null or empty phone number no link is opened, but the listener below
                    // is still notified.
                    if (promotionStoresArrayList.get(getAdapterPosition()).getPhone_no() != null &&
                            promotionStoresArrayList.get(getAdapterPosition()).getPhone_no().length() > 0) {


                        // The preloaded message comes from a string resource with four random
                        // characters formatted into it.
                        String msgAppendedWithRandomString = String.format(context.getResources().getString(R.string.preload_message_promotion), Utility.getRandomString(4));


                        try {
                            // Encoded so the message is a valid query value. If encoding throws,
                            // the unencoded text is used as is.
                            msgAppendedWithRandomString = URLEncoder.encode(msgAppendedWithRandomString, "utf-8");


                        } catch (UnsupportedEncodingException e) {
                            Log.e("Exception", e.getMessage() + "");
                        }

                        // Country code and number are joined with no separator, e.g. "1" and
                        // "5550100" give "15550100", which becomes the path of the chat link.
                        String phone = promotionStoresArrayList.get(getAdapterPosition()).getCountry_code()+
                                promotionStoresArrayList.get(getAdapterPosition()).getPhone_no();


                        String url = "https://" + "wa.me" + "/" + phone + "?text=" + msgAppendedWithRandomString + "&source=&data=";
                        // ACTION_VIEW lets the system choose which installed app handles the link.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        context.startActivity(intent);
                    }
                    onClickWhatsappButtonListener.onCickWhatsapp(promotionStoresArrayList.get(getAdapterPosition()));
                }
            });

            txtStoreName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole store is serialized so the details screen receives its data, and
                    // the id is also passed on its own under "store_id".
                    Gson gson = new Gson();

                    String promotionalDetail = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent intent = new Intent(context, PromotionalDetailsActivity.class);
                    intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getId()
                    );
                    intent.putExtra("promotional_detail", promotionalDetail);
                    context.startActivity(intent);
                }
            });

            // Same detail launch as the store name, so a tap on the row background also opens the
            // details.
            llMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();

                    String promotionalDetail = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent intent = new Intent(context, PromotionalDetailsActivity.class);
                    intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getId()
                    );
                    intent.putExtra("promotional_detail", promotionalDetail);
                    context.startActivity(intent);
                }
            });

            // Same detail launch as the other row targets.
            llViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();

                    String promotionalDetail = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent intent = new Intent(context, PromotionalDetailsActivity.class);
                    intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getId()
                    );
                    intent.putExtra("promotional_detail", promotionalDetail);
                    context.startActivity(intent);
                }
            });


            // Same detail launch; the log line reports the store id before starting the activity.
            txtPromotionTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: id:" +promotionStoresArrayList.get(getAdapterPosition()).getId()+" Name: "+promotionStoresArrayList.get(getAdapterPosition()).getId() );
                    Gson gson = new Gson();

                    String promotionalDetail = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent intent = new Intent(context, PromotionalDetailsActivity.class);
                    intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getId()
                    );
                    intent.putExtra("promotional_detail", promotionalDetail);
                    context.startActivity(intent);
                }
            });


        }
    }

}
