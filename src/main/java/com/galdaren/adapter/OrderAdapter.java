/*
 * Lists orders with paging. addAll replaces the list, appendAll extends it, and a loading footer
 * is an empty Order appended last while more orders are fetched. getItemViewType treats the last
 * row as LOADING only while isLoadingAdded is set, so addLoadingFooter and removeLoadingFooter
 * must be paired and the footer must remain the last element. Order rows show the id, a date
 * reformatted to dd/MM/yy, the item count and a price in points or money. Tapping a row or its
 * details link opens OrderDetailActivity with the order id.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.OrderDetailActivity;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.Products;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on when holders are created and bound.
     */
    private static final int ITEM_FIRST = 0, LOADING = 1;
    public OnItemCLickListener mOnItemClickListner;
    /**
     * True exactly while the last element of orderList is the placeholder added by
     * addLoadingFooter.
     */
    boolean isLoadingAdded = false;
    ArrayList<Order> orderList;
    private Context context;
    private LayoutInflater layoutInflater;

    public OrderAdapter(Context context) {
        this.context = context;
        this.orderList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }


    public void setOnItemCLickListener(OnItemCLickListener mOnItemClickListner) {
        this.mOnItemClickListner = mOnItemClickListner;
    }

    /**
     * Replaces the contents in place. If orders is null, the clear has already run, so the list
     * stays empty, and the adapter is still notified.
     */
    public void addAll(List<Order> orders) {
        try {
            orderList.clear();
            orderList.addAll(orders);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void appendAll(List<Order> orders) {
        try {
            // Appends only to a list that already has entries, so the first page must come through
            // addAll. Call removeLoadingFooter first, or new orders land after the placeholder and
            // the last real order is drawn as the loader.
            if (orderList != null && orderList.size() > 0)
                orderList.addAll(orders);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The placeholder is a blank Order. It is never shown as an order row because its position
        // maps to LOADING.
        add(new Order());
    }

    public void add(Order order) {
        orderList.add(order);
        // Notifies only the new last row, not the whole list.
        notifyItemInserted(orderList.size() - 1);
    }

    public Order getItem(int position) {
        return orderList.get(position);
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            // Removes the last element on the assumption that it is the placeholder. The null
            // check passes for the placeholder, so it is always removed while the flag is set.
            int position = orderList.size() - 1;
            Order item = getItem(position);
            if (item != null) {
                orderList.remove(position);
                notifyItemRemoved(position);
            }
        }
        // Cleared even when nothing was removed, so a second call does nothing.
        isLoadingAdded = false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 elements and the footer added, position 4 is LOADING and positions 0
        // to 3 are ITEM_FIRST. Without the footer, all 5 are ITEM_FIRST.
        return (position == orderList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than the two constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_FIRST:
                View v2 = inflater.inflate(R.layout.item_order, parent, false);
                viewHolder = new MyViewholder(v2);
                break;
            case LOADING:
                View v = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_FIRST:
                final MyViewholder viewholder = (MyViewholder) holder;
                // The null check guards the row's fields. A blank Order still passes it, so its
                // text is set from whatever its getters return.
                Order myOrder = orderList.get(position);
                if (myOrder != null) {
                    viewholder.txtOrderId.setText(Utility.isNotEmpty("" + myOrder.getId()) ? "" + myOrder.getId() : "");
                    if (Utility.isNotEmpty(myOrder.getCreated_date())) {
                        // Empty dates show as blank, and unparseable ones also come back blank
                        // from getDateFromatedString.
                        String date = getDateFromatedString(myOrder.getCreated_date());
                        viewholder.txtOrderDate.setText(date);
                    } else {
                        viewholder.txtOrderDate.setText("");
                    }
                    viewholder.txtNoOfItems.setText(Utility.isNotEmpty("" + myOrder.getProduct_count()) ? "" + myOrder.getProduct_count() : "");
                    if (myOrder.getPaymentmethod() != null) {
                        // Payment method "1" shows points spent. Any other value shows a money
                        // price passed through Utilities.convertDotToComma. A null method clears
                        // the price text.
                        if (myOrder.getPaymentmethod().equalsIgnoreCase("1")) { //pay by points
                            // The points figure is followed by the localized suffix from
                            // pontos_order.
                            viewholder.txtPricePoints.setText(myOrder.getPoints_spent() + context.getString(R.string.pontos_order));
                        } else {
                            viewholder.txtPricePoints.setText("R$ " + Utilities.convertDotToComma(myOrder.getMoneyPrice()));
                        }
                    } else {
                        viewholder.txtPricePoints.setText("");
                    }
                }
                break;

            case LOADING:
                break;

        }

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public static String getDateFromatedString(String strCreatedDateFormat) {
        // Input must start with the pattern yyyy-MM-dd HH:mm:ss. A ParseException is printed and
        // turned into an empty result instead of being thrown.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;

        try {
            newDate = spf.parse(strCreatedDateFormat);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (newDate == null) {
            return "";
        } else {
            // Output keeps day, month and two-digit year and drops the time, for example a parsed
            // value becomes a dd/MM/yy string.
            spf = new SimpleDateFormat("dd/MM/yy");
            return spf.format(newDate);
        }
    }


    /**
     * Callback type stored through setOnItemCLickListener. It receives a product, its thumbnail
     * view and the position.
     */
    public interface OnItemCLickListener {
        void OnItemClick(Products products, ImageView Thumbnail, int pos);
    }


    /**
     * Holder for the footer row. Its layout needs no binding, so onBindViewHolder does nothing for
     * LOADING.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    /**
     * Row holder. It finds its views once so binding only sets their text.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtOrderId, txtOrderDate, txtNoOfItems, txtPricePoints, txtViewMOre;

        private MyViewholder(View itemView) {
            super(itemView);
            txtOrderId = itemView.findViewById(R.id.txt_orderid);
            txtOrderDate = itemView.findViewById(R.id.txt_date);
            txtViewMOre = itemView.findViewById(R.id.txt_viewdetails);
            txtNoOfItems = itemView.findViewById(R.id.txt_noofitems);
            txtPricePoints = itemView.findViewById(R.id.txt_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or laid out. Reading orderList
                    // with that index would fail, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final Intent intent1 = new Intent(context, OrderDetailActivity.class);
                    intent1.putExtra("orderId", orderList.get(getAdapterPosition()).getId());
                    context.startActivity(intent1);
                }
            });
            // The details link opens the same screen as a tap on the row, with the same order id.
            txtViewMOre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final Intent intent1 = new Intent(context, OrderDetailActivity.class);
                    intent1.putExtra("orderId", orderList.get(getAdapterPosition()).getId());
                    context.startActivity(intent1);
                }
            });
        }


    }
}
