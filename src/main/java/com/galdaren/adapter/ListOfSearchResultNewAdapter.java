/*
 * Feeds a RecyclerView with one header row followed by one row per store in storesArrayList, so
 * adapter position p shows list index p - 1. The header is filled from a store read back from
 * saved preferences, and its click targets open SubscriptionActivity. Its bulk-message row passes
 * the saved user's phone number to the hosting SearchResultNewActivity. Item rows show a store's
 * name, promo tag, distance, tags, badges, first image and rating, and either open
 * StoreDetailsActivity or hand the store to the WhatsApp listener. The filter swaps
 * storesArrayList for stores from the default Realm whose names contain the query, then redraws
 * every row.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.SearchResultNewActivity;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.activity.SubscriptionActivity;
import com.galdaren.databinding.ItemStoreListNewBinding;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Stores;
import com.galdaren.ws.ResponseObject.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.DecimalFormat;

public class ListOfSearchResultNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final String EXTRA_STORE = "com.galdaren.adapter.store";

    private static final String TAG = "SearchResultAdapter";

    /**
     * View type for adapter position 0; every other position gets TYPE_ITEM, as decided by
     * isHeader.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * List read by item binding, by the click handlers and by getItemCount; publishResults
     * reassigns it, so rows always show the list published last.
     */
    RealmList<FilterStoresModel> storesArrayList;
    /**
     * Both constructors point this at the very same list object as storesArrayList; publishResults
     * puts it back into storesArrayList when the query is empty, and performFiltering returns it
     * unchanged for an empty query.
     */
    RealmList<FilterStoresModel> filteredList;
    /**
     * Shared by header and item binding, so it holds the comma-split image entries of whichever
     * row was bound last; only entry 0 is ever loaded.
     */
    String[] images;
    /**
     * Reloaded from preferences on every header bind; the header click handlers read it when
     * tapped, so they pass whatever store the latest header bind loaded.
     */
    FilterStoresModel clickedStore;
    private Context context;
    private LayoutInflater layoutInflater;

    onClickFavButtonListener onClickFavButtonListener;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;
    /**
     * Stays null when the four-argument constructor is used; only the header's bulk-message click
     * calls into it.
     */
    SearchResultNewActivity searchResultNewActivity;

    /**
     * Interface for favourite button clicks
     */
    public interface onClickFavButtonListener {
        void onClickFavButton(FilterStoresModel stores, boolean isVisible, int adapterPos);
    }

    /**
     * Interface for calling item click
     */
    public interface onClickItemListener {
        void onClickItem(Stores stores);
    }

    /**
     * Interface for send message to whatsapp
     */
    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(FilterStoresModel stores);
    }

    /**
     * Adapter without a host activity; searchResultNewActivity is left null.
     */
    public ListOfSearchResultNewAdapter(Context context, RealmList<FilterStoresModel> storesArrayList, onClickFavButtonListener onClickFavButtonListener, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
        this.filteredList = storesArrayList;
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }

    /**
     * Same setup as the other constructor, and also keeps the activity whose openSimpleDialog the
     * bulk-message click calls.
     */
    public ListOfSearchResultNewAdapter(SearchResultNewActivity searchResultNewActivity, Context context, RealmList<FilterStoresModel> storesArrayList, onClickFavButtonListener onClickFavButtonListener, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
        this.filteredList = storesArrayList;
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
        this.searchResultNewActivity = searchResultNewActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than TYPE_ITEM and TYPE_HEADER yields a null holder.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_list_new, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_headeritem, parent, false);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof HeaderViewHolder) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            // Reads the store saved in preference file "store" under key "storeDetail", converted
            // to a FilterStoresModel.
            clickedStore = Utilities.getSavedObjectFromPreference(context, "store",
                    "storeDetail", FilterStoresModel.class);

            // This if has no braces, so it guards only the try block; the bulk-message wiring
            // further down runs whether or not a store was loaded.
            if (clickedStore != null)
            try {
                // The header shows only when is_visible is "1" and type is "0"; any other pair
                // hides mainLayout. If a field is null, equals throws and the empty catch leaves
                // the header as it was.
                if (clickedStore.getIs_visible().equals("1") && clickedStore.getType().equals("0")) {
                    // When isValid fails, neither branch touches visibility, so the header keeps
                    // the state from its last bind.
                    if (clickedStore.isValid()) {
                        headerViewHolder.mainLayout.setVisibility(View.VISIBLE);
                        headerViewHolder.txtStoreName.setText(clickedStore.getName());
                        // The detail text, the whole header and the premium button all start
                        // SubscriptionActivity with the same three extras, read from clickedStore
                        // at tap time.
                        headerViewHolder.view_detail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                context.startActivity(intent);
                            }
                        });

                        headerViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                context.startActivity(intent);
                            }
                        });

                        headerViewHolder.btnPremiumPlan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SubscriptionActivity.class);
                                intent.putExtra("fromTag", "SearchResults");
                                intent.putExtra("store_id", clickedStore.getId());
                                intent.putExtra("store_name", clickedStore.getName());
                                context.startActivity(intent);
                            }
                        });

                        if (clickedStore.getStore_images() != null && !clickedStore.getStore_images().equalsIgnoreCase("")) {

                            // Only the first comma-separated entry is loaded; for "a.jpg,b.jpg"
                            // Glide gets "a.jpg".
                            images = clickedStore.getStore_images().split(",");
                            // On a failed load the view shows product_placeholder; both source and
                            // resized images are kept in Glide's disk cache, and the request is
                            // queued ahead of normal-priority ones.
                            RequestOptions requestOptions = new RequestOptions()
                                    .error(R.drawable.product_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH);

                            Glide.with(context)
                                    .load(images[0])
                                    .apply(requestOptions)
                                    .into(headerViewHolder.imgStoreProfile);
                            Log.e("Image Uri","====>" + images[0]);
                        } else {
                            // With no image string, a fixed placeholder icon is set directly,
                            // without Glide.
                            headerViewHolder.imgStoreProfile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
                        }

                        // The rating row is hidden when the rating is null or exactly "0"; any
                        // other text is parsed as a float, so "4.5" fills the bar to 4.5 and
                        // "##.##" shows it as "4.5", while "4.0" shows as "4". A non-numeric value
                        // throws here and falls into the empty catch.
                        if (clickedStore.getAverage_rating() != null && !clickedStore.getAverage_rating().equals("0")) {
                            headerViewHolder.ll_review.setVisibility(View.VISIBLE);
                            headerViewHolder.activity_store_details_rating_bar_new.setRating(Float.parseFloat(clickedStore.getAverage_rating()));
                            headerViewHolder.activity_store_details_rating_average_new.setText(new DecimalFormat("##.##").format(Float.parseFloat(clickedStore.getAverage_rating())));
                        } else {
                            headerViewHolder.ll_review.setVisibility(View.GONE);
                        }
                        // A free_delivery value of 1 shows the badge; any other value hides it.
                        if (clickedStore.getFree_delivery() == 1) {
                            headerViewHolder.view_freedelivery.setVisibility(View.VISIBLE);
                        } else {
                            headerViewHolder.view_freedelivery.setVisibility(View.GONE);
                        }
                    }
                } else {
                    headerViewHolder.mainLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            // The bulk-message row is wired only when there is at least one store; with an empty
            // list it is made unclickable.
            if (storesArrayList.size() > 0) {
                headerViewHolder.ll_bulckmessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is read from preferences at tap time; the dialog opens only
                        // when a non-empty phone number is saved.
                        User user = (User) PrefData.getObjectPreference(context, "user", User.class);
                        if (user.getPhone_no() != null && Utility.isNotEmpty(user.getPhone_no())) {
                            searchResultNewActivity.openSimpleDialog(user.getPhone_no());
                        }
                    }
                });
            } else {
                headerViewHolder.ll_bulckmessage.setClickable(false);

            }
        } else if (viewHolder instanceof ItemViewHolder) {
            // Position 0 is the header, so item position p reads storesArrayList index p - 1;
            // position 1 shows the first store.
            final ItemViewHolder item = (ItemViewHolder) viewHolder;
            try {
                // A non-empty promo puts the promo_tag drawable at the end of the name; otherwise
                // the drawable is removed and the row background set to white. Any exception here
                // is printed and binding goes on.
                if (storesArrayList.get(position - 1) != null && storesArrayList.get(position - 1).getPromo() != null && !storesArrayList.get(position - 1).getPromo().equalsIgnoreCase("")) {
                    item.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_tag, 0);
                } else {
                    item.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    item.mainLayout.setBackgroundColor(Color.WHITE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            item.txtStoreName.setText(storesArrayList.get(position - 1).getName());
            // A distance of exactly 999999999 shows "-"; anything else shows one decimal plus "
            // km", e.g. 3.46 gives "3.5 km". The format uses the default locale, so the decimal
            // mark can be a comma.
            if (storesArrayList.get(position - 1).getDistance() != 999999999) {
                item.distanceTv.setText(String.format("%.1f", storesArrayList.get(position - 1).getDistance()) + " km");
            } else {
                item.distanceTv.setText("-");
            }
            // Empty or null tags hide the text with INVISIBLE, so the row keeps the space the tags
            // would take.
            if (storesArrayList.get(position - 1).getTags() != null && storesArrayList.get(position - 1).getTags().length() > 0) {
                item.txtStoreTags.setVisibility(View.VISIBLE);
                item.txtStoreTags.setText(storesArrayList.get(position - 1).getTags());
            } else {
                item.txtStoreTags.setVisibility(View.INVISIBLE);
            }

            // A tax_id_status of 1 shows the check icon; any other value removes it from the
            // layout.
            if (storesArrayList != null && storesArrayList.get(position - 1).getTax_id_status() == 1) {
                item.img_check.setVisibility(View.VISIBLE);
            } else {
                item.img_check.setVisibility(View.GONE);
            }
            if (storesArrayList != null && storesArrayList.get(position - 1).getFree_delivery() == 1) {
                item.view_freedelivery.setVisibility(View.VISIBLE);
            } else {
                item.view_freedelivery.setVisibility(View.GONE);
            }
            // The detail text and the whole row both open StoreDetailsActivity; the handlers keep
            // this bind's position and look up the store id only when tapped.
            item.view_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StoreDetailsActivity.class);
                    intent.putExtra("store_id", storesArrayList.get(position - 1).getId());
                    context.startActivity(intent);
                }
            });
            item.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StoreDetailsActivity.class);
                    intent.putExtra("store_id", storesArrayList.get(position - 1).getId());
                    context.startActivity(intent);
                }
            });
            // Hands this row's store, looked up at tap time, to the WhatsApp listener given to the
            // constructor.
            item.fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickWhatsappButtonListener.onCickWhatsapp(storesArrayList.get(position - 1));
                }
            });
            // The image and rating below follow the same rules as the header: first
            // comma-separated entry via Glide, or the fixed icon when empty.
            if (storesArrayList.get(position - 1).getStore_images() != null && !storesArrayList.get(position - 1).getStore_images().equalsIgnoreCase("")) {

                images = storesArrayList.get(position - 1).getStore_images().split(",");
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.product_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);

                Glide.with(context)
                        .load(images[0])
                        .apply(requestOptions)
                        .into(item.imgStoreProfile);
                Log.e("Image Uri","====>" + images[0]);
            } else {
                item.imgStoreProfile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
            }

            // Same rating rule as the header: null or "0" hides the row, anything else is parsed
            // and shown with up to two decimals.
            if (storesArrayList.get(position - 1).getAverage_rating() != null && !storesArrayList.get(position - 1).getAverage_rating().equals("0")) {
                item.ll_review.setVisibility(View.VISIBLE);
                item.activity_store_details_rating_bar_new.setRating(Float.parseFloat(storesArrayList.get(position - 1).getAverage_rating()));
                item.activity_store_details_rating_average_new.setText(new DecimalFormat("##.##").format(Float.parseFloat(storesArrayList.get(position - 1).getAverage_rating())));
            } else {
                item.ll_review.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still produces one row, the header.
        return storesArrayList.size() + 1;
    }

    /*
    Search stores based on Names
     */
    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call; Android's Filter runs performFiltering on a worker
        // thread and then publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                try {
                    // An empty query returns filteredList as is; otherwise every FilterStoresModel
                    // in the default Realm is checked for a lower-cased name containing the
                    // lower-cased query. On any exception the message is logged and null is
                    // returned.
                    String charString = charSequence.toString();
                    FilterResults filterResults = new FilterResults();
                    if (charString.isEmpty())
                        filterResults.values = filteredList;
                    else {
                        RealmList<FilterStoresModel> filteredArrayList = new RealmList<>();
                        // This worker-thread Realm instance is opened just for the scan and closed
                        // once the matches are collected.
                        Realm realm = Realm.getDefaultInstance();
                        final RealmResults<FilterStoresModel> realmResults = realm.where(FilterStoresModel.class).findAll();
                        for (FilterStoresModel storesModel : realmResults) {
                            if (storesModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredArrayList.add(storesModel);
                            }
                        }
                        realm.close();
                        filterResults.values = filteredArrayList;
                    }
                    return filterResults;
                } catch (Exception e) {
                    Log.e(TAG, "performFiltering: Exception Msg -> " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Ignores filterResults and queries Realm again on the main thread: an empty query
                // restores filteredList and then refills it with every stored store; otherwise a
                // new list receives stores whose name contains the query, ignoring case.
                Realm realm = Realm.getDefaultInstance();
                RealmResults<FilterStoresModel> realmResults = null;
                if (charSequence.toString().isEmpty()) {
                    storesArrayList = filteredList;
                    realmResults = realm.where(FilterStoresModel.class).findAll();
                } else {
                    storesArrayList = new RealmList<>();
                    realmResults = realm.where(FilterStoresModel.class).contains("name", charSequence.toString(), Case.INSENSITIVE).findAll();
                }
                // The list is cleared and refilled only when the query found something; with no
                // matches a new list stays empty, and an empty query over an empty Realm leaves
                // filteredList's contents untouched.
                if (realmResults != null && realmResults.size() > 0) {
                    storesArrayList.clear();
                    for (FilterStoresModel storesModel : realmResults) {
                        storesArrayList.add(storesModel);
                    }
                }
                realm.close();
                // Rebinds the header and every item row against the newly published list.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Only position 0 counts as the header; no other position does.
     */
    private boolean isHeader(int position) {
        return position == 0;
    }


    /**
     * Views are looked up in field initializers, which run after super(view) has set itemView, so
     * each lookup finds its view in the inflated header layout.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView view_freedelivery = (AppCompatTextView) itemView.findViewById(R.id.view_freedelivery);
        RatingBar activity_store_details_rating_bar_new = (RatingBar) itemView.findViewById(R.id.activity_store_details_rating_bar_new);

        LinearLayout mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
        AppCompatTextView txtStoreName = (AppCompatTextView) itemView.findViewById(R.id.txtStoreName);
        AppCompatTextView activity_store_details_rating_average_new = (AppCompatTextView) itemView.findViewById(R.id.activity_store_details_rating_average_new);
        AppCompatTextView view_detail = (AppCompatTextView) itemView.findViewById(R.id.view_detail);
        ImageView btnPremiumPlan =  itemView.findViewById(R.id.btnPremiumPlan);
        ImageView imgStoreProfile = (ImageView) itemView.findViewById(R.id.imgStoreProfile);
        LinearLayout ll_review = (LinearLayout) itemView.findViewById(R.id.ll_review);
        LinearLayout ll_bulckmessage = (LinearLayout) itemView.findViewById(R.id.ll_bulckmessage);


        public HeaderViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder built around a generated binding; the binding's root view becomes the row.
     */
    public class StoreCardViewHolder extends RecyclerView.ViewHolder {
        ItemStoreListNewBinding binding;

        private StoreCardViewHolder(ItemStoreListNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Each row view is looked up once in the constructor, so binding only sets values and
     * listeners on the stored references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView distanceTv;
        AppCompatTextView txtStoreTags;

        ImageView fabMsgOnWhatsapp;

        ImageView img_check;
        AppCompatTextView txtStoreName;
        AppCompatTextView view_freedelivery;
        RatingBar activity_store_details_rating_bar_new;

        LinearLayout mainLayout;
        AppCompatTextView activity_store_details_rating_average_new;
        AppCompatTextView view_detail;
        ImageView btnPremiumPlan;
        ImageView imgStoreProfile;
        LinearLayout ll_review;

        ItemStoreListNewBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            distanceTv = (AppCompatTextView) itemView.findViewById(R.id.distanceTv);
            txtStoreTags = (AppCompatTextView) itemView.findViewById(R.id.txtStoreTags);
            fabMsgOnWhatsapp = (ImageView) itemView.findViewById(R.id.fabMsgOnWhatsapp);
            img_check = (ImageView) itemView.findViewById(R.id.img_check);
            txtStoreName = (AppCompatTextView) itemView.findViewById(R.id.txtStoreName);
            view_freedelivery = (AppCompatTextView) itemView.findViewById(R.id.view_freedelivery);
            activity_store_details_rating_bar_new = (RatingBar) itemView.findViewById(R.id.activity_store_details_rating_bar_new);

            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            txtStoreName = (AppCompatTextView) itemView.findViewById(R.id.txtStoreName);
            activity_store_details_rating_average_new = (AppCompatTextView) itemView.findViewById(R.id.activity_store_details_rating_average_new);
            view_detail = (AppCompatTextView) itemView.findViewById(R.id.view_detail);
            btnPremiumPlan = (ImageView) itemView.findViewById(R.id.btnPremiumPlan);
            imgStoreProfile = (ImageView) itemView.findViewById(R.id.imgStoreProfile);
            ll_review = (LinearLayout) itemView.findViewById(R.id.ll_review);
        }
    }

}
