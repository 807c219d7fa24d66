/*
 * A RecyclerView adapter that shows stores stored in Realm as cards, with a name search.
 * onBindViewHolder fills each card from storesArrayList: the name, the favourite state, the
 * distance, the tags and the promo styling. When a search runs, publishResults queries Realm
 * itself and copies the matching stores into storesArrayList in place. It then refreshes every
 * row. That list is the same object as filteredList, so the empty-query branch of performFiltering
 * also sees these changes. Taps on a card go to the holder's onClick, which calls the WhatsApp or
 * favourite listener, or opens the store details screen.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Stores;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ListOfSearchResultAdapter extends RecyclerView.Adapter<ListOfSearchResultAdapter.StoreCardViewHolder> implements Filterable {

    private static final String TAG = "SearchResultAdapter";
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";

    private Context context;
    private LayoutInflater layoutInflater;
    RealmList<FilterStoresModel> storesArrayList;
    RealmList<FilterStoresModel> filteredList;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;
    onClickFavButtonListener onClickFavButtonListener;

    public ListOfSearchResultAdapter(Context context, RealmList<FilterStoresModel> storesArrayList, onClickFavButtonListener onClickFavButtonListener, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
        // Both fields start as the same list object. The empty-query branch of performFiltering
        // returns this field as its result.
        this.filteredList = storesArrayList;
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoreCardViewHolder holder = new StoreCardViewHolder(layoutInflater.inflate(R.layout.item_store_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(StoreCardViewHolder holder, int position) {
        try {
            // A Realm object that has been deleted is no longer valid, so its row is skipped and
            // the holder keeps whatever it showed before.
            if (storesArrayList.get(position).isValid()) {
                // A promo that is non-null and not blank gives the card a bordered background and
                // shows the promo label. Otherwise the card gets a white background and the label
                // is removed with GONE.
                if (storesArrayList.get(position).getPromo()!=null && !storesArrayList.get(position).getPromo().equalsIgnoreCase("")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Context.getDrawable exists only from API 21, so older devices load the
                        // drawable through Resources instead.
                        holder.mainLayout.setBackgroundDrawable(context.getDrawable(R.drawable.drawable_border));
                    } else {
                        holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_border));
                    }
                    holder.havePromocodeTv.setVisibility(View.VISIBLE);
                } else {
                    holder.mainLayout.setBackgroundColor(Color.WHITE);
                    holder.havePromocodeTv.setVisibility(View.GONE);
                }
                holder.txtStoreName.setText(storesArrayList.get(position).getName());
                // The activated state is what onClick later reads to choose between favouriting
                // and unfavouriting. The distance below is formatted with the default locale to
                // one decimal place, so 3.456 shows as "3.5 km".
                holder.imgFavUnFav.setActivated(storesArrayList.get(position).getIs_fav() == 1);

                // 999999999 marks a store with unknown distance
                if (storesArrayList.get(position).getDistance() != 999999999.0)
                    holder.distanceTv.setText(String.format("%.1f", storesArrayList.get(position).getDistance()) + " km");
                else
                    holder.distanceTv.setText("-");

                // Null or empty tags hide the text with INVISIBLE, which still reserves its space,
                // unlike the GONE used for the promo label.
                if (storesArrayList.get(position).getTags() != null && storesArrayList.get(position).getTags().length() > 0) {
                    holder.txtStoreTags.setVisibility(View.VISIBLE);
                    holder.txtStoreTags.setText(storesArrayList.get(position).getTags());
                } else {
                    holder.txtStoreTags.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is only logged, so the row may be left partly filled.
            Log.e(TAG, "onBindViewHolder: Excp Msg -> " + e.getMessage(), e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the position it was
        // first created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // The row count comes from storesArrayList, the list that publishResults rewrites.
        return storesArrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                try {
                    // A null query throws here, and the catch then returns null.
                    String charString = charSequence.toString();
                    RealmList<FilterStoresModel> resultList;
                    if (charString.isEmpty()) {
                        resultList = filteredList;
                    } else {
                        // This local variable hides the field of the same name, so the field is
                        // not changed by this branch.
                        RealmList<FilterStoresModel> filteredList = new RealmList<>();
                        // Filter runs performFiltering on a worker thread, so this opens a Realm
                        // instance for that thread and closes it after the loop. Matching is a
                        // lower-cased substring test, so the query "caf" matches a store named "My
                        // CAFE".
                        Realm realm = Realm.getDefaultInstance();

                        RealmResults<FilterStoresModel> storesResults = realm.where(FilterStoresModel.class).findAll();

                        for (FilterStoresModel store : storesResults) {
                            if (store.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(store);
                            }
                        }
                        realm.close();
                        resultList = filteredList;
                    }
                    Filter.FilterResults filterResults = new Filter.FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                } catch (Exception e) {
                    Log.e(TAG, "performFiltering: Excp Msg -> " + e.getMessage());
                    // A null result is harmless here, because publishResults never reads
                    // filterResults.
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // refresh the list with filtered data
                Realm realm = Realm.getDefaultInstance();
                RealmResults<FilterStoresModel> storesResults = null;
                // An empty query loads every stored store. Any other query uses Realm's
                // case-insensitive contains on the name field.
                if (charSequence.toString().isEmpty()) {
                    storesResults = realm.where(FilterStoresModel.class)
                            .findAll();
                } else {
                    storesResults = realm.where(FilterStoresModel.class)
                            .contains("name", charSequence.toString(), Case.INSENSITIVE)
                            .findAll();
                }
                // If nothing matches, the list is left unchanged, so the previous rows stay on
                // screen.
                if (storesResults != null && storesResults.size() > 0) {
                    // Clearing and refilling changes the shared list object in place, so
                    // filteredList also holds these results afterwards.
                    storesArrayList.clear();
                    for (FilterStoresModel store : storesResults) {
                        storesArrayList.add(store);
                    }
                }
                realm.close();
                // Every row is rebound, because the whole contents may have changed.
                notifyDataSetChanged();
            }
        };
    }

    public interface onClickItemListener {
        void onClickItem(Stores store);
    }

    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(FilterStoresModel stores);
    }

    public interface onClickFavButtonListener {
        /**
         * status is the favourite state being requested: true when the icon was not activated.
         */
        void onClickFavButton(FilterStoresModel stores, boolean status, int position);
    }

    public class StoreCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgFavUnFav)
        ImageView imgFavUnFav;
        @BindView(R.id.fabMsgOnWhatsapp)
        ImageView fabMsgOnWhatsapp;
        @BindView(R.id.txtStoreTags)
        AppCompatTextView txtStoreTags;
        @BindView(R.id.txtStoreName)
        AppCompatTextView txtStoreName;
        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;
        @BindView(R.id.distanceTv)
        TextView distanceTv;
        @BindView(R.id.havePromocodeTv)
        AppCompatTextView havePromocodeTv;

        private StoreCardViewHolder(View itemView) {
            super(itemView);
            // Binding connects the fields and sends taps on the two icons to onClick. The next
            // line sends taps on the rest of the card to onClick as well.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        @OnClick({R.id.fabMsgOnWhatsapp, R.id.imgFavUnFav})
        public void onClick(View view) {
            // The holder has no position while its item is being removed or the adapter is
            // refreshing, so the tap is ignored rather than reading index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            FilterStoresModel clickedStore = storesArrayList.get(getAdapterPosition());
            switch (view.getId()) {
                case R.id.fabMsgOnWhatsapp:
                    onClickWhatsappButtonListener.onCickWhatsapp(clickedStore);
                    break;

                case R.id.imgFavUnFav:
                    // The icon is not toggled here. The listener must update the model and refresh
                    // the row for the new state to show.
                    if (imgFavUnFav.isActivated()) {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), false, getAdapterPosition());
                    } else {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), true, getAdapterPosition());
                    }
                    break;

                default:
                    // Taps on the card outside the two icons land here and open the details screen
                    // for this store's id.
                    Intent intent = new Intent(context, StoreDetailsActivity.class);
                    intent.putExtra("store_id", clickedStore.getId());
                    context.startActivity(intent);
                    break;
            }

        }
    }
}
