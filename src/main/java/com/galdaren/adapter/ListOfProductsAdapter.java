/*
 * Shows a paged list of products with an optional loading-footer row at the end. In edit mode each
 * row also has controls to toggle, edit and share its product. Callers replace the list with
 * addAll and extend it with appendAll, and they bracket loads with addLoadingFooter and
 * removeLoadingFooter; while the isLoadingAdded flag is set, getItemViewType renders the last
 * element as a progress row. Binding builds the price text, picks the first product image or a
 * placeholder by product type, and collapses long descriptions. Row and price taps serialize the
 * product with Gson and open ProductDetailsActivity, while the active/inactive button hands off to
 * the listener set through setOnItemCLickListener.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.EditYourProductActivity;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.ReadMoreOption;
import com.galdaren.ws.ResponseObject.Products;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public class ListOfProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list used by every bind and click handler; when the loading footer is present, it is
     * an extra empty Products at the end.
     */
    ArrayList<Products> promotionStoresArrayList;
    /* Start pagination variable , constant */
    private static final int ITEM_FIRST = 0;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LOADING = 1;
    /**
     * True only while the last list element is the loading-footer placeholder.
     */
    boolean isLoadingAdded = false;
    /**
     * Receives taps on the active/inactive button in edit mode; the handler calls it directly, so
     * it has to be set before such a tap.
     */
    public OnItemCLickListener mOnItemClickListner;
    /**
     * storeName and storeCity are passed to ProductDetailsActivity when a whole row is tapped.
     */
    String storeUrl, storeName, storeCity;
    /**
     * In edit mode the edit/toggle/share bar is shown and the read-more description is not
     * applied.
     */
    boolean isEdit;

    public void setOnItemCLickListener(OnItemCLickListener onItemCLickListener) {
        mOnItemClickListner = onItemCLickListener;
    }

    /**
     * The list starts empty, so nothing shows until items are added.
     */
    public ListOfProductsAdapter(Context mContext, boolean isEdit, String storeUrl, String storeName, String storeCity) {
        this.context = mContext;
        this.isEdit = isEdit;
        this.storeUrl = storeUrl;
        this.storeName = storeName;
        this.storeCity = storeCity;
        promotionStoresArrayList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Replaces the whole list and clears the footer flag, since any footer element goes with the
     * clear. A null argument throws inside the try, which leaves the list emptied, and the full
     * refresh still runs.
     */
    public void addAll(List<Products> arrayList)  {
        try{
            isLoadingAdded = false;
            promotionStoresArrayList.clear();
            promotionStoresArrayList.addAll(arrayList);
        }catch (Exception e){
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a page only when the list already holds items, so an append to an empty list is
     * dropped and the first page has to come through addAll.
     */
    public void appendAll(List<Products> arrayList) {
        try{
            if(promotionStoresArrayList != null && promotionStoresArrayList.size() > 0) {
                promotionStoresArrayList.addAll(arrayList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * The flag is set before adding, so getItemViewType already reports the new last element as
     * LOADING when its insertion is notified.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Products());
    }

    /**
     * Notifies only the new last slot; for example, a size of 5 after adding means position 4.
     */
    public void add(Products r) {
        promotionStoresArrayList.add(r);
        notifyItemInserted(promotionStoresArrayList.size() - 1);
    }

    public Products getItem(int position) {
        return promotionStoresArrayList.get(position);
    }

    /**
     * Removes the last element only when the flag marks it as the footer, and resets the flag
     * either way.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            int position = promotionStoresArrayList.size() - 1;
            Products item = getItem(position);
            if (item != null) {
                promotionStoresArrayList.remove(position);
                notifyItemRemoved(position);

            }
        }
        isLoadingAdded = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two codes, and getItemViewType never
        // returns any other.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_FIRST:
                View view = inflater.inflate(R.layout.item_product, parent, false);
                viewHolder = new ListOfProductsAdapter.MyViewholder(view);
                break;


            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new ListOfProductsAdapter.LoadingVH(v2);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer case binds nothing, because its progress layout needs no data.
        switch (getItemViewType(position)) {
            case ITEM_FIRST:
                ListOfProductsAdapter.MyViewholder holder = ((ListOfProductsAdapter.MyViewholder) viewHolder);
                // The listeners below capture this bind's position, so their taps use the index
                // from this bind.
                if (isEdit) {
                    holder.btnDelete.setTag(promotionStoresArrayList.get(position));

                    // getActive is compared with equals(1) as a boxed value. The label shows the
                    // current state, and the text colour and icon tint switch between
                    // tab_selected_bg and white.
                    if (promotionStoresArrayList.get(position).getActive().equals(1)) {
                        holder.btnDelete.setText("Ativo");
                        holder.btnDelete.setTextColor(ContextCompat.getColor(context, R.color.tab_selected_bg));
                        setTextViewDrawableColor(holder.btnDelete, R.color.tab_selected_bg);

                    } else {
                        holder.btnDelete.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.btnDelete.setText("Inativo");
                        setTextViewDrawableColor(holder.btnDelete, R.color.white);

                    }
                    holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 0 blocks editing with a warning. Otherwise, an edit still
                            // under approval (is_edit_under_approval not 0) shows a second
                            // warning, and only 0 there opens EditYourProductActivity with the
                            // product id, store id, type and isEdit set to true.
                            if(promotionStoresArrayList.get(position).getStatus() == 0){
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setContentText("Aguarde a aprovação do produto para depois editá-lo.")
                                        .setConfirmClickListener(sDialog -> {
                                            sDialog.cancel();
                                        })
                                        .show();
                            }else {
                                if (promotionStoresArrayList.get(position).getIs_edit_under_approval().equals(0)) {
                                    int id = promotionStoresArrayList.get(position).getId();
                                    int storeId = promotionStoresArrayList.get(position).getStoreId();
                                    Intent intent = new Intent(context, EditYourProductActivity.class);
                                    intent.putExtra("productId", id);
                                    intent.putExtra("storeId", storeId);
                                    intent.putExtra("type", promotionStoresArrayList.get(position).getType());
                                    intent.putExtra("isEdit", true);
                                    context.startActivity(intent);
                                } else {
                                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText(context.getResources().getString(R.string.activity_manage_product_already_approval_title))
                                            .setContentText(context.getResources().getString(R.string.activity_manage_store_already_approval_description))
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                    });

                    holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle is left to the listener, which receives the product, the
                            // button view and the bound position.
                            mOnItemClickListner.OnItemClick(promotionStoresArrayList.get(position), holder.btnDelete, position);
                        }
                    });

                    holder.btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share text combines store and product links built from their
                            // slugs with the title, the money and points prices and the phone
                            // number, and goes to WhatsApp with no image.
                            String shareUrl = "https://shop.example/" + promotionStoresArrayList.get(position).getStore_slug();
                            String productUrl = "https://shop.example/p/" + promotionStoresArrayList.get(position).getSlug();
                            String message = "Confira as informações do item  \uD83D\uDC47 \n";
                            message += "✅" + promotionStoresArrayList.get(position).getTitle();
                            message += "\n\uD83D\uDCB2R$" + promotionStoresArrayList.get(position).getMoney_price() + " ou " + promotionStoresArrayList.get(position).getPointsPrice() + " pontos";
                            message += "\n\uD83D\uDCF1  Link para fazer pedido: " + productUrl;
                            message += "\n\uD83D\uDCF1 Meu WhatsApp: " + promotionStoresArrayList.get(position).getPhone_no();
                            message += "\n\uD83C\uDF10 Veja outros produtos no nosso site:  " + shareUrl + "\n";
                            WhatsAppHelpers.shareWhatsAppImage(context, message, null);
                        }
                    });

                    // Both branches hide txtPromotionTitle; only edit mode shows the action bar.
                    holder.llEdit.setVisibility(View.VISIBLE);
                    holder.txtPromotionTitle.setVisibility(View.GONE);
                }
                else {
                    holder.llEdit.setVisibility(View.GONE);
                    holder.txtPromotionTitle.setVisibility(View.GONE);
                }

                holder.txtStoreName.setText(promotionStoresArrayList.get(position).getTitle());
                // The price text uses the first case that holds. A nonzero discount shows the
                // original price struck through beside the discounted one. A zero money price
                // shows the on-request label. No gift shows the plain price, and a gift appends "
                // + brinde!". Because the discount is checked first, a discounted product with a
                // gift shows no gift note.
                if (promotionStoresArrayList.get(position).getDiscounted_price() != 0) {
                    String text = "<strike>R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price()) + "</strike>"
                            + "\t\t" + "R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getDiscounted_price());
                    // Legacy mode turns the strike tag into a strikethrough span.
                    Spanned result = HtmlCompat.fromHtml(context, text, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    holder.btnPoints.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.btnPoints.setText(result);
                }else if (promotionStoresArrayList.get(position).getMoney_price()==0.0){
                    holder.btnPoints.setText("Preço sob consulta");
                }
                else if (promotionStoresArrayList.get(position).getGift()==null
                        || !Utility.isNotEmpty(promotionStoresArrayList.get(position).getGift())){
                holder.btnPoints.setText("R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price()));
                }else {
                    holder.btnPoints.setText("R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price())
                            + " + brinde!");
                }

                // Only the first entry of the comma-separated image list is shown, so
                // "a.jpg,b.jpg" loads a.jpg into the Fresco view. With no images, the Glide
                // placeholder view is shown instead, using the product image for product_type 1
                // and the service image for any other value.
                if (promotionStoresArrayList.get(position).getProduct_images() != null && Utility.isNotEmpty(promotionStoresArrayList.get(position).getProduct_images())) {
                    holder.imgProductNone.setVisibility(View.GONE);
                    holder.imgProduct.setVisibility(View.VISIBLE);
                    Uri uri = Uri.parse(promotionStoresArrayList.get(position).getProduct_images().split(",")[0]);
                    holder.imgProduct.setImageURI(uri);
                } else {
                    holder.imgProductNone.setVisibility(View.VISIBLE);
                    holder.imgProduct.setVisibility(View.GONE);
                    int placeHolder = promotionStoresArrayList.get(position).getProduct_type() == 1 ? R.drawable.ic_product_placeholder : R.drawable.ic_service_placeholder;
                    Glide.with(context).load(placeHolder)
                            .dontAnimate()
                            .fitCenter().into(holder.imgProductNone);
                }

                // A non-empty description gets the collapsible text with the orange expand label
                // and an empty collapse label, but only outside edit mode; an empty description
                // shows " - ".
                if (Utility.isNotEmpty(promotionStoresArrayList.get(position).getDescription()))
                {
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                            .textLength(40, 2)
                            .moreLabel("[Expandir descrição]")
                            .lessLabel("")
                            .moreLabelColor(context.getResources().getColor(R.color.orange_color))
                            .lessLabelColor(Color.BLUE)
                            .labelUnderLine(false)

                            .expandAnimation(true)
                            .build();
                    if (!isEdit && promotionStoresArrayList.get(position).getDescription() != null && Utility.isNotEmpty(promotionStoresArrayList.get(position).getDescription())) {
                        readMoreOption.addReadMoreTo(holder.txtPromotionTitle, promotionStoresArrayList.get(position).getDescription());
                    }
                }else {
                    holder.txtPromotionTitle.setText(" - ");
                }
                break;

            case LOADING:

                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer only while isLoadingAdded is set; with 11 elements and
        // the flag on, position 10 is LOADING and positions 0 to 9 are products.
        return (position == promotionStoresArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @Override
    public int getItemCount() {
        // The count includes the footer element when it is present.
        return promotionStoresArrayList.size();
    }


    public interface OnItemCLickListener {
        void OnItemClick(Products entity, AppCompatTextView appCompatTextView, int position);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        FrameLayout llMainLayout;
        AppCompatTextView txtStoreName, txtPromotionTitle;
        AppCompatTextView btnPoints, btnDelete, btnEdit, btnShare;
        SimpleDraweeView imgProduct;
        ImageView imgProductNone;
        LinearLayout llEdit;

        private MyViewholder(final View itemView) {
            super(itemView);
            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            txtPromotionTitle = itemView.findViewById(R.id.txtPromotionTitle);
            llMainLayout = itemView.findViewById(R.id.flMainView);
            btnPoints = itemView.findViewById(R.id.btnPoints);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgProductNone = itemView.findViewById(R.id.imgProductNone);
            llEdit = itemView.findViewById(R.id.ll_edit);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnShare = itemView.findViewById(R.id.btn_share);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The position is read at tap time, and the size check skips positions
                        // past the end; any exception is printed and swallowed.
                        if (promotionStoresArrayList.size() > getAdapterPosition()) {
                            Gson gson = new Gson();
                            // The whole product goes as JSON in promotional_detail, alongside its
                            // ids and the adapter's store name and city.
                            String data = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));

                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("product_id", promotionStoresArrayList.get(getAdapterPosition()).getId());
                            intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getStoreId());
                            intent.putExtra("store_name", storeName);
                            intent.putExtra("city", storeCity);
                            intent.putExtra("promotional_detail", data);
                            context.startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            btnPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Works like the row tap but sends no store name or city.
                        if (promotionStoresArrayList.size() > getAdapterPosition()) {
                            Gson gson = new Gson();
                            String data = gson.toJson(promotionStoresArrayList.get(getAdapterPosition()));
                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("product_id", promotionStoresArrayList.get(getAdapterPosition()).getId());
                            intent.putExtra("promotional_detail", data);
                            intent.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getStoreId());
                            context.startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    private void setTextViewDrawableColor(AppCompatTextView textView, int color) {
        // Tints each non-null compound drawable with SRC_IN, so the drawable takes the given
        // colour while keeping its shape.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new
                        PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id follows the slot rather than the
        // product.
        return position;
    }
}
