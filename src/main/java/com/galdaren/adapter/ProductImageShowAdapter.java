/*
 * Shows a row of product images from an array of URL strings, one row per element, loading each
 * one with Glide. An empty entry shows a placeholder view instead. Tapping a loaded image opens
 * FullscreenActivity with only the non-empty URLs and the index of the tapped image within that
 * filtered list. The listener interfaces and their setters store callbacks for other code to set.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.FullscreenActivity;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;

public class ProductImageShowAdapter extends RecyclerView.Adapter<ProductImageShowAdapter.ViewHolder> {

    /**
     * One row per element, empty entries included, so getItemCount is items.length.
     */
    private String[] items;
    public OnItemCLickListener mOnItemCLickListener;
    public OnTextItemClickListner mOnTextItemClickListner;
    public OnQuantityClickListner mOnQuantityClickListner;
    public OnRemoveClickListner mOnRemoveClickListner;

    Context context;
    /**
     * Reused by every tap and rebuilt from items each time, so it always matches the current
     * array.
     */
    ArrayList<String> imageList;

    public ProductImageShowAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        this.imageList = new ArrayList<>();
    }

    public interface OnItemCLickListener {
        void OnItemClick(int position, Integer id, StoreCartProduct.Order model);
    }

    public interface OnQuantityClickListner {
        void OnQuantityClick(Order model, int selQty, ElegantNumberButton elegantNumberButton);
    }

    public interface OnRemoveClickListner {
        void OnRemoveClick(Order model, int position);
    }

    public interface OnTextItemClickListner {
        void OnTExtItemClick(Integer id);
    }

    public void setOnItemCLickListener(OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemCLickListener = mOnItemCLickListener;
    }

    public void setOnQuantityClickListner(OnQuantityClickListner mOnQuantityClickListner) {
        this.mOnQuantityClickListner = mOnQuantityClickListner;
    }

    public void setOnRemoveClickListner(OnRemoveClickListner onRemoveClickListner) {
        this.mOnRemoveClickListner = onRemoveClickListner;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Set on every bind because holders are recycled and may carry state from another row.
        holder.llMainSubCategory.setVisibility(View.VISIBLE);
        holder.llSeeMore.setVisibility(View.GONE);

        if (Utility.isNotEmpty(items[position])) {
            holder.imgProduct.setVisibility(View.VISIBLE);
            holder.imgProductNone.setVisibility(View.GONE);
            // The product placeholder replaces the image if the URL fails to load.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.product_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(items[position])
                    .apply(requestOptions)
                    .into(holder.imgProduct);
        } else {
            holder.imgProduct.setVisibility(View.GONE);
            holder.imgProductNone.setVisibility(View.VISIBLE);

            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.ic_product_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            // The placeholder drawable is loaded into the second image view, which is the only one
            // visible for an empty entry.
            Glide.with(context)
                    .load(R.drawable.ic_product_placeholder)
                    .apply(requestOptions)
                    .into(holder.imgProductNone);
        }

        // Only the visible real image gets taps. On empty entries imgProduct is GONE and cannot be
        // clicked.
        holder.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FullscreenActivity.class);
                // imageList holds every non-empty URL of items in order, rebuilt at tap time.
                imageList.clear();
                int index = 0;
                // For example, with items ["a", "", "c", "d"] and a tap on position 2, index
                // counts only "a", since "" is skipped and "c" is not before 2. The list becomes
                // [a, c, d] and index is 1, which points at "c".
                for (int i = 0; i < items.length; i++) {
                    if (Utility.isNotEmpty(items[i])) {
                        if (i < position) {
                            index++;
                        }
                        imageList.add(items[i]);
                    }
                }
                intent.putStringArrayListExtra("store_images", imageList);
                // index is this row's place in imageList, derived from the position bound.
                intent.putExtra("position", index);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and its id doubles as the view type.
        return R.layout.item_product_image_show;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgProduct, imgProductNone;
        LinearLayout llMainSubCategory, llSeeMore;

        ViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgProductNone = itemView.findViewById(R.id.imgProductNone);
            llMainSubCategory = itemView.findViewById(R.id.flMainView);
            llSeeMore = itemView.findViewById(R.id.llSeeMore);
        }
    }
}
