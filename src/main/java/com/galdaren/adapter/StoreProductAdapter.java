/*
 * Shows a store's products as a scrollable list of cards, each with a title, price text and first
 * image, and can add a progress row at the end while the next page loads. All members share one
 * `items` list. `addLoadingFooter` appends an empty `Products` and sets `isLoadingAdded`, so
 * `getItemViewType` reports the last position as `LOADING` until `removeLoadingFooter` takes it
 * off again. `addAll` replaces the list and `appendAll` extends it. Tapping a card or its price
 * opens `ProductDetailsActivity` with the product and store ids.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.bumptech.glide.Glide;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemCLickListener mOnItemCLickListener;
    public OnTextItemClickListner mOnTextItemClickListner;
    public OnQuantityClickListner mOnQuantityClickListner;
    public OnRemoveClickListner mOnRemoveClickListner;
    Context context;

    private List<Products> items = new ArrayList<>();

    /**
     * View type codes returned by `getItemViewType`: `ITEM_FIRST` marks a product row and
     * `LOADING` marks the progress footer.
     */
    private static final int ITEM_FIRST = 0, LOADING = 1;

    /**
     * Holds the last price string built in `onBindViewHolder`; it is overwritten on each
     * discounted or zero-price bind.
     */
    private String discountPrice = "";
    /**
     * True while the last element of `items` is the empty placeholder added by `addLoadingFooter`.
     */
    boolean isLoadingAdded = false;

    public StoreProductAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    /**
     * The caller's list object is kept as is, so later `add`, `remove` and `clear` calls change
     * that same list.
     */
    public StoreProductAdapter(Context context, List<Products> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be `LOADING`, and only while the flag is set. For example,
        // with four products plus a footer, positions 0 to 3 are `ITEM_FIRST` and position 4 is
        // `LOADING`.
        return (position == items.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // `getItemViewType` produces only these two codes. Each one inflates its own layout and
        // holder class.
        switch (viewType) {
            case ITEM_FIRST:
                View v1 = layoutInflater.inflate(R.layout.item_storeproduct, parent, false);
                viewHolder = new StoreProductAdapter.ViewHolder(v1);
                break;
            case LOADING:
                View v2 = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new StoreProductAdapter.LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * The flag is set before the placeholder is added, so the bind triggered by the insert already
     * sees the new last position as `LOADING`.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Products());
    }

    public void add(Products r) {
        items.add(r);
        notifyItemInserted(items.size() - 1);
    }

    public Products getItem(int position) {
        return items.get(position);
    }

    /**
     * Drops the last element only while a footer is present, then clears the flag in every case.
     * Call it before appending the next page so the placeholder is not left among real products.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            int position = items.size() - 1;
            Products result = getItem(position);
            if (result != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
        isLoadingAdded = false;
    }

    /**
     * Clears the list and refills it in place. Any exception is printed, and a full refresh is
     * signalled either way.
     */
    public void addAll(List<Products> moveResults) {
        try {
            items.clear();
            items.addAll(moveResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new items only when the list already holds something. On an empty list nothing is
     * added, but the refresh still fires.
     */
    public void appendAll(List<Products> moveResults) {
        try {
            if (items != null && items.size() > 0) {
                items.addAll(moveResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind. Only product rows are filled in.
        switch (getItemViewType(position)) {
            case ITEM_FIRST:
                ViewHolder vh = (ViewHolder) holder;
                Products products = items.get(position);
                // A blank title sets empty text, so a recycled holder does not keep the previous
                // product's name.
                if (Utility.isNotEmpty(products.getTitle())) {
                    vh.tvProductname.setText(products.getTitle().trim());
                } else {
                    vh.tvProductname.setText("");
                }
                // The price text has three cases. If there is a discounted price, the original
                // price is struck through and followed by the discounted one; both pass through
                // `convertDotToComma` and are rendered from HTML. If the money price is zero, the
                // server-supplied `money_text` is shown. Otherwise the money price is shown, with
                // a suffix added when `gift` is non-empty.
                if (products.getDiscounted_price() != 0) {
                    discountPrice = "<strike>R$" + Utilities.convertDotToComma(products.getMoney_price()) + "</strike>\t\tR$" + Utilities.convertDotToComma(products.getDiscounted_price());
                    Spanned sp = HtmlCompat.fromHtml(context, discountPrice, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    // `LinkMovementMethod` makes any link spans in the HTML-built text respond to
                    // taps.
                    vh.btnPoints.setMovementMethod(LinkMovementMethod.getInstance());
                    vh.btnPoints.setText(sp);
                } else if(products.getMoney_price()==0){
                    vh.btnPoints.setText(products.getMoney_text());
                    discountPrice = products.getMoney_text();
                } else {
                    if(products.getGift()!=null&& Utility.isNotEmpty(products.getGift())){
                        vh.btnPoints.setText("R$" + Utilities.convertDotToComma(products.getMoney_price()) + " + brinde!");
                    }else{
                        vh.btnPoints.setText("R$" + Utilities.convertDotToComma(products.getMoney_price()));
                    }
                }
                // `product_images` is a comma-separated list, and only its first entry is shown,
                // through Fresco's `setImageURI`. Both image views have their visibility set in
                // each branch because holders are reused between rows.
                if (products.getProduct_images() != null && Utility.isNotEmpty(products.getProduct_images())) {
                    vh.imgProductNone.setVisibility(View.GONE);
                    vh.imgProduct.setVisibility(View.VISIBLE);
                    String[] productImages = products.getProduct_images().split(",");
                    Uri uri = Uri.parse(productImages[0]);
                    vh.imgProduct.setImageURI(uri);
                } else {
                    vh.imgProductNone.setVisibility(View.VISIBLE);
                    vh.imgProduct.setVisibility(View.GONE);
                    // A product type of 1 selects the product icon, and any other type selects the
                    // service icon. The icon is loaded with Glide into the fallback view.
                    int placeholderId = products.getProduct_type() == 1 ? R.drawable.ic_product_placeholder : R.drawable.ic_service_placeholder;
                    Glide.with(context).load(placeholderId).dontAnimate().fitCenter().into(vh.imgProductNone);
                }
                break;
            case LOADING:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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
     * After the removal, the range-changed call rebinds the rows that follow, so their positions
     * match their new indexes.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Holds one product row's views. Its click handlers read the current item from `items` by
     * adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tvProductname, btnPoints;
        SimpleDraweeView imgProduct;
        ImageView imgProductNone;

        ViewHolder(View v) {
            super(v);
            tvProductname = v.findViewById(R.id.txtproductname);
            btnPoints = v.findViewById(R.id.btnPoints);
            imgProduct = v.findViewById(R.id.imgProduct);
            imgProductNone = v.findViewById(R.id.imgProductNone);
            v.setClickable(true);

            //allow the user to click anywhere in the item to view the details screen
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    // `NO_POSITION` means the holder is no longer tied to a row, for example while
                    // it is being removed. Returning early avoids calling `items.get(-1)`.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    String jsonData = gson.toJson(items.get(getAdapterPosition()));
                    // The details screen receives only `product_id` and `store_id` as extras.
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
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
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
     * Wraps the inflated `item_progress` view. It keeps no fields and needs no binding.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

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
