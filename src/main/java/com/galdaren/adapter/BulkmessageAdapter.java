/*
 * Shows a message list in which date header rows are mixed with message rows. Each message row
 * shows a phone number, a collapsible text preview and a WhatsApp shortcut. Every entry reports
 * its own type through getType(); getItemViewType passes that to RecyclerView, so
 * onCreateViewHolder and onBindViewHolder take the same branch for a position. Message rows start
 * collapsed, showing the first 30 characters, and the down and up icons switch between that
 * preview in txtMessage and the full text in txtmessageone.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.model.DateItem;
import com.galdaren.model.GeneralItem;
import com.galdaren.model.ListItem;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class BulkmessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor. Header and message entries must already be in
     * display order, because positions map straight to rows.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Used by the WhatsApp tap to launch the chat and to read R.string.blank_message.
     */
    private Context context;
    public BulkmessageAdapter(Context context, List<ListItem> consolidatedList) {
        this.consolidatedList = consolidatedList;
        this.context=context;
        layoutInflater = LayoutInflater.from(context);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only TYPE_DATE and TYPE_GENERAL get a holder. Any other getType() value leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        // TYPE_DATE: date header, TYPE_GENERAL: message item
        switch (viewType) {
            case ListItem.TYPE_DATE:
                View v1 = inflater.inflate(R.layout.item_header_date, parent, false);
                viewHolder = new DateViewHolder(v1);
                break;

            case ListItem.TYPE_GENERAL:
                View v2 = inflater.inflate(R.layout.item_message_list, parent, false);
                viewHolder = new GeneralViewHolder(v2);
                break;


        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's view type, which equals getItemViewType(position), so the
        // holder class matches the branch.
        switch (holder.getItemViewType()) {
            case ListItem.TYPE_DATE:
                // The casts rely on TYPE_DATE items being DateItem and TYPE_GENERAL items being
                // GeneralItem.
                DateItem dateItem = (DateItem) consolidatedList.get(position);
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.txtDate.setText(Utility.getDateFromateStringone1(dateItem.getDate()));

                break;

            case ListItem.TYPE_GENERAL:

                final GeneralItem general = (GeneralItem) consolidatedList.get(position);
                final GeneralViewHolder generalViewHolder = (GeneralViewHolder) holder;
                generalViewHolder.txtPhonenumber.setText(general.getPojoOfJsonArray().getPhone_no());

                // Every bind resets the row to the collapsed state with empty text, because a
                // recycled holder may still show another message expanded.
                generalViewHolder.txtMessage.setText("");
                generalViewHolder.txtMessage.setVisibility(View.VISIBLE);
                generalViewHolder.txtmessageone.setVisibility(View.GONE);
                generalViewHolder.imgDown.setVisibility(View.VISIBLE);
                generalViewHolder.imgUp.setVisibility(View.GONE);
                // A null or empty message leaves the preview blank.
                if(general.getPojoOfJsonArray().getUser_message()!=null)
                {
                    if (Utility.isNotEmpty(general.getPojoOfJsonArray().getUser_message())) {

                        generalViewHolder.txtmessageone.setVisibility(View.GONE);

                        // Collapsed view shows only the first 30 characters
                        if (general.getPojoOfJsonArray().getUser_message().length() >= 30) {
                            // A message of exactly 30 characters also takes this branch, and
                            // substring(0, 30) then yields the whole text; for 45 characters the
                            // preview holds characters 0 to 29.
                            String str = general.getPojoOfJsonArray().getUser_message();

                            // The cut counts characters of the raw string, markup included, before
                            // Html.fromHtml renders it.
                            generalViewHolder.txtMessage.setText(Html.fromHtml(str.substring(0, 30)));

                        } else {
                            generalViewHolder.txtMessage.setText(Html.fromHtml(general.getPojoOfJsonArray().getUser_message()));

                        }


                    }
                }


                // Expanding: the icons swap first, so they flip even when the message is null.
                // Long messages move in full to txtmessageone and the preview is hidden. Shorter
                // ones stay in txtMessage with the full text, which it already holds.
                generalViewHolder.imgDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generalViewHolder.imgUp.setVisibility(View.VISIBLE);
                        generalViewHolder.imgDown.setVisibility(View.GONE);


                        if (general.getPojoOfJsonArray().getUser_message() == null) return;
                        if (general.getPojoOfJsonArray().getUser_message().length() >= 30) {
                            generalViewHolder.txtmessageone.setVisibility(View.VISIBLE);
                            generalViewHolder.txtmessageone.setText(Html.fromHtml(general.getPojoOfJsonArray().getUser_message()));
                            generalViewHolder.txtMessage.setVisibility(View.GONE);


                        } else {
                            generalViewHolder.txtMessage.setVisibility(View.VISIBLE);
                            generalViewHolder.txtMessage.setText(Html.fromHtml(general.getPojoOfJsonArray().getUser_message()));
                            generalViewHolder.txtmessageone.setVisibility(View.GONE);
                        }
                    }
                });

                // Collapsing: the icons swap back. Only messages of 30 or more characters need
                // more work, which restores the 30-character preview and hides txtmessageone.
                // Shorter messages never showed txtmessageone, so nothing else changes.
                generalViewHolder.imgUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        generalViewHolder.imgDown.setVisibility(View.VISIBLE);
                        generalViewHolder.imgUp.setVisibility(View.GONE);
                        if (general.getPojoOfJsonArray().getUser_message() == null) return;
                        if (general.getPojoOfJsonArray().getUser_message().length() >= 30) {

                            generalViewHolder.txtMessage.setVisibility(View.VISIBLE);
                            generalViewHolder.txtmessageone.setVisibility(View.GONE);


                            String str = general.getPojoOfJsonArray().getUser_message();

                            generalViewHolder.txtMessage.setText(Html.fromHtml(str.substring(0, 30)));

                        }

                    }

                });
                generalViewHolder.rlWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chat opens only for a non-empty number, prefilled with the
                        // R.string.blank_message text.
                        if (Utility.isNotEmpty(general.getPojoOfJsonArray().getPhone_no())) {

                            WhatsAppHelpers.launchWhatsAppCustom(context, general.getPojoOfJsonArray().getPhone_no(), context.getString(R.string.blank_message));
                        }
                    }
                });




        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type is whatever the entry reports, so the list's entry classes decide which layout
        // each row uses.
        return consolidatedList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return consolidatedList != null ? consolidatedList.size() : 0;
    }


    /**
     * Holds both text views of a message row: txtMessage for the preview and for short messages,
     * txtmessageone for the full text of long ones.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txtMessage,txtPhonenumber,txtmessageone;
        AppCompatImageView imgDown,imgUp;
        RelativeLayout rlWhatsapp;



        public GeneralViewHolder(View itemView) {
            super(itemView);
            txtMessage=(AppCompatTextView)itemView.findViewById(R.id.txt_message);
            txtmessageone=(AppCompatTextView)itemView.findViewById(R.id.txt_messageone);
            txtPhonenumber=(AppCompatTextView)itemView.findViewById(R.id.txt_number);
            rlWhatsapp=(RelativeLayout)itemView.findViewById(R.id.rlWhatsapp);
            imgDown=(AppCompatImageView)itemView.findViewById(R.id.img_downicon);
            imgUp=(AppCompatImageView)itemView.findViewById(R.id.img_upicon);
        }
    }

    /**
     * Header row showing one date.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txtDate;


        public DateViewHolder(View itemView) {
            super(itemView);
            txtDate=(AppCompatTextView)itemView.findViewById(R.id.txt_date);
        }
    }

}
