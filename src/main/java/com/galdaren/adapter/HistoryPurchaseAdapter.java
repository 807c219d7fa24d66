/*
 * Shows purchase-history entries as rows of a date and a points value, with the points colored by
 * sign. Each row holder gets its two text views from the ButterKnife binding when the row is
 * inflated. Each bind then reads the entry at its position from the list given to the constructor.
 * That list is kept by reference and not copied.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.RewardsHistory;

import java.util.ArrayList;

public class HistoryPurchaseAdapter extends RecyclerView.Adapter<HistoryPurchaseAdapter.StoreCardViewHolder> {

    ArrayList<RewardsHistory> storeClickList;
    private Context context;
    private LayoutInflater layoutInflater;

    public HistoryPurchaseAdapter(Context context, ArrayList<RewardsHistory> storeClickList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storeClickList = storeClickList;
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreCardViewHolder(layoutInflater.inflate(R.layout.item_history_purchase, parent, false));
    }


    @Override
    public void onBindViewHolder(StoreCardViewHolder holder, int position) {

        holder.txtDate.setText(Utility.getDateFromatedString(storeClickList.get(position).getCreated_date()));
        holder.txtPoints.setText(storeClickList.get(position).getPurchases());

        // A points string with a minus sign anywhere, such as "-20", is shown in red. Any other
        // string, such as "15", is shown in green.
        if (storeClickList.get(position).getPurchases().contains("-")) {
            holder.txtPoints.setTextColor(Color.RED);
        } else {
            holder.txtPoints.setTextColor(Color.parseColor("#56903a"));
        }

    }

    @Override
    public int getItemCount() {
        return storeClickList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a row holder is only ever reused for the same
        // position.
        return position;
    }


    public class StoreCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtPoints)
        AppCompatTextView txtPoints;

        private StoreCardViewHolder(View itemView) {
            super(itemView);
            // Fills txtDate and txtPoints from itemView, so both ids must exist in
            // item_history_purchase.
            ButterKnife.bind(this, itemView);
        }

    }
}
