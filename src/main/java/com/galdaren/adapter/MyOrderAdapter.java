/*
 * Shows orders grouped under date headers, all taken from one mixed list of ListItem entries.
 * getItemViewType reads each item's getType(), onCreateViewHolder picks the header or order layout
 * from that type, and onBindViewHolder casts the item back to DateItem or MyOrderItem to fill the
 * row. Order rows show the phone number, name and a price in points or money. They open a WhatsApp
 * chat from the phone number and the order detail screen from the zoom icon.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.OrderDetailActivity;
import com.galdaren.model.DateItem;
import com.galdaren.model.ListItem;
import com.galdaren.model.MyOrderItem;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty default is replaced by the constructor argument, which may be null; getItemCount
     * treats a null list as empty.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    private Context context;

    public MyOrderAdapter(Context context, List<ListItem> consolidatedList) {
        // Kept by reference, not copied, so binds read whatever the caller's list holds at that
        // time.
        this.consolidatedList = consolidatedList;
        this.context = context;
    }

    // View type TYPE_DATE is a date header, TYPE_GENERAL is an order row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getType() must return only TYPE_DATE or TYPE_GENERAL. Any other value leaves viewHolder
        // null.
        switch (viewType) {
            case ListItem.TYPE_DATE: {
                View v1 = inflater.inflate(R.layout.item_header_date, parent, false);
                viewHolder = new DateViewHolder(v1);
                break;
            }
            case ListItem.TYPE_GENERAL: {
                View v2 = inflater.inflate(R.layout.item_myorder, parent, false);
                viewHolder = new GeneralViewHolder(v2);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Reads the view type stored in the holder when it was created, which came from
        // getItemViewType, so it agrees with the layout inflated for this holder.
        int type = holder.getItemViewType();
        switch (type) {
            case ListItem.TYPE_GENERAL:
                // The cast depends on getType(): TYPE_GENERAL must be a MyOrderItem and TYPE_DATE a
                // DateItem, or a ClassCastException is thrown here.
                final MyOrderItem generalItem = (MyOrderItem) consolidatedList.get(position);
                ((GeneralViewHolder) holder).txtPhonenumber.setText(generalItem.getOrder().getPhone_number());
                ((GeneralViewHolder) holder).txtProductName.setText(generalItem.getOrder().getName());

                if (generalItem.getOrder().getPaymentmethod() != null) {
                    // Payment method "1" shows the points spent plus a suffix. Any other value
                    // shows the money price with an "R$ " prefix. A null method clears txtPrice.
                    if(generalItem.getOrder().getPaymentmethod().equalsIgnoreCase("1")) {
                        ((GeneralViewHolder) holder).txtPrice.setText(generalItem.getOrder().getPoints_spent() + context.getString(R.string.pontos_order));
                    } else {
                        ((GeneralViewHolder) holder).txtPrice.setText("R$ " + Utilities.convertDotToComma(generalItem.getOrder().getMoneyPrice()));
                    }
                } else {
                    ((GeneralViewHolder) holder).txtPrice.setText("");
                }

                ((GeneralViewHolder) holder).rlWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new listener is set on every bind, so a recycled holder always acts on
                        // the order captured in generalItem for its current position. An empty
                        // phone number makes the tap do nothing.
                        if (Utility.isNotEmpty(generalItem.getOrder().getPhone_number())) {
                            // Opens a chat with the order's phone number, prefilled with the
                            // blank_message string.
                            WhatsAppHelpers.launchWhatsAppCustom(context, generalItem.getOrder().getPhone_number(), context.getString(R.string.blank_message));
                        }
                    }
                });

                ((GeneralViewHolder) holder).imgZoom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes only the order id, under the key "orderId".
                        Intent i = new Intent(context, OrderDetailActivity.class);
                        i.putExtra("orderId", generalItem.getOrder().getId());
                        context.startActivity(i);
                    }
                });

                break;

            case ListItem.TYPE_DATE:
                // The header shows the item's date after formatting with
                // Utility.getDateFromateStringone1.
                final DateItem dateItem = (DateItem) consolidatedList.get(position);
                ((DateViewHolder) holder).txtDate.setText(Utility.getDateFromateStringone1(dateItem.getDate()));

                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // This value is the view type RecyclerView pools holders by, and the key that both
        // onCreateViewHolder and onBindViewHolder switch on.
        return consolidatedList.get(position).getType();
    }

    /**
     * Header row with a single date text view.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txtDate;

        public DateViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binds don't search the view tree. A layout without
            // txt_date leaves this null, and setText then throws at bind time.
            this.txtDate = (AppCompatTextView) view.findViewById(R.id.txt_date);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks to bind or type a position in
        // it.
        return consolidatedList != null ? consolidatedList.size() : 0;
    }

    /**
     * Order row. Its views are looked up once when the holder is created and reused for every
     * order later bound to it.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txtProductName;
        protected AppCompatTextView txtPhonenumber;
        protected AppCompatTextView txtPrice;
        RelativeLayout rlWhatsapp;
        AppCompatImageView imgZoom;

        public GeneralViewHolder(View view) {
            super(view);

            this.txtProductName = (AppCompatTextView) view.findViewById(R.id.txt_productname);
            this.txtPhonenumber = (AppCompatTextView) view.findViewById(R.id.txt_number);
            this.txtPrice = (AppCompatTextView) view.findViewById(R.id.txt_price);
            rlWhatsapp = (RelativeLayout) view.findViewById(R.id.rlWhatsapp);
            imgZoom = (AppCompatImageView) view.findViewById(R.id.img_zoom);
        }
    }

}
