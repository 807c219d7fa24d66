/*
 * Shows one date's bookings as rows with client name and time, and opens the booking detail screen
 * when a row is tapped. CalenderAdapter creates one of these for each date row it binds and hands
 * over its store id. The row tap forwards that store id, together with the booking id, in the
 * launch intent. The listener interfaces are held as public fields, and the item-click one also
 * has a setter.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.BookingDetailActivity;
import com.galdaren.model.BookingData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;
import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ViewHolder> {

    private List<BookingData.Booking_> items = new ArrayList<>();

    public OnItemCLickListener mOnItemCLickListener;
    public OnTextItemClickListner mOnTextItemClickListner;
    public OnQuantityClickListner mOnQuantityClickListner;
    public OnRemoveClickListner mOnRemoveClickListner;

    public interface OnTextItemClickListner {
        void OnTExtItemClick(Integer id);
    }

    public interface OnRemoveClickListner {
        void OnRemoveClick(Order order, int position);
    }

    public interface OnQuantityClickListner {
        void OnQuantityClick(Order order, int quantity, ElegantNumberButton btnQuantity);
    }

    public interface OnItemCLickListener {
        void OnItemClick(int position, Integer id, StoreCartProduct.Order order);
    }

    Context context;
    int storeId;


    /**
     * The context also launches the detail screen from a row tap, so it must be able to start
     * activities.
     */
    public BookingAdapter(Context context, List<BookingData.Booking_> items,int storeId) {
        this.context = context;
        this.items = items;
        this.storeId=storeId;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, because getItemViewType always returns
        // R.layout.item_calendar.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final BookingData.Booking_ booking = items.get(position);


        if (booking != null) {
            // An empty or missing time or name is set to empty text rather than skipped, so a
            // recycled row never keeps the previous booking's values.
            if (Utility.isNotEmpty(booking.getBookingTime())) {
                holder.txtTime.setText(booking.getBookingTime());
            } else {
                holder.txtTime.setText("");
            }
            if (Utility.isNotEmpty(booking.getFullname())) {
                holder.txtName.setText(booking.getFullname());
            } else {
                holder.txtName.setText("");
            }

        }

        // A new listener is attached on every bind, so a tap uses the booking at this position
        // rather than one bound earlier to the recycled holder.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent I = new Intent(context, BookingDetailActivity.class);
                I.putExtra("storeId",storeId);
                I.putExtra("bookingId",booking.getId());

                context.startActivity(I);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Single row type: returning the layout id lets onCreateViewHolder inflate it with no
        // lookup.
        return  R.layout.item_calendar;
    }

    public void setOnItemCLickListener(BookingAdapter.OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemCLickListener = mOnItemCLickListener;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtName, txtTime,txtDate;
        LinearLayout llDetail;


        ViewHolder(View view) {
            super(view);
            txtName = (AppCompatTextView) view.findViewById(R.id.txt_clientname);
            txtTime = (AppCompatTextView) view.findViewById(R.id.txt_time);
            txtDate = (AppCompatTextView) view.findViewById(R.id.txt_date);
            llDetail=(LinearLayout)view.findViewById(R.id.ll_detail);


        }

    }
}
