/*
 * Shows a store's catalog products as cards, each with a button that adds the product to a cart
 * kept through RealmManager, plus an optional loading row at the end for paging. Rows come from
 * one list that addAll replaces and appendAll extends. While isLoadingAdded is set, the last entry
 * in that list is an empty Products drawn as a progress row. Adding a product with a non-zero
 * price increments or creates a cart entry and then finishes the host Activity. A zero price first
 * opens a dialog asking for a price, and the same cart logic runs when the user confirms it.
 */
package com.galdaren.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.model.CatlogProduct;
import com.galdaren.utility.RealmManager;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.CustomPriceFilter;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CatalogProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_FIRST = 0;
    private static final int LOADING = 1;
    /**
     * True while the last list entry is the placeholder footer; getItemViewType and
     * removeLoadingFooter both depend on it.
     */
    boolean isLoadingAdded = false;
    boolean isEdit;
    private Context context;
    public OnItemCLickListener mOnItemClickListner;
    String storeUrl, storeName, storeCity;
    ProgressDialog progressDialog;
    private WebserviceWrapper webserviceWrapper;
    /**
     * Backs every row, including the placeholder footer when one is present.
     */
    ArrayList<Products> promotionStoresArrayList;
    private LayoutInflater layoutInflater;
    /**
     * One instance shared by every add button and the price dialog; each new cart entry refills
     * all its fields, including a fresh id from RealmManager.nextID(), before RealmManager.add.
     */
    CatlogProduct catlogProduct;

    public CatalogProductAdapter(Context context, String storeUrl, String storeName, String storeCity) {
        this.context = context;
        this.isEdit = isEdit;
        this.storeUrl = storeUrl;
        this.storeName = storeName;
        this.storeCity = storeCity;
        promotionStoresArrayList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        catlogProduct = new CatlogProduct();

    }

    public void setOnItemCLickListener(OnItemCLickListener mOnItemClickListner) {
        this.mOnItemClickListner = mOnItemClickListner;
    }

    /**
     * Replaces the whole list and redraws everything; an exception while copying is only printed,
     * and the refresh still runs.
     */
    public void addAll(List<Products> products) {
        try {
            promotionStoresArrayList.clear();
            promotionStoresArrayList.addAll(products);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends only when the list already holds items, so on an empty list the incoming products
     * are dropped but the adapter still refreshes.
     */
    public void appendAll(List<Products> products) {
        try {
            if (promotionStoresArrayList != null && promotionStoresArrayList.size() > 0) {
                promotionStoresArrayList.addAll(products);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    /**
     * Call removeLoadingFooter before appending more products, because while the flag is set
     * whatever sits last is drawn as the loading row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Products());
    }

    /*
       Helpers
       _________________________________________________________________________________________________
    */

    public void add(Products r) {
        promotionStoresArrayList.add(r);
        // The new item is last, so its index is size minus one: after growing to 20 items, index
        // 19 is announced.
        notifyItemInserted(promotionStoresArrayList.size() - 1);
    }

    public Products getItem(int position) {
        return promotionStoresArrayList.get(position);
    }

    /**
     * Removes the last entry only when a footer was added; the flag is cleared in every case.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            int position = promotionStoresArrayList.size() - 1;
            Products result = getItem(position);

            if (result != null) {
                promotionStoresArrayList.remove(position);
                notifyItemRemoved(position);
            }


        }
        isLoadingAdded = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_FIRST:
                View viewProduct = inflater.inflate(R.layout.item_product_catalog, parent, false);
                viewHolder = new MyViewholder(viewProduct);

                break;


            case LOADING:
                View viewLoading = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only product rows are bound; the loading row shows its layout as inflated.
        switch (getItemViewType(position)) {
            case ITEM_FIRST:
                final MyViewholder myViewholder = (MyViewholder) holder;
                final Products product = promotionStoresArrayList.get(position);
                myViewholder.txtProductName.setText(Utility.isNotEmpty(promotionStoresArrayList.get(position).getTitle()) ? promotionStoresArrayList.get(position).getTitle() : "");
                // The price gets a currency prefix and passes through convertDotToComma for
                // display.
                myViewholder.txtProductPrice.setText("R$ " + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price()));
                // Shows only the first of the comma-separated image entries, so "a.jpg,b.jpg"
                // loads a.jpg.
                if (promotionStoresArrayList.get(position).getProduct_images() != null && Utility.isNotEmpty(promotionStoresArrayList.get(position).getProduct_images())) {
                    myViewholder.imgProductNone.setVisibility(View.GONE);
                    myViewholder.imgProduct.setVisibility(View.VISIBLE);
                    Uri uri = Uri.parse(promotionStoresArrayList.get(position).getProduct_images().split(",")[0]);
                    myViewholder.imgProduct.setImageURI(uri);
                } else {
                    myViewholder.imgProductNone.setVisibility(View.VISIBLE);
                    myViewholder.imgProduct.setVisibility(View.GONE);
                    // A product_type of 1 gets the product placeholder; any other value gets the
                    // service placeholder.
                    int imagePlaceHolder = promotionStoresArrayList.get(position).getProduct_type() == 1 ? R.drawable.ic_product_placeholder : R.drawable.ic_service_placeholder;
                    Glide.with(context)
                            .load(imagePlaceHolder)
                            .dontAnimate()
                            .fitCenter()
                            .into(myViewholder.imgProductNone);
                }

                myViewholder.btnAddproduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A zero price means the product has no fixed price, so the dialog asks
                        // for one. Both cart paths end by finishing the host, so context must be
                        // an Activity.
                        if (product.getMoney_price() != 0) {
                            CatlogProduct catlogProduct1 = RealmManager.getProduct(product.getId());
                            // An existing cart entry for this product id is incremented instead of
                            // duplicated, for example from 2 to 3.
                            if (catlogProduct1 != null) {
                                int newQuantity = catlogProduct1.getQuantity() + 1;
                                RealmManager.updateProduct(product.getId(), newQuantity);
                            } else {
                                catlogProduct.setId(RealmManager.nextID());
                                catlogProduct.setProductId(product.getId());
                                catlogProduct.setName(product.getTitle());
                                catlogProduct.setPrice(product.getMoney_price());
                                catlogProduct.setQuantity(1);
                                RealmManager.add(catlogProduct);
                            }
                            ((Activity) (context)).finish();
                        } else {
                            openSimpleDialog(product);
                        }
                    }
                });


                break;

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer: with 11 entries and a footer added, position
        // 10 is LOADING and positions 0 to 9 are products.
        return (position == promotionStoresArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @Override
    public int getItemCount() {
        return promotionStoresArrayList.size();
    }

    /**
     * Product card whose root view opens the details screen when tapped.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {


        AppCompatTextView txtProductName, txtProductPrice;

        SimpleDraweeView imgProduct;

        ImageView imgProductNone;
        Button btnAddproduct;

        private MyViewholder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgProductNone = itemView.findViewById(R.id.imgproductnone);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            btnAddproduct = itemView.findViewById(R.id.btn_addproduct);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson json = new Gson();
                    // The position is read at tap time, and the full product is sent as JSON
                    // alongside its separate id fields.
                    String secProString = json.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent i = new Intent(context, ProductDetailsActivity.class);
                    i.putExtra("product_id", promotionStoresArrayList.get(getAdapterPosition()).getId());
                    i.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getStoreId());
                    i.putExtra("store_name", storeName);
                    i.putExtra("city", storeCity);
                    i.putExtra("promotional_detail", secProString);
                    context.startActivity(i);
                }
            });
        }
    }

    public interface OnItemCLickListener {
        public void OnItemClick(Products products, AppCompatTextView imageView, int pos);

    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever items shift.
        return position;

    }

    /**
     * Asks for a price for a product without one and adds it to the cart on confirm; the dialog
     * cannot be cancelled by back or by an outside touch.
     */
    private void openSimpleDialog(final Products products) {


        AlertDialog.Builder alertadd = new AlertDialog.Builder(context);
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.item_price, null);
        final AppCompatEditText edtPrice = (AppCompatEditText) view.findViewById(R.id.edt_price);
        final ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_add);
        alertadd.setInverseBackgroundForced(false);
        alertadd.setView(view);
        final AlertDialog finalAlert2 = alertadd.setCancelable(false).create();

        finalAlert2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        finalAlert2.getWindow().setBackgroundDrawableResource(
                R.drawable.bg_round_corner_alert);
        finalAlert2.setCanceledOnTouchOutside(false);
        finalAlert2.show();
        // The width is 80% of the screen, so a 1080 px display gives 864; the height wraps the
        // content.
        final int dialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        final int dialogHeight = context.getResources().getDisplayMetrics().heightPixels;
        finalAlert2.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomPriceFilter customPriceFilter = new CustomPriceFilter(edtPrice);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Empty input only shows an error and keeps the dialog open.
                if (Utility.isNotEmpty(edtPrice.getText().toString())) {
                    CustomPriceFilter customPriceFilter = new CustomPriceFilter(edtPrice);
                    double price;
                    try {
                        // A comma is accepted as the decimal separator, so "12,50" parses as 12.5;
                        // unparseable text shows the same error and returns without saving.
                        price = Double.parseDouble(edtPrice.getText().toString().replace(",", "."));
                    } catch (NumberFormatException e) {
                        edtPrice.setError("Insira o preço");
                        return;
                    }
                    double dPrice = Utilities.convertCommaToDesimal(price);
                    CatlogProduct catlogProduct1 = RealmManager.getProduct(products.getId());
                    if (catlogProduct1 != null) {
                        Log.e("dPrice and c product: ", dPrice + "****" + catlogProduct1.getPrice());
                        // Increments only when both the title (ignoring case) and the stored price
                        // equal the new ones exactly; otherwise the same product id gets a
                        // separate cart entry at the new price.
                        if (products.getTitle().equalsIgnoreCase(catlogProduct1.getName()) && catlogProduct1.getPrice() == dPrice) {
                            int newQuantity = catlogProduct1.getQuantity() + 1;
                            RealmManager.updateProduct(products.getId(), newQuantity);
                        } else {
                            catlogProduct.setId(RealmManager.nextID());
                            catlogProduct.setProductId(products.getId());
                            catlogProduct.setName(products.getTitle());
                            catlogProduct.setPrice(dPrice);
                            catlogProduct.setQuantity(1);
                            RealmManager.add(catlogProduct);
                        }

                    } else {
                        // No cart entry exists for this product, so one is created with quantity 1
                        // at the entered price.
                        catlogProduct.setId(RealmManager.nextID());
                        catlogProduct.setProductId(products.getId());
                        catlogProduct.setName(products.getTitle());
                        catlogProduct.setPrice(dPrice);
                        catlogProduct.setQuantity(1);
                        RealmManager.add(catlogProduct);
                    }
                    ((Activity) (context)).finish();
                } else {
                    edtPrice.setError("Insira o preço");
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards the entered price and saves nothing.
                finalAlert2.dismiss();
            }
        });
    }

    /**
     * Holds the progress layout for the footer row; it has no bound fields.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
}
