/*
 * Shows classified listings as cards with name, favourite state, distance and an optional price
 * tag, reading each row by position from the RealmList given to the constructor. The favourite
 * icon and the WhatsApp button pass the tapped item to the two listeners supplied at construction.
 * A tap anywhere else on the card opens the details screen with the item's id. getFilter searches
 * ClassifiedsModel rows in the default Realm by name, refills the displayed list in place and
 * redraws every row. storesArrayList and filteredList start as the same list object, so a change
 * made through one is seen through the other.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.activity.ClassifiedDetailsActivity;
import com.galdaren.ws.ResponseObject.ClassifiedsModel;
import com.galdaren.ws.ResponseObject.Stores;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ClassifiedSearchResultAdapter extends RecyclerView.Adapter<ClassifiedSearchResultAdapter.StoreCardViewHolder> implements Filterable {

    private static final String TAG = "SearchResultAdapter";

    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Displayed rows: binding, counting and clicks all read this list by position, and the filter
     * clears and refills it.
     */
    RealmList<ClassifiedsModel> storesArrayList;
    /**
     * Assigned the same list object as storesArrayList; performFiltering returns it for an empty
     * query.
     */
    RealmList<ClassifiedsModel> filteredList;
    onClickFavButtonListener onClickFavButtonListener;
    onClickWhatsappButtonListener onClickWhatsappButtonListener;


    /**
     * actionType is true when the item should become a favourite and false when it should stop
     * being one, chosen from the icon's activated state.
     */
    public interface onClickFavButtonListener {
        void onClickFavButton(ClassifiedsModel stores, boolean actionType, int position);
    }

    public interface onClickWhatsappButtonListener {
        void onCickWhatsapp(ClassifiedsModel stores);
    }

    public interface onClickItemListener {
        void onClickItem(Stores stores);
    }

    public ClassifiedSearchResultAdapter(Context c,
                                         RealmList<ClassifiedsModel> storesArrayList,
                                         ClassifiedSearchResultAdapter.onClickFavButtonListener onClickFavButtonListener,
                                         ClassifiedSearchResultAdapter.onClickWhatsappButtonListener onClickWhatsappButtonListener) {
        this.context = c;
        layoutInflater = LayoutInflater.from(context);
        this.storesArrayList = storesArrayList;
        this.filteredList = storesArrayList;
        this.onClickFavButtonListener = onClickFavButtonListener;
        this.onClickWhatsappButtonListener = onClickWhatsappButtonListener;
    }


    @NonNull
    @Override
    public ClassifiedSearchResultAdapter.StoreCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_classified_list, parent, false);
        return new ClassifiedSearchResultAdapter.StoreCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifiedSearchResultAdapter.StoreCardViewHolder holder, int position) {
        // Any exception while binding is logged and hides the tag; the row's other views keep
        // whatever they already showed.
        try {
            // isValid is false once the Realm object has been deleted or its Realm closed; such a
            // row keeps whatever the reused holder already showed.
            if (storesArrayList.get(position).isValid()) {
                holder.txtStoreName.setText(storesArrayList.get(position).getName());
                // The activated state mirrors is_fav == 1 and is read back on a tap to choose the
                // favourite action.
                holder.imgFavUnFav.setActivated(storesArrayList.get(position).getIs_fav() == 1);


                // 999999999 marks an unknown distance
                if (storesArrayList.get(position).getDistance() != 999999999) {
                    // Formats to one decimal in the default locale, so 3.456 becomes "3.5 km",
                    // with a comma separator in locales that use one.
                    holder.distanceTv.setText(String.format("%.1f", storesArrayList.get(position).getDistance())+" km");
                } else {
                    holder.distanceTv.setText("-");
                }

                // Price is a string that must parse as an int. "150" shows "R$150", while "0" or
                // an empty string hides the tag. A non-integer such as "12.5" throws
                // NumberFormatException, which the catch below handles by hiding the tag.
                if (storesArrayList.get(position).getPrice() != null && storesArrayList.get(position).getPrice().length() > 0
                        && Integer.parseInt(storesArrayList.get(position).getPrice()) > 0) {
                    holder.txtStoreTags.setText("R$"+ storesArrayList.get(position).getPrice());
                    holder.txtStoreTags.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps the tag's space, so the card layout stays
                    // the same with or without a price.
                    holder.txtStoreTags.setVisibility(View.INVISIBLE);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: Excp Msg -> " + e.getMessage());
            holder.txtStoreTags.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which the filter may have refilled.
        return storesArrayList.size();
    }


    @Override
    public Filter getFilter() {


        // Filter calls performFiltering on a worker thread and then publishResults on the main
        // thread with that result.
        return new Filter() {


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                RealmResults<ClassifiedsModel> realmResults;

                Realm realm = Realm.getDefaultInstance();

                // The query runs again here on the main thread. An empty constraint takes every
                // stored row; any other constraint takes rows whose name contains it, ignoring
                // case.
                if (constraint.toString().isEmpty()) {
                    realmResults = realm.where(ClassifiedsModel.class).findAll();
                } else {
                    realmResults = realm.where(ClassifiedsModel.class)
                            .contains("name", constraint.toString(), Case.INSENSITIVE)
                            .findAll();
                }

                // When nothing matches, the displayed list is left as it was, so a query with no
                // results keeps the previous rows on screen.
                if (realmResults != null && realmResults.size() > 0) {
                    storesArrayList.clear();
                    for (ClassifiedsModel s : realmResults) {
                        storesArrayList.add(s);
                    }
                }
                realm.close();
                // Rebinds every row, since the list contents were replaced as a whole.
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                try {

                    // A null query throws here; the catch below logs it and returns null results.
                    String charString = charSequence.toString();
                    RealmList<ClassifiedsModel> resultList;

                    if (charString.isEmpty()) {
                        // An empty query selects the list the adapter was constructed with.
                        resultList = filteredList;
                    } else {
                        RealmList<ClassifiedsModel> filteredListTemp = new RealmList<>();

                        Realm realm = Realm.getDefaultInstance();
                        // Loads every ClassifiedsModel row and matches in memory with both sides
                        // lowercased, so "ring" matches "Earrings".
                        RealmResults<ClassifiedsModel> realmResults = realm.where(ClassifiedsModel.class).findAll();
                        for (ClassifiedsModel row : realmResults) {
                            if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredListTemp.add(row);
                            }
                        }
                        realm.close();
                        resultList = filteredListTemp;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;

                } catch (Exception e) {
                    Log.e(TAG, "performFiltering: Excp Msg -> " + e.getMessage());
                    return null;
                }
            }
        };
    }


    public class StoreCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imgFavUnFav)
        ImageView imgFavUnFav;
        @BindView(R.id.fabMsgOnWhatsapp)
        FloatingActionButton fabMsgOnWhatsapp;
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


        private StoreCardViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @OnClick({R.id.imgFavUnFav, R.id.fabMsgOnWhatsapp})
        @Override
        public void onClick(View v) {

            // NO_POSITION means the holder is no longer tied to a row, for example while it is
            // being removed, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ClassifiedsModel stores = storesArrayList.get(position);

            switch (v.getId()) {
                case R.id.imgFavUnFav:


                    // Activated means the item is already a favourite, so the listener is asked to
                    // remove it (false); otherwise it is asked to add it (true). The icon itself
                    // is not toggled here.
                    if (imgFavUnFav.isActivated()) {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), false, getAdapterPosition());
                    } else {
                        onClickFavButtonListener.onClickFavButton(storesArrayList.get(getAdapterPosition()), true, getAdapterPosition());
                    }

                    break;

                case R.id.fabMsgOnWhatsapp:
                    onClickWhatsappButtonListener.onCickWhatsapp(stores);
                    break;


                // Reached only by taps on the card itself, because both buttons are matched by id
                // above.
                default:

                    Intent intent = new Intent(context, ClassifiedDetailsActivity.class);
                    // The details screen receives only the classified's id, under "classified_id".
                    intent.putExtra("classified_id", stores.getId());
                    context.startActivity(intent);

                    break;


            }

        }
    }


    /**
     * Returning the position as the view type gives every row its own type, so holders are reused
     * only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
