/*
 * Lists most-searched store entries from a RealmList and opens SearchResultActivity when a row is
 * tapped. Each row shows a title and an icon. The icon is loaded from a URL through Glide, or,
 * with no URL, taken from the most_searched_icons drawable array at the entry's icon id. A tap
 * runs a keyword search or a category search, depending on the entry's category id, and a category
 * search reads the selected city from preferences. Realm validity is checked both before binding
 * and before navigating, so entries that are no longer valid are skipped.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.SearchResultActivity;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.model.MostSearchedStoreModel;
import com.bumptech.glide.Glide;

import io.realm.RealmList;

public class ListOfMostSearchedStoreAdapter extends RecyclerView.Adapter<ListOfMostSearchedStoreAdapter.MyViewholder> {
    RealmList<MostSearchedStoreModel> mostSearchedStoreList;
    private Context context;
    private LayoutInflater layoutInflater;

    public ListOfMostSearchedStoreAdapter(Context mContext, RealmList<MostSearchedStoreModel> mostSearchedStoreList) {
        this.context = mContext;
        layoutInflater = LayoutInflater.from(context);
        this.mostSearchedStoreList = mostSearchedStoreList;

    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_main_list, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        // Any exception while binding is swallowed. isValid skips Realm objects that were deleted
        // or whose Realm is closed; such rows get no new title or icon.
        try {
            if (mostSearchedStoreList.get(position).isValid()) {
                holder.titleTv.setText(mostSearchedStoreList.get(position).getTitle());

                // A null URL and an empty one both take the bundled-icon branch.
                if (mostSearchedStoreList.get(position).getIconUrl() != null && !mostSearchedStoreList.get(position).getIconUrl().equalsIgnoreCase("")) {
                    Glide.with(context).load(mostSearchedStoreList.get(position).getIconUrl())
                            .dontAnimate()
                            .centerCrop().into(holder.iconImageView);
                } else {
                    TypedArray icons = context.getResources().obtainTypedArray(R.array.most_searched_icons);
                    // The icon id indexes the most_searched_icons array, and an entry with no
                    // resource gives 0.
                    int resource = icons.getResourceId(mostSearchedStoreList.get(position).getIconId(), 0);
                    icons.recycle();
                    // The looked-up id goes straight to getDrawable; any exception it raises ends
                    // in the catch below.
                    holder.iconImageView.setImageDrawable(context.getResources().getDrawable(resource));
                }
            }

        } catch (Exception ignored) {
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mostSearchedStoreList.size();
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
                    Bundle bundle = new Bundle();

                    // The entry is looked up by its adapter position at tap time.
                    MostSearchedStoreModel mostSearchedStoreModel = mostSearchedStoreList.get(getAdapterPosition());

                    if (mostSearchedStoreModel.isValid()) {

                        // A category id of 0 marks a plain keyword search, and only SearchByName
                        // is sent.
                        if (mostSearchedStoreModel.getCategoryId() == 0) {
                            bundle.putString("SearchByName", mostSearchedStoreModel.getSearchKeyword());
                            Intent in = new Intent(context, SearchResultActivity.class);
                            in.putExtras(bundle);
                            context.startActivity(in);
                        } else {
                            // A category search sends the selectedCityId preference parsed as an
                            // int, fixes categoryId at 0 and passes the entry's category id as
                            // subCategoryId; a missing or non-numeric preference makes parseInt
                            // throw.
                            bundle.putInt("cityId", Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")));
                            bundle.putInt("categoryId", 0);
                            bundle.putInt("subCategoryId", mostSearchedStoreModel.getCategoryId());
                            bundle.putString("subCategoryName", mostSearchedStoreModel.getCategoryName());

                            Intent in = new Intent(context, SearchResultActivity.class);
                            in.putExtras(bundle);
                            context.startActivity(in);
                        }
                    }
                }
            });
        }
    }
}
