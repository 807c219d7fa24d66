/*
 * Shows a category's subcategories as image-and-name tiles, followed by one extra "see more" tile.
 * Callers fill the backing list through addAll, appendAll or cleanData, and each of these
 * refreshes the whole view. getItemCount reports one more than the list size, and onBindViewHolder
 * treats the index equal to the size as the see-more tile. Tapping a subcategory opens
 * SearchResultNewActivity with the saved city, the category and the subcategory. Tapping the
 * see-more tile opens SubcategoryActivity for the category.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.SearchResultNewActivity;
import com.galdaren.activity.SubcategoryActivity;
import com.galdaren.databinding.ItemSubcategoryRowBinding;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.SubCategories;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubcategoryViewHolder> {
    /**
     * Owned by the adapter; addAll and appendAll copy the caller's elements into it rather than
     * keeping the caller's list.
     */
    List<SubCategories> subCategoriesList;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Both the see-more tile and each subcategory tap forward this value as the category extra.
     */
    Integer categoryID = 0;

    public SubCategoryAdapter(Context context, Integer categoryID) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.subCategoriesList = new ArrayList<>();
        this.categoryID = categoryID;
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        ItemSubcategoryRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_subcategory_row, parent,
                false);
        return new SubcategoryViewHolder(binding);
    }

    public class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        ItemSubcategoryRowBinding binding;

        private SubcategoryViewHolder(ItemSubcategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the contents. A null argument throws inside the try after the clear, so the list
     * ends up empty, and the view is refreshed either way.
     */
    public void addAll(List<SubCategories> subCategoriesList) {
        try {
            this.subCategoriesList.clear();
            this.subCategoriesList.addAll(subCategoriesList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; null or empty input leaves the list as it is but still triggers a full
     * refresh.
     */
    public void appendAll(List<SubCategories> subCategoriesList) {
        try {
            if (null != subCategoriesList) {
                if (subCategoriesList.size() > 0) {
                    this.subCategoriesList.addAll(subCategoriesList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(SubcategoryViewHolder holder, int position) {

        // The index one past the last subcategory is the see-more tile. For example, with 3
        // subcategories, positions 0 to 2 are rows and position 3 is see-more; with an empty list,
        // position 0 is the see-more tile alone.
        if (position == subCategoriesList.size()) {
            // Each branch sets both visibilities, so a rebound holder shows exactly one of the two
            // layouts.
            holder.binding.llMainSubCategory.setVisibility(View.GONE);
            holder.binding.llSeeMore.setVisibility(View.VISIBLE);
            holder.binding.llSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentSubCategory = new Intent(context, SubcategoryActivity.class);
                    intentSubCategory.putExtra("category_id", categoryID);
                    context.startActivity(intentSubCategory);
                }
            });
        } else {
            holder.binding.llMainSubCategory.setVisibility(View.VISIBLE);
            holder.binding.llSeeMore.setVisibility(View.GONE);

            // With no image URL, a bundled drawable is used whose name is built from the id, so id
            // 12 gives "ic_sub_12". setOldController lets Fresco reuse the view's existing
            // controller.
            if (Utility.isEmpty(subCategoriesList.get(position).getImage())) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(Utility.getDrawable(context, "ic_sub_" + subCategoriesList.get(position).getId())).build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(holder.binding.subImg.getController()).build();
                holder.binding.subImg.setController(controller);
            } else {
                // Otherwise the image string is parsed as a URI and loaded by the drawee view.
                Uri uri = Uri.parse(subCategoriesList.get(position).getImage());
                holder.binding.subImg.setImageURI(uri);
            }
            // A blank name is shown as a single space.
            holder.binding.txtSubcategory.setText(Utility.isNotEmpty(subCategoriesList.get(position).getName()) ? subCategoriesList.get(position).getName() : " ");

            holder.binding.llMainSubCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The city comes from the saved "selectedCityId" string preference, parsed to
                    // an int; a missing or empty value sends 0.
                    bundle.putInt("cityId", (PrefData.getStringPrefs(context, "selectedCityId") != null && !PrefData.getStringPrefs(context, "selectedCityId").isEmpty()) ? Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")) : 0);
                    bundle.putInt("categoryId", categoryID);
                    // The subcategory is read at the position captured when the row was bound.
                    bundle.putInt("subCategoryId", subCategoriesList.get(position).getId());
                    bundle.putString("subCategoryName", subCategoriesList.get(position).getName());
                    Intent intent = new Intent(context, SearchResultNewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the see-more tile.
        return subCategoriesList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a pooled holder is only handed back to the same
        // index.
        return position;
    }

    /**
     * Empties the list and refreshes; afterwards the count is 1, so only the see-more tile
     * remains.
     */
    public void cleanData() {
        try {
            if (null != subCategoriesList) {
                if (subCategoriesList.size() > 0) {
                    subCategoriesList.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }
}
