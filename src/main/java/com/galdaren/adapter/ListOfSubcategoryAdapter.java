/*
 * Shows subcategories as rows of a name and an image; tapping a row opens SearchResultNewActivity
 * with the selected city, this adapter's category id and the tapped subcategory's id and name.
 * Rows with no image URL use a bundled drawable named from the subcategory id.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.SearchResultNewActivity;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class ListOfSubcategoryAdapter extends RecyclerView.Adapter<ListOfSubcategoryAdapter.MyViewholder> {

    ArrayList<SubcategoryModel> subCategoriesList;
    int categoryId;
    private Context context;
    private LayoutInflater layoutInflater;

    public ListOfSubcategoryAdapter(Context context, ArrayList<SubcategoryModel> subCategoriesList, int categoryId) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.subCategoriesList = subCategoriesList;

        this.categoryId = categoryId;

    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_list, viewGroup, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, int position) {
        viewholder.txtCategoryName.setText(subCategoriesList.get(position).getName());
        // With an empty image field the icon comes from a drawable resource looked up by name,
        // e.g. subcategory id 12 gives "ic_sub_12"; setOldController lets Fresco reuse the
        // recycled view's previous controller.
        if (Utility.isEmpty(subCategoriesList.get(position).getImage())) {
            ImageRequest imageRequest =
                    ImageRequestBuilder
                            .newBuilderWithResourceId(Utility.getDrawable(context, "ic_sub_" + subCategoriesList.get(position).getId()))
                            .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(viewholder.imgCategory.getController())
                    .build();
            viewholder.imgCategory.setController(controller);
        } else {
            // A non-empty image field is parsed as a URI and loaded by the SimpleDraweeView.
            Uri uri = Uri.parse(subCategoriesList.get(position).getImage());
            viewholder.imgCategory.setImageURI(uri);
        }

    }

    @Override
    public int getItemCount() {
        return subCategoriesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row has its own view type and a recycled holder is
        // only reused for the same position.
        return position;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtCategoryName;
        SimpleDraweeView imgCategory;

        private MyViewholder(View itemView) {
            super(itemView);

            txtCategoryName = (AppCompatTextView) itemView.findViewById(R.id.txtCategoryName);
            imgCategory = (SimpleDraweeView) itemView.findViewById(R.id.sub_img);
            // Set once per holder; getAdapterPosition is read at tap time, so the click follows
            // whichever subcategory the holder shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubcategoryModel subcategory = subCategoriesList.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    // The selected city id is stored as a string and parsed here; if it is not a
                    // decimal integer, parseInt throws and no activity starts.
                    bundle.putInt("cityId", Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")));
                    bundle.putInt("categoryId", categoryId);
                    bundle.putInt("subCategoryId", subcategory.getId());
                    bundle.putString("subCategoryName", subcategory.getName());
                    Intent intent = new Intent(context, SearchResultNewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

}
