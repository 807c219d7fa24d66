/*
 * Lists the subcategories of one category by name and opens search results for the tapped
 * subcategory. The category id given to the constructor is shared by every row. A tap sends that
 * id together with the subcategory's id and name and the city id stored in preferences.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.ClassifiedSearchResultActivity;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.SubcategoryModel;

import java.util.ArrayList;

public class ClassifiedSubcategoryAdapter extends RecyclerView.Adapter<ClassifiedSubcategoryAdapter.MyViewholder> {

    private Context context;
    private LayoutInflater layoutInflater;
    ArrayList<SubcategoryModel> subCategoriesList;
    /**
     * Parent category of every listed subcategory; passed unchanged into each click's extras.
     */
    int categoryId;

    public ClassifiedSubcategoryAdapter(Context c, ArrayList<SubcategoryModel> subCategoriesList, int categoryId) {
        this.context = c;
        layoutInflater = LayoutInflater.from(context);
        this.subCategoriesList = subCategoriesList;
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_list, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder holder, int position) {
        holder.txtCategoryName.setText(subCategoriesList.get(position).getName());
    }


    @Override
    public int getItemCount() {
        return subCategoriesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder is
        // reused only for the same index.
        return position;
    }


    public class MyViewholder extends RecyclerView.ViewHolder {

        AppCompatTextView txtCategoryName;


        private MyViewholder(@NonNull View itemView) {
            super(itemView);

            txtCategoryName = itemView.findViewById(R.id.txtCategoryName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row is looked up at click time from the adapter position, so it matches
                    // what was tapped even after the list changes.
                    SubcategoryModel subcategoryModel = subCategoriesList.get(getAdapterPosition());

                    Bundle bundle = new Bundle();
                    // The stored selected city id must be a decimal integer string, or parseInt
                    // throws NumberFormatException.
                    bundle.putInt("cityId", Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")));
                    bundle.putInt("categoryId", categoryId);
                    bundle.putInt("subCategoryId", subcategoryModel.getId());
                    bundle.putString("subCategoryName",subcategoryModel.getName());

                    // The key names in the bundle must match the ones the results screen reads;
                    // the adapter's context starts the activity.
                    Intent intent = new Intent(context, ClassifiedSearchResultActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });

        }
    }

}
