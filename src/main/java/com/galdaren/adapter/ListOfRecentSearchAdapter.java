/*
 * Shows recently searched stores from a Realm list, each row with name, sub-tags, a favourite icon
 * and a WhatsApp button. The adapter never changes the data or the icon itself. A favourite tap
 * reports the requested new state and the position to a listener. A WhatsApp tap opens a chat
 * through a helper when the store has a phone number and then always notifies its own listener.
 * Every click handler first checks that the holder still has a position.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.ws.ResponseObject.RecentSearchStores;

import io.realm.RealmList;

public class ListOfRecentSearchAdapter extends RecyclerView.Adapter<ListOfRecentSearchAdapter.MyViewholder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The Realm list is kept by reference, so the item count and every bind read its current
     * contents.
     */
    RealmList<RecentSearchStores> storesArrayList;

    onClickWhatsappButtonListener onClickWhatsappButtonListener;

    onClickFavButtonListener onClickFavButtonListener;

    public ListOfRecentSearchAdapter(Context context, RealmList<RecentSearchStores> storesArrayList, onClickWhatsappButtonListener onClickWhatsappButtonListener, onClickFavButtonListener onClickFavButtonListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
        this.onClickFavButtonListener = onClickFavButtonListener;
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewholder(layoutInflater.inflate(R.layout.item_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        holder.txtStoreName.setText((storesArrayList.get(position).getName()));
        holder.txtStoreTags.setText((storesArrayList.get(position).getSubs()));
        // An is_fav value of 1 shows the icon as activated; any other value clears it. Both
        // branches set the state, so a rebind after the flag changes updates the icon.
        if (storesArrayList.get(position).getIs_fav() == 1) {
            holder.imgFavUnFav.setActivated(true);
        } else {
            holder.imgFavUnFav.setActivated(false);
        }
    }


    @Override
    public int getItemCount() {
        return storesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not reused across rows.
        return position;
    }


    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(RecentSearchStores stores);
    }

    public interface onClickFavButtonListener {
        /**
         * isFav is the state being requested, not the current one.
         */
        void onClickFavButton(RecentSearchStores stores, boolean isFav, int position);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        AppCompatTextView txtStoreName, txtMsgOnWhatsapp, txtStoreTags;
        ImageView fabMsgOnWhatsapp, imgFavUnFav;

        private MyViewholder(View itemView) {
            super(itemView);


            imgFavUnFav = itemView.findViewById(R.id.imgFavUnFav);
            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            fabMsgOnWhatsapp = itemView.findViewById(R.id.fabMsgOnWhatsapp);
            txtStoreTags = itemView.findViewById(R.id.txtStoreTags);

            // Toggles favourite: an activated icon means the store is already a favourite
            imgFavUnFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder can have no position, for example after its item was removed, and
                    // indexing the list with that value would fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // An activated icon means the store is a favourite, so the tap asks for
                    // removal (false); otherwise it asks for addition (true). The icon changes
                    // only when the caller updates the data and rebinds.
                    if (imgFavUnFav.isActivated()) {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), false, getAdapterPosition());
                    } else {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), true, getAdapterPosition());

                    }
                }
            });


            fabMsgOnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // With a null or empty phone number no chat is opened, but the listener below
                    // is still notified.
                    if (storesArrayList.get(getAdapterPosition()).getPhone_no() != null &&
                            storesArrayList.get(getAdapterPosition()).getPhone_no().length() > 0) {

                        // The helper receives the country code, the number and the store name.
                        WhatsAppHelpers.launchWhatsApp(context, storesArrayList.get(getAdapterPosition()).getCountry_code(),
                                storesArrayList.get(getAdapterPosition()).getPhone_no(),
                                storesArrayList.get(getAdapterPosition()).getName());
                    }
                    onClickWhatsappButtonListener.onCickWhatsapp(storesArrayList.get(getAdapterPosition()));
                }
            });


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only the store id is passed to the details screen.
                    Intent intent = new Intent(context, StoreDetailsActivity.class);
                    intent.putExtra("store_id", storesArrayList.get(getAdapterPosition()).getId()
                    );
                    context.startActivity(intent);
                }
            });


        }
    }

}
