/*
 * Shows quotation cart products with a name, a line price, a quantity stepper and a delete button,
 * and passes edits back to the screen through listener interfaces. Binding computes each row's
 * price as unit price times quantity. The stepper sends the new quantity, the unit price, the
 * price view and the row position to OnQuantityClickListner, and the delete icon sends the product
 * and position to OnRemoveClickListner; the screen can then call removeAt to drop the row. Both
 * listeners are called without a null check, so they must be set before the rows are used.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.model.CatlogProduct;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.StoreCartProduct;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;
import java.util.List;

public class QuotationProductAdapter extends RecyclerView.Adapter<QuotationProductAdapter.ViewHolder> {

    private List<CatlogProduct> items = new ArrayList<>();
    Context context;


    public OnItemCLickListener mOnItemCLickListener;
    public OnQuantityClickListner mOnQuantityClickListner;
    public OnRemoveClickListner mOnRemoveClickListner;
    public OnTextItemClickListner mOnTextItemClickListner;

    public void setOnItemCLickListener(OnItemCLickListener mOnItemCLickListener) {
        this.mOnItemCLickListener = mOnItemCLickListener;
    }

    public void setOnQuantityClickListner(OnQuantityClickListner mOnQuantityClickListner) {
        this.mOnQuantityClickListner = mOnQuantityClickListner;
    }

    public void setOnRemoveClickListner(OnRemoveClickListner mOnRemoveClickListner) {
        this.mOnRemoveClickListner = mOnRemoveClickListner;
    }

    public QuotationProductAdapter(Context context, List<CatlogProduct> itemslist) {
        this.context = context;
        this.items = itemslist;
    }

    public interface OnItemCLickListener {
        void OnItemClick(int position, Integer string, StoreCartProduct.Order bmodel);
    }

    public interface OnQuantityClickListner {
        void OnQuantityClick(CatlogProduct bmodel, int minteger, double totalPrice, AppCompatTextView txt_price, int position);
    }

    public interface OnRemoveClickListner {
        void OnRemoveClick(CatlogProduct bmodel, int _index);
    }

    /**
     * Removing from the backing list and then notifying keeps RecyclerView in step with it. The
     * range change rebinds the rows from position onward, so the positions their listeners
     * captured at bind time match their new indexes.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    public interface OnTextItemClickListner {
        void OnTExtItemClick(Integer integer );
    }




    /**
     * Shared by all rows and overwritten on each bind, so it holds only the price of the row bound
     * last.
     */
    double totalPrice;
    @Override
    public QuotationProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final QuotationProductAdapter.ViewHolder holder, final int position) {
        final CatlogProduct qoty = items.get(position);
         holder.btnQuantity.setRange(1, 1000);
        if (Utility.isNotEmpty(qoty.getName()))
            holder.tvProductname.setText(qoty.getName().trim());

        // A zero price means there is no listed price, so the row shows the fixed on-request text
        // instead of a total. Otherwise, a price of 12.5 with quantity 3, for example, gives
        // totalPrice 37.5, which is passed to Utilities.convertDotToComma and shown after the "R$"
        // prefix.
        if (qoty.getPrice() != 0) {
            totalPrice = qoty.getPrice() * qoty.getQuantity();
            holder.tvPrice.setText("R$" + Utilities.convertDotToComma(totalPrice));
        } else {
            holder.tvPrice.setText("Preço sob consulta");
        }
        holder.btnQuantity.setNumber(qoty.getQuantity() + "");
        holder.btnQuantity.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNumberButton view, int oldValue, int newValue) {
                Log.e("onValueChange: ", holder.btnQuantity.getNumber() + "new val:" + newValue + "old val:" + oldValue);
                // The listener gets the unit price, not the computed total, along with the row's
                // price view and the position captured when the row was bound.
                mOnQuantityClickListner.OnQuantityClick(qoty, newValue, qoty.getPrice(), holder.tvPrice, position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRemoveClickListner.OnRemoveClick(qoty, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // the view type doubles as the layout resource inflated in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_quotationcart;
    }
 //VIEW HOLDER
    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvPrice, tvProductname;
        ImageView imgDelete;
        ElegantNumberButton btnQuantity;


        ViewHolder(View view) {
            super(view);
            tvProductname = view.findViewById(R.id.txt_productname);
            tvPrice = view.findViewById(R.id.txt_price);
            imgDelete = view.findViewById(R.id.img_delete);
            btnQuantity = view.findViewById(R.id.btn_quantity);

            view.setClickable(true);

        }
    }
}
