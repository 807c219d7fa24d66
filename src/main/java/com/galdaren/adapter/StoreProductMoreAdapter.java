/*
 * Shows a store's products followed by one extra "see more" row. That row opens
 * `StoreProductActivity` for the adapter's `storeId`. Every position uses the single
 * `item_storeproductmore` layout, which contains both a product block (`flMainView`) and a
 * see-more block (`llSeeMore`). `onBindViewHolder` shows one block and hides the other, depending
 * on whether the position equals `items.size()`. `getItemCount` adds one to the list size to make
 * room for that slot. Tapping a product block or its price opens `ProductDetailsActivity`.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.activity.StoreProductActivity;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.google.gson.Gson;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public class StoreProductMoreAdapter extends RecyclerView.Adapter<StoreProductMoreAdapter.ViewHolder> {

    public OnItemCLickListener mOnItemCLickListener;
    public OnTextItemClickListner mOnTextItemClickListner;
    public OnQuantityClickListner mOnQuantityClickListner;
    public OnRemoveClickListner mOnRemoveClickListner;
    Context context;
    private List<Products> items = new ArrayList<>();
    /**
     * Set once in the constructor and sent by every see-more click, whichever row was bound.
     */
    int storeId;

    public StoreProductMoreAdapter(Context context, List<Products> items,int storeId) {
        this.context = context;
        this.items = items;
        this.storeId = storeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `viewType` is the layout resource id returned by `getItemViewType`, so it is inflated
        // directly.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int pos) {

        // the extra last position shows the "see more" entry
        if(pos == items.size()){
            // With three products, positions 0 to 2 bind products and position 3 is the see-more
            // slot.
            h.flMainView.setVisibility(View.GONE);
            h.llSeeMore.setVisibility(View.VISIBLE);
        }else{
            // Both visibilities are set on every bind, because the same holder type is reused for
            // both roles.
            h.flMainView.setVisibility(View.VISIBLE);
            h.llSeeMore.setVisibility(View.GONE);
            Products products = items.get(pos);
            if (Utility.isNotEmpty(products.getTitle())) {
                h.tvProductname.setText(products.getTitle().trim());

            } else {
                h.tvProductname.setText("");
            }
            // A discounted price shows the original struck through, followed by the discounted
            // price, rendered from HTML. A zero money price shows a fixed text. Otherwise the
            // money price alone is shown.
            if (products.getDiscounted_price() != 0) {
                String discountPrice = "<strike>R$" + Utilities.convertDotToComma(products.getMoney_price()) + "</strike>\t\tR$" + Utilities.convertDotToComma(products.getDiscounted_price());
                Spanned sp = HtmlCompat.fromHtml(context, discountPrice, HtmlCompat.FROM_HTML_MODE_LEGACY);
                h.btnPoints.setMovementMethod(LinkMovementMethod.getInstance());
                h.btnPoints.setText(sp);
            } else if(products.getMoney_price() == 0){
                h.btnPoints.setText("Preço sob consulta");
            }else{
                h.btnPoints.setText("R$" + Utilities.convertDotToComma(products.getMoney_price()));
            }


            // Only the first comma-separated image is loaded. Glide shows `product_placeholder` if
            // the load fails, caches with `DiskCacheStrategy.ALL` and loads at high priority.
            if (products.getProduct_images() != null && Utility.isNotEmpty(products.getProduct_images())) {
                h.imgProduct.setVisibility(View.VISIBLE);
                h.imgProductNone.setVisibility(View.GONE);
                String[] productImages = products.getProduct_images().split(",");
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.product_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
                Glide.with(context).load(productImages[0]).apply(options).into(h.imgProduct);
            } else {
                h.imgProductNone.setVisibility(View.VISIBLE);
                h.imgProduct.setVisibility(View.GONE);
                // A product type of 1 selects the product icon, and any other type selects the
                // service icon.
                int placeholderId = products.getProduct_type() == 1 ? R.drawable.ic_product_placeholder : R.drawable.ic_service_placeholder;
                Glide.with(context).load(placeholderId).dontAnimate().fitCenter().into(h.imgProductNone);
            }


        }
        // The listener is attached on every bind, but it can only be tapped where `llSeeMore` is
        // visible. It sends the adapter-wide `storeId` together with `fromStore` set to true.
        h.llSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, StoreProductActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("fromStore",true);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The extra count is the see-more slot, so an empty list still shows one row.
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every position. Its value is the layout id that `onCreateViewHolder`
        // inflates.
        return R.layout.item_storeproductmore;
    }


    public void setOnItemCLickListener(OnItemCLickListener t) {
        mOnItemCLickListener = t;
    }

    public void setOnQuantityClickListner(OnQuantityClickListner t) {
        mOnQuantityClickListner = t;
    }

    public void setOnRemoveClickListner(OnRemoveClickListner t) {
        mOnRemoveClickListner = t;
    }

    /**
     * After the removal, the range-changed call rebinds the following rows so their positions stay
     * in step.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tvProductname, btnPoints;
        ImageView imgProduct;
        ImageView imgProductNone;
        LinearLayout llSeeMore,flMainView;

        ViewHolder(View v) {
            super(v);
            tvProductname = v.findViewById(R.id.txtproductname);
            btnPoints = v.findViewById(R.id.btnPoints);
            imgProduct = v.findViewById(R.id.imgProduct);
            imgProductNone = v.findViewById(R.id.imgProductNone);
            llSeeMore = v.findViewById(R.id.llSeeMore);
            flMainView = v.findViewById(R.id.flMainView);
            // `flMainView` is GONE on the see-more row, so this handler runs only for positions
            // that index into `items`.
            flMainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(items.get(getAdapterPosition()));
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("product_id", items.get(getAdapterPosition()).getId());
                    intent.putExtra("store_id", items.get(getAdapterPosition()).getStoreId());
                    context.startActivity(intent);
                }
            });


            //the price button also opens the details screen
            btnPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(items.get(getAdapterPosition()));
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("product_id", items.get(getAdapterPosition()).getId());
                    intent.putExtra("store_id", items.get(getAdapterPosition()).getStoreId());
                    context.startActivity(intent);
                }
            });


        }
    }



    /**
     * Callback signatures stored through the setters above.
     */
    public interface OnItemCLickListener {
        void OnItemClick(int pos, Integer id, StoreCartProduct.Order arrayList);
    }

    public interface OnRemoveClickListner {

        void OnRemoveClick(Order arrayList, int pos);
    }

    public interface OnTextItemClickListner {
        void OnTExtItemClick(Integer id);

    }

    public interface OnQuantityClickListner {
        void OnQuantityClick(Order arrayList, int pos, ElegantNumberButton elegantNumberButton);

    }

}
