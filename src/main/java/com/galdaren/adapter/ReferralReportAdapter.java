/*
 * Lists referral report messages. Each row shows the formatted creation date, the phone number,
 * the user's message cut short with a "read more" label, and a WhatsApp button. Views are bound
 * through ButterKnife into StoreCardViewHolder, and the adapter reads the list it was given
 * directly on each bind and click.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.ReadMoreOption;
import com.galdaren.ws.ResponseObject.Messages;

import java.util.ArrayList;

public class ReferralReportAdapter extends RecyclerView.Adapter<ReferralReportAdapter.StoreCardViewHolder> {

    ArrayList<Messages> storeClickList;
    private Context context;
    private LayoutInflater layoutInflater;

    public ReferralReportAdapter(Context context, ArrayList<Messages> storeClickList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.storeClickList = storeClickList;
    }

    @NonNull
    @Override
    public StoreCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_referral_report, parent, false);
        return new StoreCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreCardViewHolder holder, int position) {

        holder.txtName.setText(Utility.getDateFromatedString(storeClickList.get(position).getCreated_date()));
        // When Utility.isNotEmpty rejects the phone number, the row shows " - " instead.
        holder.txtPoints.setText(Utility.isNotEmpty(storeClickList.get(position).getPhone_no()) ? storeClickList.get(position).getPhone_no() : " - ");

        // With no message, txtNumber stays as the layout inflated it. Otherwise ReadMoreOption
        // shortens the message and adds an underlined blue "[Ver mais]" label with no expand
        // animation.
        if ((storeClickList.get(position).getUser_message() != null) && Utility.isNotEmpty(storeClickList.get(position).getUser_message())) {
            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                    .textLength(15, 2)
                    .moreLabel("[Ver mais]")
                    .lessLabel("")
                    .moreLabelColor(context.getResources().getColor(R.color.blue))
                    .labelUnderLine(true)
                    .expandAnimation(false)
                    .build();

            readMoreOption.addReadMoreTo(holder.txtNumber, storeClickList.get(position).getUser_message());
        }

        // The click handler uses the position captured at bind time. It opens WhatsApp only when
        // that row has a phone number, passing the blank_message string as the text.
        holder.rlWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.isNotEmpty(storeClickList.get(position).getPhone_no()))
                    WhatsAppHelpers.launchWhatsAppCustom(context, storeClickList.get(position).getPhone_no(), context.getString(R.string.blank_message));
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeClickList.size();
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row it was created
     * for, and a row with an empty message never shows another row's text.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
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

        private StoreCardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // ReferralReportAdapter$StoreCardViewHolder_ViewBinding, which throws if any id is
            // missing from item_referral_report.
            ButterKnife.bind(this, itemView);


        }
    }
}
