/*
 * Lists product categories from a Realm list as rows with a name and a bundled icon, and opens a
 * category search when a row is tapped. Each row's icon is chosen from imageList by the category
 * id and loaded through a Fresco controller. The tap handler reads the selected city from
 * preferences and sends it, with the category's name and id, to ProductCategorySearchActivity. The
 * adapter keeps the RealmList it was given by reference and reads it on every bind and click.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.ProductCategorySearchActivity;
import com.galdaren.utility.PrefData;
import com.galdaren.ws.ResponseObject.ProductCategories;
import com.galdaren.ws.model.MostSearchedPromotionModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.realm.RealmList;

public class PromotionCategoryAdapter extends RecyclerView.Adapter<PromotionCategoryAdapter.MyViewholder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Read on every bind and every click, so its size and order decide both which rows show and
     * which category a tap opens.
     */
    RealmList<ProductCategories> classifiedCategoriesRealmList;

    public interface OnMostSearchedPromotionsListener {

        void onClickPromotionButton(MostSearchedPromotionModel mostSearchedPromotionModel, int position);
    }

    private OnMostSearchedPromotionsListener onMostSearchedPromotionsListener;

    public PromotionCategoryAdapter(Context context, RealmList<ProductCategories> classifiedCategoriesRealmList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.classifiedCategoriesRealmList = classifiedCategoriesRealmList;
    }

    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_main_list, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, int position) {

        viewholder.titleTv.setText(classifiedCategoriesRealmList.get(position).getName());
        int id = classifiedCategoriesRealmList.get(position).getId();
        // category ids start at 1 and map onto the bundled icon list
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(imageList[id - 1])
                .build();

        // Passing the view's current controller lets Fresco reuse it instead of building a new one
        // each time a holder is rebound.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(viewholder.iconImageView.getController())
                .build();

        viewholder.iconImageView.setController(controller);
    }

    @Override
    public int getItemCount() {
        return classifiedCategoriesRealmList.size();
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * holder back to the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        SimpleDraweeView iconImageView;
        TextView titleTv;

        private MyViewholder(@NonNull View itemView) {
            super(itemView);

            iconImageView = itemView.findViewById(R.id.iconImageView);
            titleTv = itemView.findViewById(R.id.titleTv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Extras are built at tap time. getAdapterPosition gives the row's current
                    // position, and the stored "selectedCityId" preference must hold an integer or
                    // Integer.parseInt throws.
                    Bundle extras = new Bundle();
                    extras.putInt("cityId", Integer.parseInt(PrefData.getStringPrefs(context, "selectedCityId")));
                    extras.putString("categorySearch", classifiedCategoriesRealmList.get(getAdapterPosition()).getName());
                    extras.putInt("categoryId", classifiedCategoriesRealmList.get(getAdapterPosition()).getId());
                    Intent intent = new Intent(context, ProductCategorySearchActivity.class);
                    intent.putExtras(extras);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Ordered to match category ids: id 1 uses the first drawable and id 15 the last, so the ids
     * that bind can take must stay within 1 to 15, the length of this array.
     */
    int[] imageList = {
            R.drawable.ic_sub_6,
            R.drawable.ic_sub_311,
            R.drawable.ic_sub_43,
            R.drawable.ic_sub_59,
            R.drawable.ic_sub_68,
            R.drawable.ic_sub_83,
            R.drawable.ic_sub_112,
            R.drawable.ic_sub_46,
            R.drawable.ic_sub_129,
            R.drawable.ic_sub_175,
            R.drawable.ic_sub_170,
            R.drawable.ic_sub_197,
            R.drawable.ic_sub_292,
            R.drawable.ic_sub_368,
            R.drawable.ic_sub_369
    };

}
