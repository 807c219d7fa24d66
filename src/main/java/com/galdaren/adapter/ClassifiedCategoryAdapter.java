/*
 * Shows each classified category as a row with its name and an icon. The icon comes from the
 * category's icon URL when it has one, and otherwise from a bundled icon array at the category's
 * icon index. The adapter reads straight from the RealmList given to its constructor, so rows show
 * that list's contents at the moment of binding. A row's click handler reads the selected city
 * from preferences and starts the subcategory screen with that city and the category's name and
 * id.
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
import com.galdaren.activity.ClassifiedSubcategoryActivity;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.ClassifiedCategories;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.bumptech.glide.Glide;

import io.realm.RealmList;

/**
 * Lists classified categories. A tap opens the subcategories of that category, whose rows open the
 * search results in the currently selected city.
 */
public class ClassifiedCategoryAdapter extends RecyclerView.Adapter<ClassifiedCategoryAdapter.MyViewholder> {

    /**
     * Used by Glide, for resource lookups and to start the subcategory activity from a click.
     */
    private Context context;
    /**
     * Backing list that binding, counting and clicks all read by position. The constructor keeps
     * the reference it is given, so a change to this list must be followed by an adapter
     * notification.
     */
    RealmList<ClassifiedCategories> classifiedCategoriesRealmList;
    private LayoutInflater layoutInflater;

    private OnMostSearchedPromotionsListener onMostSearchedPromotionsListener;

    public interface OnMostSearchedPromotionsListener {
        void onClickPromotionButton(MostSearchedPromotionModel mostSearchedPromotionModel, int index);
    }


    public ClassifiedCategoryAdapter(Context c, RealmList<ClassifiedCategories> realmList) {
        this.context = c;
        layoutInflater = LayoutInflater.from(context);
        this.classifiedCategoriesRealmList = realmList;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_main_list, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder holder, int position) {
        holder.titleTv.setText(classifiedCategoriesRealmList.get(position).getName());

        // Glide loads only a non-null, non-empty URL. Center crop fills the icon view, and
        // dontAnimate skips the fade when a row is rebound.
        if (classifiedCategoriesRealmList.get(position).getIconUrl() != null && !classifiedCategoriesRealmList.get(position).getIconUrl().equalsIgnoreCase("")) {

            Glide.with(context)
                    .load(classifiedCategoriesRealmList.get(position).getIconUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(holder.iconImageView);
        } else {
            // Fall back to the bundled icon at the category's icon index
            TypedArray mTypedArray = context.getResources().obtainTypedArray(R.array.most_searched_icons);
            // getResourceId returns the default 0 when that index of the array holds no resource
            // reference.
            int resourceId = mTypedArray.getResourceId(classifiedCategoriesRealmList.get(position).getIconId(), 0);
            // Recycled right after the id is read; the TypedArray must not be used after this.
            mTypedArray.recycle();

            // A zero id clears the image, so a reused row does not keep another category's icon.
            holder.iconImageView.setImageDrawable(resourceId != 0 ? context.getResources().getDrawable(resourceId) : null);
        }
    }


    @Override
    public int getItemCount() {
        return classifiedCategoriesRealmList.size();
    }


    public class MyViewholder extends RecyclerView.ViewHolder {

        ImageView iconImageView;
        TextView titleTv;

        private MyViewholder(@NonNull View itemView) {
            super(itemView);

            iconImageView = itemView.findViewById(R.id.iconImageView);
            titleTv = itemView.findViewById(R.id.titleTv);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The stored city id is a string and must hold a decimal integer, or
                    // Integer.parseInt throws NumberFormatException; a null value also throws.
                    bundle.putInt("cityId", Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")));
                    // The position is read at click time, so the extras describe the row that was
                    // tapped even if the list has shifted since binding.
                    bundle.putString("categorySearch", classifiedCategoriesRealmList.get(getAdapterPosition()).getName());
                    bundle.putInt("category_id", classifiedCategoriesRealmList.get(getAdapterPosition()).getId());

                    Intent intent = new Intent(context, ClassifiedSubcategoryActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });

        }
    }

    /**
     * Returning the position as the view type gives every row its own type, so a recycled holder
     * is only rebound to the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
