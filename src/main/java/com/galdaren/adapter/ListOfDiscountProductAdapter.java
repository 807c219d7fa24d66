/*
 * Shows a list of discounts as rows with a value label, plus a loading row at the end while more
 * entries load. Data comes in through addAll, which replaces the list, or appendAll; the loading
 * row is a blank Discount added by addLoadingFooter and removed by removeLoadingFooter, and the
 * isLoadingAdded flag makes getItemViewType treat the last entry as that row. The copy and share
 * buttons each report a click to the web service through callInternalClick, which first shows a
 * modal progress dialog. The adapter is its own WebserviceResponse, so onResponse and
 * onErrorResponse close that dialog, which is created once and then reused.
 */
package com.galdaren.adapter;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Discount;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.helper.WebserviceResponse;
import com.galdaren.ws.helper.WebserviceWrapper;

import java.util.ArrayList;
import java.util.List;

public class ListOfDiscountProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WebserviceResponse {
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder to pick the row layout and holder class.
     */
    private static final int ITEM_FIRST = 0;
    private static final int LOADING = 1;
    /**
     * True only while the last list entry is the placeholder from addLoadingFooter;
     * getItemViewType and removeLoadingFooter both depend on it.
     */
    boolean isLoadingAdded = false;
    ArrayList<Discount> promotionStoresArrayList;
    public OnItemCLickListener mOnItemClickListner;
    /**
     * Created lazily by the first showLoadingDialog call and kept for reuse, so this adapter holds
     * at most one dialog.
     */
    private ProgressDialog mProgressDialog = null;
    private LayoutInflater layoutInflater;
    private Context context;
    private WebserviceWrapper webserviceWrapper;

    public void setOnItemCLickListener(OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemClickListner = mOnItemCLickListener;
    }

    public ListOfDiscountProductAdapter(Context context) {
        this.context = context;
        promotionStoresArrayList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        // The wrapper gets this adapter as its response listener, so replies to requests sent from
        // callInternalClick come back to onResponse or onErrorResponse.
        webserviceWrapper = new WebserviceWrapper(context, this);
    }

