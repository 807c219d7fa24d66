/*
 * Lists categories vertically, each row with its name and a horizontal strip of its subcategories.
 * The rows come from one list that addAll replaces, appendAll extends and cleanData empties, and
 * each call redraws everything. Each bind builds a fresh SubCategoryAdapter for that row's
 * category id. It shows the subcategory strip only when the category has subcategories, and
 * otherwise shows a no-data text.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.databinding.ItemCategoryRowBinding;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Categories;

import java.util.ArrayList;
import java.util.List;

public class CategoryWithSubCategoryAdapter extends RecyclerView.Adapter<CategoryWithSubCategoryAdapter.CategoryViewHolder> {
    List<Categories> categoriesArrayList;
    private LayoutInflater layoutInflater;
    private Context context;
    SubCategoryAdapter subCategoryAdapter;

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a row's holder is only ever reused at that same
        // position.
        return position;
    }

    public CategoryWithSubCategoryAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        categoriesArrayList = new ArrayList<>();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryRowBinding binding;

        private CategoryViewHolder(ItemCategoryRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @NonNull
    @Override
    public CategoryWithSubCategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryRowBinding itemCategoryRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category_row, parent, false);
        return new CategoryWithSubCategoryAdapter.CategoryViewHolder(itemCategoryRowBinding);
    }

    /**
     * Replaces the contents; an exception while copying is only printed, and the refresh still
     * runs.
     */
    public void addAll(List<Categories> promotionStoresArrayListlist) {
        try {
            categoriesArrayList.clear();
            categoriesArrayList.addAll(promotionStoresArrayListlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void appendAll(List<Categories> promotionStoresArrayListList) {
        try {
            // Appends only a non-null, non-empty incoming list, but redraws in every case.
            if (promotionStoresArrayListList != null && promotionStoresArrayListList.size() > 0) {
                categoriesArrayList.addAll(promotionStoresArrayListList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Categories categories = categoriesArrayList.get(position);
        // A new adapter and layout manager are made on each bind; the field keeps only the one
        // bound most recently.
        subCategoryAdapter = new SubCategoryAdapter(context, categories.getId());
        holder.binding.rvBusinessSubcategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        holder.binding.rvBusinessSubcategory.setAdapter(subCategoryAdapter);
        // A null or empty subcategory list hides the strip and shows the no-data text instead.
        if (categoriesArrayList.get(position).getSubCategories() != null && categoriesArrayList.get(position).getSubCategories().size() > 0) {
            holder.binding.rvBusinessSubcategory.setVisibility(View.VISIBLE);
            holder.binding.txtNoData.setVisibility(View.GONE);
            subCategoryAdapter.addAll(categoriesArrayList.get(position).getSubCategories());
        } else {
            holder.binding.rvBusinessSubcategory.setVisibility(View.GONE);
            holder.binding.txtNoData.setVisibility(View.VISIBLE);
        }
        // An empty name is shown as a single space.
        holder.binding.txtCategoryName.setText(Utility.isNotEmpty(categoriesArrayList.get(position).getName()) ? categoriesArrayList.get(position).getName() : " ");


    }

    @Override
    public int getItemCount() {
        return categoriesArrayList.size();
    }

    /**
     * Clears all rows and redraws, even when the list was already empty.
     */
    public void cleanData() {
        try {
            if (categoriesArrayList != null && categoriesArrayList.size() > 0) {
                categoriesArrayList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();


    }


}
