/*
 * A RecyclerView adapter that always shows exactly one row, whose redeem button opens a share
 * dialog built from values stored in preferences. addAll, appendAll and cleanData edit a string
 * list and request a refresh, but the row count stays fixed at one. The dialog shows the stored
 * download count and a link made of a fixed base plus a stored suffix. It has buttons to copy that
 * link, send it through a chooser, or close the dialog. Each click on redeem builds a new dialog
 * and stores it in the alert field, which the close button dismisses.
 */
package com.galdaren.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.databinding.ItemRewardsBrandRowBinding;
import com.galdaren.utility.PrefData;

import java.util.ArrayList;
import java.util.List;

public class RewardsBrandAdapter extends RecyclerView.Adapter<RewardsBrandAdapter.RewardsViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity context;
    List<String> stringList;

    LayoutInflater inflater;

    /**
     * Keeps the Activity itself because the dialog, clipboard, toast and chooser launch all go
     * through it; the second inflater, taken from the activity, is the one used for the dialog
     * layout.
     */
    public RewardsBrandAdapter(Activity context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        stringList = new ArrayList<>();
        inflater = this.context.getLayoutInflater();
    }

    @NonNull
    @Override
    public RewardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        ItemRewardsBrandRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rewards_brand_row, parent, false);
        return new RewardsViewHolder(binding);
    }

    /**
     * Replaces the list contents. A null dtos makes addAll throw after clear has run, so the
     * exception is printed, the list is left empty and the refresh still happens.
     */
    public void addAll(List<String> dtos) {
        try {
            stringList.clear();
            stringList.addAll(dtos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends only a non-null, non-empty list, but a refresh is requested in every case.
     */
    public void appendAll(List<String> stringList1) {
        try {
            if (stringList1 != null && stringList1.size() > 0) {
                stringList.addAll(stringList1);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RewardsViewHolder holder, int position) {

        // The listener is set again on each bind; with a single row, position is always 0.
        holder.binding.txtRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogueShare();
            }
        });

    }

    /**
     * Holds the most recently created share dialog; the close icon's listener reads it at click
     * time, after create() below has assigned it.
     */
    public AlertDialog alert ;
    private void showDialogueShare() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final View layout = inflater.inflate(R.layout.dialogue_share, null);
        AppCompatTextView textViewbox = layout.findViewById(R.id.referral_downloads);
        AppCompatTextView referral_link = layout.findViewById(R.id.referral_link);
        AppCompatButton referral_copy_link = layout.findViewById(R.id.referral_copy_link);
        AppCompatButton referral_share = layout.findViewById(R.id.referral_share);
        AppCompatImageView imgClose = layout.findViewById(R.id.imgClose);
        // For example, a stored count of 5 renders as "Você tem 5 downloads", with the 5 coloured
        // by the font tag through Html.fromHtml.
        int downloads = PrefData.getIntPrefs(context, "rewards_download");
        textViewbox.setText(Html.fromHtml(String.format("Você tem <font color='#56903a'>%1$d</font> downloads", downloads)));
        // The link shown is the fixed base followed by the stored referral suffix.
        referral_link.setText("https://share.example/" + PrefData.getStringPrefs(context, "refer_link_rewards"));

        referral_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the text currently displayed in referral_link, so the copied link is
                // always the one the user sees, then confirms with a long toast.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", referral_link.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, context.getResources().getString(R.string.referral_text_copied), Toast.LENGTH_LONG).show();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        referral_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the same displayed link as plain text and lets the user pick the target
                // app from the system chooser.
                String linkText = referral_link.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, linkText);
                sendIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(sendIntent, "Choose an app"));

            }
        });

        dialogBuilder.setInverseBackgroundForced(false);
        dialogBuilder.setView(layout);
        // Cancelable is turned off on both the builder and the dialog, and outside touches are
        // ignored, so back presses and taps outside do not close it; the close icon does.
        alert = dialogBuilder.setCancelable(false).create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        // The animation style and rounded background are applied to the window before show().
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_alert);
        alert.show();
        // Width is 80% of the screen width, truncated by the cast: for example, 1080 px gives 864
        // px. Height wraps the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);
        alert.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the list only when it exists and has entries; the refresh is requested either way.
     */
    public void cleanData() {
        try {
            if (stringList != null && stringList.size() > 0) {
                stringList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1 whatever the list holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so holders are
        // only reused at the same position; with one row this is always 0.
        return position;
    }

    public class RewardsViewHolder extends RecyclerView.ViewHolder {

        ItemRewardsBrandRowBinding binding;

        private RewardsViewHolder(@NonNull ItemRewardsBrandRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
