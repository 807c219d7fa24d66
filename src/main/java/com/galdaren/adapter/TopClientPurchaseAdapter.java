/*
 * Lists clients who made purchases, one row each showing name, phone and purchase value, plus a
 * WhatsApp button and a row tap. The adapter holds the caller's list itself, so the caller must
 * call a notify method after changing it. Row taps go to the listener set through
 * setOnItemCLickListener. The WhatsApp button opens a chat with the row's phone number.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.RewardsUsers;

import java.util.ArrayList;

public class TopClientPurchaseAdapter extends RecyclerView.Adapter<TopClientPurchaseAdapter.StoreCardViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list, not a copy; counting and binding read straight from it.
     */
    ArrayList<RewardsUsers> storeClickList;
    /**
     * Must be set before any row is tapped, since the row listener calls it with no null check.
     */
    public TopClientPurchaseAdapter.OnItemCLickListener mOnItemCLickListener;

    public void setOnItemCLickListener(TopClientPurchaseAdapter.OnItemCLickListener onItemCLickListener) {
        this.mOnItemCLickListener = onItemCLickListener;
    }

    public TopClientPurchaseAdapter(Context context, ArrayList<RewardsUsers> storeClickList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.storeClickList = storeClickList;
    }

    @Override
    public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context's inflater, unattached, since RecyclerView attaches the row.
        return new StoreCardViewHolder(layoutInflater.inflate(R.layout.item_top_client_purchase, parent, false));
    }

    public class StoreCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        AppCompatTextView txtName;
        @BindView(R.id.txtNumber)
        AppCompatTextView txtNumber;
        @BindView(R.id.txtPoints)
        AppCompatTextView txtPoints;
        @BindView(R.id.rlWhatsapp)
        RelativeLayout rlWhatsapp;
        @BindView(R.id.llMain)
        LinearLayout llMain;


        private StoreCardViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view through the matching binding class.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final TopClientPurchaseAdapter.StoreCardViewHolder holder, final int position) {

        // A blank name or number is shown as " - ".
        holder.txtName.setText(Utility.isNotEmpty(storeClickList.get(position).getFullname()) ? storeClickList.get(position).getFullname() : " - ");
        holder.txtNumber.setText(Utility.isNotEmpty(storeClickList.get(position).getPhone_no()) ? storeClickList.get(position).getPhone_no() : " - ");
        holder.txtPoints.setText(storeClickList.get(position).getPurchases());

        holder.rlWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank phone number makes the button do nothing; otherwise the chat opens with
                // the blank_message string as its text.
                if(Utility.isNotEmpty(storeClickList.get(position).getPhone_no())) {
                    WhatsAppHelpers.launchWhatsAppCustom(context, storeClickList.get(position).getPhone_no(), context.getString(R.string.blank_message));
                }
            }
        });

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the listener the whole RewardsUsers record at the position captured when
                // the row was bound.
                mOnItemCLickListener.OnItemClick(storeClickList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return storeClickList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so pooled holders are reused only at the same index.
        return position;
    }

    public interface OnItemCLickListener {
        /**
         * Receives the record of the tapped row.
         */
        void OnItemClick(RewardsUsers rewardsUsers);
    }
}
