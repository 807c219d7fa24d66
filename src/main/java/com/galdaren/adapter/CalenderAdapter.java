/*
 * Lists bookings grouped by date. Each row shows a date and hosts a nested RecyclerView, which a
 * new BookingAdapter fills with that date's bookings. The store id from the constructor is passed
 * down to every nested adapter, which uses it when opening a booking. getItemViewType returns the
 * layout id that onCreateViewHolder inflates.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.model.Booking;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;
import java.util.List;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.ViewHolder> {

    private List<Booking> items = new ArrayList<>();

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
     * Refers only to the nested adapter made by the most recent bind; each row's RecyclerView
     * holds its own.
     */
    BookingAdapter bookingAdapter;
    private LinearLayoutManager mLayoutmanager;


    public CalenderAdapter(Context context, List<Booking> items,int storeId) {
        this.context = context;
        this.items = items;
        this.storeId=storeId;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Booking booking = items.get(position);
        // Each bind gives the nested list a new LinearLayoutManager, since one manager can't serve
        // two RecyclerViews at once. The field only keeps the latest.
        mLayoutmanager = new LinearLayoutManager(context);
        holder.rcvBooking.setLayoutManager(mLayoutmanager);


       // Clear the date and the nested adapter first, so a recycled row whose booking is null or
       // has no date shows nothing instead of the previous date's list.
       holder.txtDate.setText("");
       holder.rcvBooking.setAdapter(null);
       if(booking!=null){
           // Bookings appear only when the date is non-empty; a row with bookings but no date
           // stays blank.
           if(Utility.isNotEmpty(booking.getBookingDate())){
               holder.txtDate.setText(booking.getBookingDate());

               // Nested list with the bookings of this date
               bookingAdapter= new BookingAdapter(context,booking.getBooking(),storeId);
               holder.rcvBooking.setAdapter(bookingAdapter);


           }
       }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Single view type; the value is the layout that onCreateViewHolder inflates.
        return  R.layout.item_header_calendar;
    }

    public void setOnItemCLickListener(CalenderAdapter.OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemCLickListener = mOnItemCLickListener;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtDate;
      RecyclerView rcvBooking;
      LinearLayout llDateHeader;


        ViewHolder(View view) {
            super(view);
            txtDate = (AppCompatTextView) view.findViewById(R.id.txt_date);
             rcvBooking = (RecyclerView) view.findViewById(R.id.rcv_booking);
             llDateHeader=(LinearLayout)view.findViewById(R.id.ll_dateheader);

        }

    }
}
