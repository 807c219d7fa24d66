/*
 * Shows a store's products in a RecyclerView, with an optional loading row at the end for paging.
 * Each product row shows its name, its price (the old price struck through when there is a
 * discount) and its first image or a placeholder. In edit mode, each row also gets a popup menu to
 * edit the product or toggle whether it is active, and a share button that builds a WhatsApp
 * message. All network calls go through one WebserviceWrapper that calls this adapter back, and
 * onResponse picks the handler by service URL. A toggle is applied to the row at once, and
 * pendingActiveProduct remembers it so that a failed or unsuccessful reply can undo it.
 */
package com.galdaren.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.EditYourProductActivity;
import com.galdaren.activity.ProductDetailsActivity;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ListOfProductsNewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements WebserviceResponse {

    /**
     * View type for a normal product row; getItemViewType returns it for every position except a
     * loading footer.
     */
    private static final int ITEM_FIRST = 0;
    /**
     * View type for the trailing progress row that addLoadingFooter adds.
     */
    private static final int LOADING = 1;
    public OnItemCLickListener mOnItemClickListner;
    /**
     * True while the last list entry is the blank Products placeholder from addLoadingFooter;
     * getItemViewType and removeLoadingFooter both rely on it.
     */
    boolean isLoadingAdded = false;
    /**
     * Not read here except to pass it unchanged to the edit screen as the "isVisible" extra.
     */
    String isVisible;
    /**
     * Backing list for every row, including the blank placeholder used as the loading footer.
     */
    ArrayList<Products> promotionStoresArrayList;
    /**
     * Shared by the delete and click calls; each call replaces the reference, and responses
     * dismiss whichever dialog it points to at that time.
     */
    ProgressDialog progressDialog;
    /**
     * Decides at bind time whether the more-menu and share buttons are shown and wired.
     */
    boolean isEdit;
    /**
     * storeId is the store the checklist call is saved for and compared against stored
     * preferences; storeName and storeCity are passed to the details screen.
     */
    String storeId, storeName, storeCity, storeUrl;
    /**
     * Rewritten on every bind, so it only holds the price text of the last bound row.
     */
    private String discountPrice = "";
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Built with this adapter as its listener, so results of every queued request arrive in
     * onResponse or onErrorResponse.
     */
    private WebserviceWrapper webserviceWrapper;
    /**
     * The product whose active flag was flipped on screen before the server confirmed it; it is
     * set when the request is queued and cleared on success or after a revert.
     */
    private Products pendingActiveProduct;

    /**
     * Starts with an empty list; rows appear only after addAll, add or addLoadingFooter.
     */
    public ListOfProductsNewAdapter(Context context, boolean isEdit, String storeUrl, String storeName, String storeCity, String storeId, String isVisible) {

        this.context = context;
        this.isEdit = isEdit;
        this.storeUrl = storeUrl;
        this.storeName = storeName;
        this.storeId = storeId;
        this.storeCity = storeCity;
        this.isVisible = isVisible;
        promotionStoresArrayList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        webserviceWrapper = new WebserviceWrapper(context, this);
    }

    public void setOnItemCLickListener(OnItemCLickListener mOnItemClickListner)
    {
        this.mOnItemClickListner = mOnItemClickListner;
    }

    /**
     * Dismisses any progress dialog first, because any reply ends the wait, and then dispatches on
     * the exact URL string the request was queued with.
     */
    @Override
    public void onResponse(String url, Object response) {

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        switch (url) {

            case "https://shop.example/API/ws/Webservice.php?Service=DeleteStoreProduct":

                // A null response is treated like a failure, so the on-screen toggle is undone.
                if (response != null) {
                    final ResponseHandler responseHandler = (ResponseHandler) response;

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Status "1" means success; clearing pendingActiveProduct keeps the local flip
                    // so that a later error cannot revert it.
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                        pendingActiveProduct = null;

                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(responseHandler.getMessage())
                                .setConfirmClickListener(sweetAlertDialog1 -> {
                                    sweetAlertDialog1.dismissWithAnimation();
                                    notifyDataSetChanged();
                                });
                        // Not cancelable, so the list is redrawn only through the confirm button.
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    } else {
                        revertPendingActive();
                    }
                } else {
                    revertPendingActive();
                }
                break;

            // The click counter reply only closes the progress dialog; nothing is done with its
            // status.
            case "https://shop.example/API/ws/Webservice.php?Service=AddInternalClicks":
                if (response != null) {
                    final ResponseHandler responseHandler = (ResponseHandler) response;

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {
                    }
                }
                break;

           case "https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist":

                // On success, stores this store's id and marks step "4" as done; the share handler
                // reads both to avoid sending the same checklist call again for this store.
                final ResponseHandler pojosaveChecklist = (ResponseHandler) response;
                if (pojosaveChecklist.getStatus().equalsIgnoreCase("1")) {
                    PrefData.setStringPrefs(context, "store_id_checklist", storeId);
                    PrefData.setStringPrefs(context, "check_four", "4");

                }
                break;

        }
    }

    /**
     * Every failure closes the dialog, but only a failed delete/toggle call undoes the local
     * change.
     */
    @Override
    public void onErrorResponse(String url, Exception error, String message) {

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if ("https://shop.example/API/ws/Webservice.php?Service=DeleteStoreProduct".equals(url))
            revertPendingActive();
    }

    /**
     * Flips the active flag back, e.g. a product set from 1 to 0 on screen returns to 1. It does
     * nothing when nothing is pending, such as after a success. The whole list is redrawn because
     * the row position is not kept.
     */
    private void revertPendingActive() {
        if (pendingActiveProduct != null) {
            pendingActiveProduct.setActive(pendingActiveProduct.getActive().equals(1) ? 0 : 1);
            pendingActiveProduct = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows with the new page, footer placeholder included. A null argument throws
     * inside the try, the exception is printed, and the list is redrawn after being cleared.
     */
    public void addAll(List<Products> moveResults) {
        try {
            promotionStoresArrayList.clear();
            promotionStoresArrayList.addAll(moveResults);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends only when the list already holds items, so a batch given to an empty adapter is
     * dropped; the redraw happens either way.
     */
    public void appendAll(List<Products> moveResults) {
        try {
            if (promotionStoresArrayList != null && promotionStoresArrayList.size() > 0) {
                promotionStoresArrayList.addAll(moveResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * The flag is set before the insert, so the new last position is typed LOADING when it is
     * bound.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Products());
    }

    /**
     * Notifies only the new index; e.g. after the list grows to 10 items, position 9 is reported
     * as inserted.
     */
    public void add(Products r) {
        promotionStoresArrayList.add(r);
        notifyItemInserted(promotionStoresArrayList.size() - 1);
    }

    public Products getItem(int position) {
        return promotionStoresArrayList.get(position);
    }

    /**
     * Removes the last entry only while the flag is set, and clears the flag in every case, so
     * calling this twice removes nothing the second time.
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

    /**
     * viewType comes from getItemViewType; a value other than the two constants leaves the holder
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM_FIRST:
                View v1 = inflater.inflate(R.layout.item_product_new, parent, false);
                viewHolder = new MyViewholder(v1);
                break;

            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * Sends the product's current active flag as include_active, and records the product in
     * pendingActiveProduct before queuing so the response handlers can undo the toggle. When
     * offline, only an alert is shown and pendingActiveProduct is left unchanged.
     */
    private void callApiDeleteProduct(Products deleteProduct) {
        if (Utility.isConnected(context)) {

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(context, "userId"));
            // The ids are concatenated with an empty string to turn them into the string fields
            // the request expects.
            request.setProduct_id(deleteProduct.getId() + "");
            request.setStore_id(deleteProduct.getStoreId()+ "");
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setInclude_active(deleteProduct.getActive());
            pendingActiveProduct = deleteProduct;
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=DeleteStoreProduct", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(context);
        }
    }

    /**
     * Binds only product rows; loading rows have nothing to fill, so their case is empty.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder parent, final int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {

            case ITEM_FIRST:

                final MyViewholder holder = (MyViewholder) parent;

                // The menu listener is attached again on every bind, so a recycled holder always
                // acts on the position of its latest bind.
                if (isEdit) {
                    holder.imgMore.setVisibility(View.VISIBLE);
                    holder.imgShare.setVisibility(View.VISIBLE);
                    holder.imgMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popup = new PopupMenu(context, holder.imgMore);
                            // Force the popup menu to show item icons
                            try {
                                // Searches PopupMenu's declared fields for one named mPopup, reads
                                // the helper object it holds, and calls its setForceShowIcon(true)
                                // through reflection. If no field matches, the loop simply ends.
                                // Any lookup or invoke exception is printed and the menu is shown
                                // without icons.
                                Field[] fields = popup.getClass().getDeclaredFields();
                                for (Field field : fields) {
                                    if ("mPopup".equals(field.getName())) {
                                        field.setAccessible(true);
                                        Object menuPopupHelper = field.get(popup);
                                        Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                                        setForceIcons.invoke(menuPopupHelper, true);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Inflated after the reflection step so that the forced-icon flag is
                            // already set on the helper that shows this menu.
                            popup.getMenuInflater().inflate(R.menu.more_poupup_menu, popup.getMenu());

                            Menu menu = popup.getMenu();
                            // Index 1 is the second item of the inflated menu; its title offers
                            // the opposite of the current state, and the inactive badge is
                            // re-synced to that state at the same time.
                            if (promotionStoresArrayList.get(position).getActive().equals(1)) {
                                menu.getItem(1).setTitle("Desativar");
                                holder.txtInactive.setVisibility(View.GONE);
                            } else {
                                holder.txtInactive.setVisibility(View.VISIBLE);
                                menu.getItem(1).setTitle("Ativar");
                            }

                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.menu_edit:
                                            // Editing is allowed only when is_edit_under_approval
                                            // is 0; otherwise a warning dialog is shown and the
                                            // edit screen does not open.
                                            if (promotionStoresArrayList.get(position).getIs_edit_under_approval().equals(0)) {
                                                int productId = promotionStoresArrayList.get(position).getId();
                                                int storeId = promotionStoresArrayList.get(position).getStoreId();
                                                Intent intent = new Intent(context, EditYourProductActivity.class);
                                                intent.putExtra("productId", productId);
                                                intent.putExtra("storeId", storeId);
                                                intent.putExtra("type", promotionStoresArrayList.get(position).getType());
                                                intent.putExtra("isEdit", true);
                                                intent.putExtra("isVisible", isVisible);
                                                context.startActivity(intent);
                                            } else {
                                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                                        .setTitleText(context.getResources().getString(R.string.activity_manage_product_already_approval_title))
                                                        .setContentText(context.getResources().getString(R.string.activity_manage_store_already_approval_description))
                                                        .setConfirmClickListener(sDialog -> sDialog.cancel()).show();
                                            }
                                            break;
                                        case R.id.menu_active:

                                            // The request is built before the local flip below, so
                                            // include_active carries the product's current state,
                                            // not the new one. The row is then toggled locally
                                            // without waiting for the response. Success only shows
                                            // a dialog whose confirm redraws the list. A failure or
                                            // non-success status reverts the toggle.
                                            callApiDeleteProduct(promotionStoresArrayList.get(position));
                                            if (promotionStoresArrayList.get(position).getActive().equals(1)) {
                                                promotionStoresArrayList.get(position).setActive(0);
                                                menu.getItem(1).setTitle("Ativar");
                                                holder.txtInactive.setVisibility(View.VISIBLE);
                                            } else {
                                                promotionStoresArrayList.get(position).setActive(1);
                                                menu.getItem(1).setTitle("Desativar");
                                                holder.txtInactive.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                    // Returns true for every item, so the popup treats each click
                                    // as handled, including ids not listed here.
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });
                } else {
                    // In read-only mode the buttons are hidden, and their listeners from an
                    // earlier edit-mode bind are left on the hidden views.
                    holder.imgMore.setVisibility(View.GONE);
                    holder.imgShare.setVisibility(View.GONE);
                }

                // Redone on every bind because holders are recycled and may still show the badge
                // state of another product.
                if (promotionStoresArrayList.get(position).getActive().equals(0)) {
                    holder.txtInactive.setVisibility(View.VISIBLE);
                } else {
                    holder.txtInactive.setVisibility(View.GONE);
                }

                holder.txtProductName.setText(promotionStoresArrayList.get(position).getTitle());

                // Chooses the price text in three cases. A non-zero discounted price gives the
                // struck-through money_price, two tabs, then the discounted price, all parsed as
                // HTML. A zero money_price shows money_text as it is. Anything else gives "R$ "
                // plus the converted money_price. For example, discounted 0 and money_price 0
                // leads to the money_text branch.
                if (promotionStoresArrayList.get(position).getDiscounted_price() != 0.0) {

                    discountPrice = "<strike>" + "R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price()) + "</strike>" + "\t" + "\t" + "R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getDiscounted_price());

                    Spanned result = HtmlCompat.fromHtml(context, discountPrice, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    holder.txtProductPrice.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.txtProductPrice.setText(result);

                } else if (promotionStoresArrayList.get(position).getMoney_price() == 0.0) {

                    holder.txtProductPrice.setText(promotionStoresArrayList.get(position).getMoney_text());
                    discountPrice = promotionStoresArrayList.get(position).getMoney_text();
                } else {

                    discountPrice = "R$" + " " + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price());
                    holder.txtProductPrice.setText(discountPrice);
                }

                // The share button records an internal click with id "11", may save checklist step
                // "4", and then sends a text-only WhatsApp message about this row's product.
                holder.imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callInternalClick("11");
                        String dicountedPrice = "";
                        String price = "";
                        String gift = "";

                        // Saves the checklist when no store id is stored, when the stored id
                        // differs from this adapter's storeId, or when the ids match but
                        // check_four is empty; it is skipped only when the same store is already
                        // marked. The empty-string defaults mean the null checks matter only if
                        // PrefData returns null itself.
                        if (PrefData.getStringPrefs(context, "store_id_checklist", "") != null && Utility.isNotEmpty(PrefData.getStringPrefs(context, "store_id_checklist", ""))) {

                            if (PrefData.getStringPrefs(context, "store_id_checklist", "").equalsIgnoreCase(storeId)) {

                                if (PrefData.getStringPrefs(context, "check_four", "") == null || Utility.isEmpty(PrefData.getStringPrefs(context, "check_four", ""))) {
                                    saveStoreChecklist(storeId, "4");
                                }
                            } else {
                                saveStoreChecklist(storeId, "4");
                            }
                        } else {
                            saveStoreChecklist(storeId, "4");
                        }

                        // Both links are built by adding the store slug or the product slug to
                        // fixed site paths.
                        String promotionsLink = "https://shop.example/" + promotionStoresArrayList.get(position).getStore_slug();
                        String productLink = "https://shop.example/p/" + promotionStoresArrayList.get(position).getSlug();

                        // Uses the same three price cases as the on-screen price. The discounted
                        // case adds a bold discounted line after the normal price. A gift line is
                        // added only in the plain-price case, and only when the gift text is
                        // non-empty.
                        if (promotionStoresArrayList.get(position).getDiscounted_price() != 0.0) {

                            price = " Preço normal: R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price()) + "\n";
                            dicountedPrice = "💲 *Preço com desconto: R$" + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getDiscounted_price()) + "*";

                        } else if (promotionStoresArrayList.get(position).getMoney_price() == 0.0) {

                            price = promotionStoresArrayList.get(position).getMoney_text();

                        } else {
                            price = "R$" + " " + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getMoney_price());


                            String productGift = promotionStoresArrayList.get(position).getGift();
                            if (productGift != null && !productGift.isEmpty()) {
                                gift = "\n*Brinde:* " + productGift;
                            }
                        }

                        // Concatenates price and dicountedPrice directly; in the two cases without
                        // a discount, dicountedPrice stays empty, so only the price line appears.
                        String titleSetMesage = "Confira as informações do item  \uD83D\uDC47 " + "\n" + "✅" + promotionStoresArrayList.get(position).getTitle() + "\n"
                                + "\uD83D\uDCB2" + price + dicountedPrice +
                                gift + "\n" + "\uD83D\uDCF1" + " Link" + " para " + "fazer" + " " + "pedido:" + " " + productLink + "\n" + "\uD83D\uDCF1" + " Meu WhatsApp: " + promotionStoresArrayList.get(position).getPhone_no() + "\n" + "\uD83C\uDF10" + " Veja" + " " + "outros" + " " + "produtos" + " " + "no" + " " + "nosso" + " " + "site: " + " " + promotionsLink + "\n";
                        // No image is passed, so only the text is shared.
                        WhatsAppHelpers.shareWhatsAppImage(context, titleSetMesage, null);
                    }
                });

                // Only the first entry of the comma-separated image list is shown; e.g.
                // "a.jpg,b.jpg" loads "a.jpg". When there is no image, the placeholder view is
                // shown instead.
                if (promotionStoresArrayList.get(position).getProduct_images() != null && Utility.isNotEmpty(promotionStoresArrayList.get(position).getProduct_images())) {
                    holder.imgProductNone.setVisibility(View.GONE);
                    holder.imgProduct.setVisibility(View.VISIBLE);

                    Uri imageUri = Uri.parse(promotionStoresArrayList.get(position).getProduct_images().split(",")[0]);
                    holder.imgProduct.setImageURI(imageUri);
                } else {
                    holder.imgProductNone.setVisibility(View.VISIBLE);
                    holder.imgProduct.setVisibility(View.GONE);

                    int defaultImage;
                    // product_type 1 gets the product placeholder; every other value, including
                    // other types, gets the service placeholder.
                    if (promotionStoresArrayList.get(position).getProduct_type() == 1) {
                        defaultImage = R.drawable.ic_product_placeholder;
                    } else {
                        defaultImage = R.drawable.ic_service_placeholder;
                    }

                    // Glide loads the local drawable without a fade, scaled to fit inside the
                    // placeholder view.
                    Glide.with(context).load(defaultImage).dontAnimate().fitCenter().into(holder.imgProductNone);
                }
                break;
            case LOADING:

                break;
        }
    }

    /**
     * Unlike the other two calls, this one shows no progress dialog; its result is handled in the
     * SaveStoreChecklist case of onResponse. When offline it shows the offline alert even though
     * the user only pressed share.
     */
    private void saveStoreChecklist(String storeId, String checklist_id) {
        if (Utility.isConnected(context)) {

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(context, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setStore_id(storeId);
            commonRequest.setChecklist_id(checklist_id);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=SaveStoreChecklist", 1, commonRequest, ResponseHandler.class, context.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(context);
        }
    }


    /**
     * Only the last position, and only while the footer flag is set, is a loading row; e.g. with
     * 11 entries and a footer, position 10 is LOADING and positions 0 to 9 are products.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == promotionStoresArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @Override
    public int getItemCount() {
        return promotionStoresArrayList.size();
    }

    /**
     * The id is simply the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Tints each non-null compound drawable of the text view (start, top, end, bottom) with the
     * given color resource, using SRC_IN so that only the drawable's opaque pixels take the color.
     */
    private void setTextViewDrawableColor(AppCompatTextView textView, int color) {

        for (Drawable drawable : textView.getCompoundDrawables()) {

            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog that stays until onResponse or onErrorResponse
     * dismisses it, then queues the click-counter request with the given click id.
     */
    private void callInternalClick(String click_id) {
        if (Utility.isConnected(context)) {

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

            CommonRequest commonRequest = new CommonRequest(Global.ACCESS_USERNAME);
            commonRequest.setUser_id(PrefData.getStringPrefs(context, "userId"));
            commonRequest.setDevice_type(Global.DEVICE_TYPE);
            commonRequest.setClick_id(click_id);
            webserviceWrapper.addOrCallRequest("https://shop.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, commonRequest, ResponseHandler.class, context.getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(context);
        }
    }

    /**
     * Holder for the footer progress row; it keeps no view references because nothing is bound to
     * it.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their content
     * and visibility.
     */
    public class MyViewholder extends RecyclerView.ViewHolder{
        LinearLayout ll_main_layout;
        SimpleDraweeView imgProduct;
        ImageView imgMore, imgShare, imgProductNone;
        AppCompatTextView txtProductName, txtProductPrice, txtInactive;

        private MyViewholder(View itemView) {
            super(itemView);

            imgProduct = itemView.findViewById(R.id.imgProduct);
            ll_main_layout = itemView.findViewById(R.id.ll_main_layout);
            imgMore = itemView.findViewById(R.id.imgMore);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgProductNone = itemView.findViewById(R.id.imgproductnone);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            txtInactive = itemView.findViewById(R.id.txtinactive);

            // Reads getAdapterPosition at tap time rather than the bind position, serializes the
            // whole product to JSON with Gson, and opens the details screen with the product and
            // store ids plus this adapter's store name and city.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String promotionProduct = new Gson().toJson(promotionStoresArrayList.get(getAdapterPosition()));
                    Intent i = new Intent(context, ProductDetailsActivity.class);
                    i.putExtra("product_id", promotionStoresArrayList.get(getAdapterPosition()).getId());
                    i.putExtra("store_id", promotionStoresArrayList.get(getAdapterPosition()).getStoreId());
                    i.putExtra("store_name", storeName);
                    i.putExtra("city", storeCity);
                    i.putExtra("promotional_detail", promotionProduct);
                    context.startActivity(i);

                }
            });
        }
    }

    /**
     * Callback type stored through setOnItemCLickListener; it receives the product, a text view
     * and the row position.
     */
    public interface OnItemCLickListener
    {
        public void OnItemClick(Products product, AppCompatTextView textView, int pos);
    }

}
