/*
 * Shows a RealmList of most-searched promotions as rows with a title and an icon, and reports row
 * taps to the listener given at construction. The list is held by reference, so getItemCount and
 * each bind read whatever it holds at that moment. Every row uses the item_main_list layout,
 * whatever its view type. An icon comes from a URL through Glide when one is set, and otherwise
 * from a bundled drawable array indexed by the model's icon id.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.bumptech.glide.Glide;

import io.realm.RealmList;

public class ListOfMostSearchedPromotionAdapter extends RecyclerView.Adapter<ListOfMostSearchedPromotionAdapter.MyViewholder> {

    private Context context;
    private LayoutInflater layoutInflater;
    RealmList<MostSearchedPromotionModel> mostSearchedPromotionList;
    private OnMostSearchedPromotionsListener onMostSearchedPromotionsListener;

    public ListOfMostSearchedPromotionAdapter(Context mContext, RealmList<MostSearchedPromotionModel> mostSearchedStoreList, OnMostSearchedPromotionsListener onMostSearchedPromotionsListener) {
        this.context = mContext;
        layoutInflater = LayoutInflater.from(context);
        this.mostSearchedPromotionList = mostSearchedStoreList;
        this.onMostSearchedPromotionsListener = onMostSearchedPromotionsListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_main_list, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        holder.titleTv.setText(mostSearchedPromotionList.get(position).getTitle());

        // A null URL and an empty one both fall through to the bundled icon; comparing with
        // equalsIgnoreCase against an empty string is an emptiness test.
        if (mostSearchedPromotionList.get(position).getIconUrl() != null && !mostSearchedPromotionList.get(position).getIconUrl().equalsIgnoreCase("")) {
            Glide.with(context).load(mostSearchedPromotionList.get(position).getIconUrl())
                    .dontAnimate()
                    .centerCrop().into(holder.iconImageView);
        } else {

            TypedArray icons = context.getResources().obtainTypedArray(R.array.most_searched_icons);
            // The icon id is an index into the most_searched_icons array, so iconId 2 picks its
            // third entry; an entry with no resource gives the default 0.
            int resource = icons.getResourceId(mostSearchedPromotionList.get(position).getIconId(), 0);
            // The TypedArray is recycled right after the single lookup, because it must not be
            // read after recycle.
            icons.recycle();
            // A zero id clears the image, so a recycled row does not keep the previous row's icon.
            holder.iconImageView.setImageDrawable(resource != 0 ? context.getResources().getDrawable(resource) : null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mostSearchedPromotionList.size();
    }


    /**
     * Interface for Callbacks
     */
    public interface OnMostSearchedPromotionsListener {
        void onClickPromotionButton(MostSearchedPromotionModel mostSearchedPromotionModel, int position);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        TextView titleTv;
        ImageView iconImageView;

        private MyViewholder(final View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.iconImageView);
            titleTv = itemView.findViewById(R.id.titleTv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time through getAdapterPosition, so it reflects
                    // where the row is now rather than where it was when bound.
                    onMostSearchedPromotionsListener.onClickPromotionButton(mostSearchedPromotionList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }
}
