/*
 * Lists favourite stores from a RealmList handed in by the caller, showing a name and the subs
 * text for each. A tap on a row opens StoreDetailsActivity with the store id under "store_id". The
 * heart icon reports an unfavourite to the fav listener. The WhatsApp icon opens a chat when the
 * store has a phone number and then notifies the WhatsApp listener in every case.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.ws.ResponseObject.FavouriteStores;

import io.realm.RealmList;

public class ListOfFavouritesStoreAdapter extends RecyclerView.Adapter<ListOfFavouritesStoreAdapter.MyViewholder> {

    onClickFavButtonListener onClickFavButtonListener;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;
    /**
     * Holds the caller's list reference; getItemCount and binding read it live, so the owner has
     * to notify the adapter after changing it.
     */
    RealmList<FavouriteStores> favouriteStoresRealmList;
    private Context context;
    private LayoutInflater layoutInflater;

    public ListOfFavouritesStoreAdapter(Context context, RealmList<FavouriteStores> favouriteStoresRealmList, onClickFavButtonListener onClickFavButtonListener, onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.favouriteStoresRealmList = favouriteStoresRealmList;
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }


    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the shared store list layout.
        return new MyViewholder(layoutInflater.inflate(R.layout.item_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, final int position) {

        // Only the name and subs text are bound per position; the handlers and the heart state are
        // set once in the holder constructor.
        holder.txtStoreName.setText(favouriteStoresRealmList.get(position).getName());
        holder.txtStoreTags.setText(favouriteStoresRealmList.get(position).getSubs());
    }

    @Override
    public int getItemCount() {
        return favouriteStoresRealmList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface onClickFavButtonListener {
        /**
         * From this adapter, fav_unFav arrives as false, together with the tapped store and its
         * position.
         */
        void onClickFavButton(FavouriteStores favouriteStores, boolean fav_unFav, int position);
    }

    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(FavouriteStores favouriteStores);
    }


    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtStoreName;
        ImageView imgFavUnFav;
        AppCompatTextView txtStoreTags;
        ImageView fabMsgOnWhatsapp;
        AppCompatTextView txtMsgOnWhatsapp;

        private MyViewholder(View itemView) {
            super(itemView);

            imgFavUnFav = itemView.findViewById(R.id.imgFavUnFav);
            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            fabMsgOnWhatsapp = itemView.findViewById(R.id.fabMsgOnWhatsapp);
            txtStoreTags = itemView.findViewById(R.id.txtStoreTags);

            // Every holder starts activated and nothing here clears it, so a heart tap always
            // reports an unfavourite.
            imgFavUnFav.setActivated(true);

            fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store is read through getAdapterPosition at tap time, so the lookup
                    // follows list moves. A null or empty phone number skips opening WhatsApp.
                    if (favouriteStoresRealmList.get(getAdapterPosition()).getPhone_no() != null && favouriteStoresRealmList.get(getAdapterPosition()).getPhone_no().length() > 0) {
                        WhatsAppHelpers.launchWhatsApp(context, favouriteStoresRealmList.get(getAdapterPosition()).getCountry_code(), favouriteStoresRealmList.get(getAdapterPosition()).getPhone_no(), favouriteStoresRealmList.get(getAdapterPosition()).getName());
                    }
                    // The listener is called even when no chat was opened.
                    onClickWhatsappButtonListener.onCickWhatsapp(favouriteStoresRealmList.get(getAdapterPosition()));
                }
            });


            imgFavUnFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (imgFavUnFav.isActivated()) {
                        onClickFavButtonListener.onClickFavButton(favouriteStoresRealmList.get(getAdapterPosition()), false, getAdapterPosition());
                    }


                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreDetailsActivity.class);
                    // Only the store id is passed to the detail screen.
                    intent.putExtra("store_id", favouriteStoresRealmList.get(getAdapterPosition()).getId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
