/*
 * Shows the cart as rows with a product title, a price, a quantity stepper and a delete icon. The
 * adapter itself never changes quantities or removes items. Stepper changes and delete taps go to
 * the quantity and remove listeners, which must be set through their setters before the user
 * touches a row. The owner then calls removeAt once an item is gone. The layout id returned by
 * getItemViewType is what onCreateViewHolder inflates.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Order;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * The constructor's ArrayList is kept by reference, so removeAt also changes the caller's
     * list.
     */
    private List<Order> items = new ArrayList<>();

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


    public CartAdapter(Context context, ArrayList<Order> items) {
        this.context = context;
        this.items = items;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Order order = items.get(position);

        // The stepper is limited to 1 through 1000; removing an item goes through the separate
        // delete icon.
        holder.btnQuantity.setRange(1, 1000);


        if (Utility.isNotEmpty(order.getTitle())) {
            holder.tvProductname.setText(order.getTitle().trim());
        }

        // A zero price means the price is given on request
        if (!(order.getMoneyPrice() == 0)) {
            holder.tvDescription.setText(Utilities.convertDotToComma(order.getMoney_price()));
        } else {
            holder.tvDescription.setText(context.getString(R.string.Pricerequest));

        }

        if (order.getQuantity() != null) {
            holder.btnQuantity.setNumber(order.getQuantity() + "");
        }


        // The listener is replaced on every bind, so it reports the order now in this row, along
        // with the new value and the stepper view.
        holder.btnQuantity.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNumberButton view, int oldValue, int newValue) {
                holder.btnQuantity.getNumber();
                mOnQuantityClickListner.OnQuantityClick(order, newValue, holder.btnQuantity);
            }
        });

        // position is captured at bind time, which is why removeAt rebinds the rows after a
        // removal.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRemoveClickListner.OnRemoveClick(order, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemCLickListener(CartAdapter.OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemCLickListener = mOnItemCLickListener;
    }

    public void setOnQuantityClickListner(CartAdapter.OnQuantityClickListner mOnQuantityClickListner) {
        this.mOnQuantityClickListner = mOnQuantityClickListner;
    }

    public void setOnRemoveClickListner(CartAdapter.OnRemoveClickListner mOnRemoveClickListner) {
        this.mOnRemoveClickListner = mOnRemoveClickListner;
    }

    /**
     * Removes the item, tells RecyclerView which row went away, then rebinds the rows from that
     * position on so their delete listeners capture the shifted positions. Removing index 2 of 5
     * moves items 3 and 4 to 2 and 3; without the rebind a delete tap on them would still report 3
     * or 4.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    @Override
    public int getItemViewType(int position) {

        return R.layout.item_cart;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvProductname, tvDescription;
        ImageView imgDelete;
        ElegantNumberButton btnQuantity;


        ViewHolder(View view) {
            super(view);

            tvProductname = (AppCompatTextView) view.findViewById(R.id.txt_productname);
            tvDescription = (AppCompatTextView) view.findViewById(R.id.txt_description);
            imgDelete = (ImageView) view.findViewById(R.id.img_delete);
            btnQuantity = (ElegantNumberButton) view.findViewById(R.id.btn_quantity);

            // Makes the whole row clickable, though only the stepper and the delete icon have
            // listeners.
            view.setClickable(true);

        }

    }
}