    @Override
    public void onResponse(String url, Object response) {
        // The dialog is closed before looking at the url, so it closes whatever the reply is.
        hideLoadingDialog();

        // Only the internal click url is matched; replies for any other url just close the dialog.
        switch (url) {

            case "https://app.example/API/ws/Webservice.php?Service=AddInternalClicks":
                if (response != null) {
                    ResponseHandler responseHandler = (ResponseHandler) response;
                    hideLoadingDialog();

                    if (responseHandler.getStatus().equalsIgnoreCase("1")) {

                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String url, Exception error, String requestTag) {
        // Failures also close the dialog; because callInternalClick makes it non-cancellable, the
        // user could not close it otherwise.
        hideLoadingDialog();
    }

    /**
     * The old entries are cleared before copying, so a failing copy leaves an empty list:
     * addAll(null) clears, the copy throws a NullPointerException that is printed, and the view
     * refreshes with zero rows.
     */
    public void addAll(List<Discount> list) {
        try {
            promotionStoresArrayList.clear();
            promotionStoresArrayList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    /**
     * New entries are added after the current ones only when the list already holds at least one;
     * on an empty list the call only refreshes the view.
     */
    public void appendAll(List<Discount> list) {
        try {
            if (promotionStoresArrayList != null) {
                if (promotionStoresArrayList.size() > 0) {
                    promotionStoresArrayList.addAll(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    /**
     * The flag is set before the insert, so when notifyItemInserted leads to binding, the new last
     * position already reports LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Discount());
    }

    public void add(Discount bm) {
        promotionStoresArrayList.add(bm);
        // Notifies a single insert at the new last index instead of refreshing the whole list.
        notifyItemInserted(promotionStoresArrayList.size() - 1);
    }

    public Discount getItem(int position) {
        return promotionStoresArrayList.get(position);
    }

    /**
     * With ten discounts plus the footer, size is 11, so position 10 is removed and
     * notifyItemRemoved(10) is sent. The flag is cleared in every case, so a second call does
     * nothing.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            int position = promotionStoresArrayList.size() - 1;
            Discount item = getItem(position);

            if (item != null) {
                promotionStoresArrayList.remove(position);
                notifyItemRemoved(position);
            }
        }
        isLoadingAdded = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_FIRST:
                View v2 = inflater.inflate(R.layout.item_discount_product, parent, false);
                viewHolder = new MyViewholder(v2);
                break;
            case LOADING:
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The view type decides the cast below: a MyViewholder for discounts, a LoadingVH with
        // nothing to bind for the footer.
        switch (getItemViewType(position)) {
            case ITEM_FIRST:
                final MyViewholder holder = (MyViewholder) viewHolder;

                // A missing or empty title is shown as an empty string.
                holder.txtStoreName.setText(Utility.isNotEmpty(promotionStoresArrayList.get(position).getTitle()) ? promotionStoresArrayList.get(position).getTitle() : "");

                // Type 1 gets a "%" prefix and any other type gets an "R$" prefix; the value
                // passes through convertDotToComma before display.
                if (promotionStoresArrayList.get(position).getType() == 1) {
                    holder.btnPoints.setText("% " + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getValue()));
                } else {
                    holder.btnPoints.setText("R$ " + Utilities.convertDotToComma(promotionStoresArrayList.get(position).getValue()));
                }

                // A new listener is set on every bind and replaces the one from the holder's
                // earlier binding, so a recycled row acts on the entry it now shows.
                holder.btn_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is reported first, but the copy happens whether or not the
                        // request is sent, including when the device is offline.
                        callInternalClick("8");
                        // The copied text is the site base address followed by the entry's
                        // relative discount link.
                        String promotionDetails = "https://app.example" + promotionStoresArrayList.get(position).getDiscount_link();
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", promotionDetails);
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(context, context.getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
                    }
                });

                holder.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with copy, the click is reported and the share goes ahead even when
                        // offline.
                        callInternalClick("7");
                        String promotionLink = "https://app.example" + promotionStoresArrayList.get(position).getDiscount_link();
                        // The share text reuses the label already shown in btnPoints, so it
                        // carries the same prefix and number formatting as the row.
                        String description = "Aproveite o desconto de " + holder.btnPoints.getText().toString() + "\npara comprar " + promotionStoresArrayList.get(position).getTitle() + "!\nSegue o link para fazer o pedido e garantir seu desconto:\n \uD83C\uDF10 " + promotionLink;
                        WhatsAppHelpers.shareWhatsAppImage(context, description, null);
                    }
                });

                break;

            case LOADING:
                // Do nothing

                break;
        }
    }

    /**
     * Holder for the footer row; it holds only the inflated progress layout.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With five entries and the flag set, position 4 is LOADING and positions 0 to 3 are
        // ITEM_FIRST; with the flag cleared, every position is ITEM_FIRST.
        return (position == promotionStoresArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }


    @Override
    public int getItemCount() {
        // The count includes the footer placeholder while it is present.
        return promotionStoresArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an entry's id changes when entries before it are added
        // or removed.
        return position;
    }

    private void setTextViewDrawableColor(AppCompatTextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Offline taps show an alert and send nothing. Online taps show a non-cancellable dialog,
     * which onResponse or onErrorResponse dismisses.
     */
    private void callInternalClick(String click_id) {

        // When offline, only the alert is shown: no dialog appears and no request is sent.
        if (Utility.isConnected(context)) {
            // Not cancellable, so the dialog stays until onResponse or onErrorResponse dismisses
            // it.
            showLoadingDialog(context.getString(R.string.loading), false);

            // The request carries the user id saved in prefs under "userId", the device type and
            // the click id given by the caller.
            CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
            request.setUser_id(PrefData.getStringPrefs(context, "userId"));
            request.setDevice_type(Global.DEVICE_TYPE);
            request.setClick_id(click_id);

            // Sent with the QUEUE call type, with this class's name as the request tag.
            webserviceWrapper.addOrCallRequest("https://app.example/API/ws/Webservice.php?Service=AddInternalClicks", 1, request, ResponseHandler.class, getClass().getName(), null, WebserviceWrapper.WebserviceCallType.QUEUE);
        } else {
            Utility.alertOffline(context);
        }
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtStoreName;
        AppCompatTextView btnPoints;
        LinearLayout llEdit;
        AppCompatTextView btn_copy;
        AppCompatTextView btnShare;
        FrameLayout llMainLayout;

        /**
         * Looks up the row views once per holder; onBindViewHolder only fills them.
         */
        private MyViewholder(View itemView) {
            super(itemView);

            txtStoreName = itemView.findViewById(R.id.txtStoreName);
            llMainLayout = itemView.findViewById(R.id.flMainView);
            btnPoints = itemView.findViewById(R.id.btnPoints);
            llEdit = itemView.findViewById(R.id.ll_edit);
            btn_copy = itemView.findViewById(R.id.btn_copy);
            btnShare = itemView.findViewById(R.id.btn_share);
        }
    }

    /**
     * The first call builds the dialog with a mutated copy of a fresh ProgressBar's indeterminate
     * drawable, so changes to it do not reach the shared drawable state. Later calls reuse the
     * same dialog, update its message and cancellable setting, and show it again.
     */
    public void showLoadingDialog(String message, Boolean cancellable) {

        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(context, null, message, false, cancellable);
            ProgressBar pb = new ProgressBar(context);
            Drawable d = pb.getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(d);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancellable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog has been created yet or when it is already hidden, so repeated
     * calls have no effect.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    public interface OnItemCLickListener {
        void OnItemClick(Products products, AppCompatTextView appCompatTextView, int pos);
    }


}
