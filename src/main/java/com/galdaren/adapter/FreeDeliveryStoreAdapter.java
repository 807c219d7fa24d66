/*
 * Lists stores in a RecyclerView with data-bound rows that show the name, tags and a promo marker;
 * tapping the card or its detail view opens the store details screen with the store id. The list
 * is replaced through addAll or extended through appendAll, and appendAll adds only when rows are
 * already present. A WhatsApp button forwards the row's store to the listener given to the first
 * constructor.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.databinding.ItemStoreListNewBinding;
import com.galdaren.utility.Debug;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Stores;

import java.util.ArrayList;
import java.util.List;

public class FreeDeliveryStoreAdapter extends RecyclerView.Adapter<FreeDeliveryStoreAdapter.StoreCardViewHolder> {
    ArrayList<FilterStoresModel> filteredList;
    ArrayList<FilterStoresModel> storesArrayList;
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    private static final String TAG = "SearchResultAdapter";

    private LayoutInflater layoutInflater;
    private Context context;
    onClickFavButtonListener onClickFavButtonListener;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;

    /**
     * Starts with an empty list, and data arrives later through addAll.
     */
    public FreeDeliveryStoreAdapter(Context applicationContext, onClickFavButtonListener onClickFavButtonListener, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.storesArrayList = new ArrayList<>();
        this.context = applicationContext;
        layoutInflater = LayoutInflater.from(applicationContext);
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }

    /**
     * Keeps a reference to the given list, so later addAll or appendAll calls change the caller's
     * list too; both listeners stay null with this constructor.
     */
    public FreeDeliveryStoreAdapter(Context context, ArrayList<FilterStoresModel> stores) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = stores;
        notifyDataSetChanged();
    }

    public void appendAll(List<FilterStoresModel> list) {
        try {
            // Appends only when the list already has rows, so an empty adapter stays empty until
            // addAll; the refresh runs regardless.
            if (storesArrayList != null && storesArrayList.size() > 0) {
                this.storesArrayList.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addAll(List<FilterStoresModel> list) {
        try {
            this.storesArrayList.clear();
            this.storesArrayList.addAll(list);
            Debug.e("Store list", storesArrayList.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FreeDeliveryStoreAdapter.StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so the per-position types from getItemViewType
        // only serve to keep holders tied to one position.
        ItemStoreListNewBinding itemStoreListNewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_store_list_new, parent, false);
        return new StoreCardViewHolder(itemStoreListNewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreCardViewHolder holder, final int position) {
        // Any exception while binding is swallowed, which leaves the row showing whatever it held
        // before.
        try {
            // A non-null, non-empty promo puts the promo tag at the right of the name; otherwise
            // the tag is cleared and the card background is set to white.
            if (storesArrayList.get(position).getPromo() != null && !storesArrayList.get(position).getPromo().equalsIgnoreCase("")) {
                holder.binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_tag,0);
            } else {
                holder.binding.txtStoreName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.binding.mainLayout.setBackgroundColor(Color.WHITE);
            }
            holder.binding.txtStoreName.setText(storesArrayList.get(position).getName());
            // Empty tags are made INVISIBLE rather than GONE, so the tag view keeps its space in
            // the row.
            if (storesArrayList.get(position).getTags() != null && storesArrayList.get(position).getTags().length() > 0) {
                holder.binding.txtStoreTags.setText(storesArrayList.get(position).getTags());
                holder.binding.txtStoreTags.setVisibility(View.VISIBLE);
            } else {
                holder.binding.txtStoreTags.setVisibility(View.INVISIBLE);
            }
            holder.binding.imgCheck.setVisibility(View.GONE);
            holder.binding.viewFreedelivery.setVisibility(View.GONE);
            holder.binding.distanceTv.setVisibility(View.GONE);

            // Both click targets open the same details screen for the store at the position
            // captured when the row was bound.
            holder.binding.viewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent storeDetailsIntent = new Intent(context, StoreDetailsActivity.class);
                    storeDetailsIntent.putExtra("store_id", storesArrayList.get(position).getId());
                    context.startActivity(storeDetailsIntent);
                }
            });

            holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent storeDetailsIntent = new Intent(context, StoreDetailsActivity.class);
                    storeDetailsIntent.putExtra("store_id", storesArrayList.get(position).getId());
                    context.startActivity(storeDetailsIntent);
                }
            });

            holder.binding.fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This null check is needed because the second constructor leaves this
                    // listener unset.
                    if (onClickWhatsappButtonListener != null) {
                        onClickWhatsappButtonListener.onCickWhatsapp(storesArrayList.get(position));
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return storesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses one row's holder for
        // another position and every row is inflated separately.
        return position;
    }

    public class StoreCardViewHolder extends RecyclerView.ViewHolder {
        ItemStoreListNewBinding binding;

        private StoreCardViewHolder(ItemStoreListNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onClickItemListener {
        void onClickItem(Stores stores);
    }

    public interface onClickFavButtonListener {
        void onClickFavButton(FilterStoresModel stores, boolean isChecked, int pos);
    }

    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(FilterStoresModel stores);
    }
}
