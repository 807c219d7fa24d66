/*
 * Shows a paged list of WhatsApp groups, each with category, title, expandable description and
 * tags, and a button that opens the group's link. While a further page loads, a placeholder item
 * flagged isProgress sits at the end. addProgressView appends it, isSearchView tells whether the
 * last item is the placeholder, and removeProgressView takes it off. addAll replaces the list and
 * appendAll adds to the end, so the placeholder must be removed before appending if new rows are
 * to follow the real ones. onBindViewHolder shows either the progress layout or the group content,
 * depending on the flag.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.utility.Utility;
import com.galdaren.utility.customview.ReadMoreOption;
import com.galdaren.ws.ResponseObject.WhatsappGroupModel;

import java.util.ArrayList;

public class WhatsappGroupAdapter extends RecyclerView.Adapter<WhatsappGroupAdapter.WhatsappGroupViewHolder> {
    /**
     * Owned by the adapter; holds real groups and, while a page loads, placeholder items flagged
     * isProgress.
     */
    ArrayList<WhatsappGroupModel> whatsappGroupList;
    private Context context;
    private LayoutInflater layoutInflater;

    public WhatsappGroupAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.whatsappGroupList = new ArrayList<>();
    }

    @Override
    public WhatsappGroupAdapter.WhatsappGroupViewHolder onCreateViewHolder(ViewGroup parent,
                                                                           int viewType) {
        // Inflated unattached because RecyclerView attaches the row.
        return new WhatsappGroupAdapter.WhatsappGroupViewHolder(layoutInflater.inflate(R.layout.item_whatsapp_group,
                parent, false));
    }

    public class WhatsappGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtGroupDescription)
        AppCompatTextView txtGroupDescription;

        @BindView(R.id.txtGroupName)
        AppCompatTextView txtGroupName;
        @BindView(R.id.txtCategoryName)
        AppCompatTextView txtCategoryName;
        @BindView(R.id.txtGroupTags)
        AppCompatTextView txtGroupTags;
        @BindView(R.id.llProgressbarContainer)
        LinearLayout llProgressbarContainer;
        @BindView(R.id.ll_main_layout)
        LinearLayout ll_main_layout;

        private WhatsappGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Taps on the whole row also reach onClick, but only the button's id opens a link, so
            // row taps fall to the default case.
            view.setOnClickListener(this);
        }

        @OnClick({R.id.fabMsgOnWhatsapp})
        public void onClick(View view) {
            try {
                // Reads the item at the holder's current position; if the holder has none,
                // getAdapterPosition returns -1 and the lookup throws into the catch below.
                WhatsappGroupModel whatsappGroupModel =
                        whatsappGroupList.get(getAdapterPosition());

                switch (view.getId()) {
                    case R.id.fabMsgOnWhatsapp:
                        // Msg on Whatsapp
                        if (whatsappGroupList != null && whatsappGroupList.size() != 0) {
                            // Opens the group URL with ACTION_VIEW, handled by whichever app
                            // claims that link.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsappGroupModel.getGroupUrl()));
                            context.startActivity(browserIntent);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Replaces all items. Null input leaves the list empty after the clear, and the view still
     * refreshes.
     */
    public void addAll(ArrayList<WhatsappGroupModel> data) {
        try {
            whatsappGroupList.clear();
            whatsappGroupList.addAll(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds to the end; null or empty input changes nothing but still refreshes.
     */
    public void appendAll(ArrayList<WhatsappGroupModel> data) {
        try {
            if (null != data) {
                if (data.size() > 0) {
                    whatsappGroupList.addAll(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final WhatsappGroupAdapter.WhatsappGroupViewHolder holder, final int position) {
        // Placeholder items show only the progress container.
        if (whatsappGroupList.get(position).isProgress) {
            holder.llProgressbarContainer.setVisibility(View.VISIBLE);
            holder.ll_main_layout.setVisibility(View.GONE);
        } else {
            holder.llProgressbarContainer.setVisibility(View.GONE);
            holder.ll_main_layout.setVisibility(View.VISIBLE);

            if (Utility.isNotEmpty(whatsappGroupList.get(position).getGroupDescription())) {

                // Long descriptions get an expand label in the orange color. The collapse label is
                // empty, and expansion is animated.
                final ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(60, 2)
                        .moreLabel("[Expandir descrição]")
                        .lessLabel("")
                        .moreLabelColor(context.getResources().getColor(R.color.orange_color))
                        .lessLabelColor(Color.BLUE)
                        .labelUnderLine(false)
                        .expandAnimation(true)
                        .build();

                if (whatsappGroupList.get(position).getGroupDescription() != null && Utility.isNotEmpty(whatsappGroupList.get(position).getGroupDescription()))
                    readMoreOption.addReadMoreTo(holder.txtGroupDescription,
                            whatsappGroupList.get(position).getGroupDescription());
            }else{
                // A blank description is shown as " - ".
                holder.txtGroupDescription.setText(" - ");
            }


            holder.txtCategoryName.setText(whatsappGroupList.get(position).getCategoryName());
            holder.txtGroupName.setText(whatsappGroupList.get(position).getTitle());
            // Empty tags hide the tag line; otherwise the line is shown with the tag text.
            if (Utility.isEmpty(whatsappGroupList.get(position).getTags())) {
                holder.txtGroupTags.setVisibility(View.GONE);
            } else {
                holder.txtGroupTags.setVisibility(View.VISIBLE);
                holder.txtGroupTags.setText(whatsappGroupList.get(position).getTags());
            }
        }
    }


    @Override
    public int getItemCount() {
        return whatsappGroupList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so pooled holders are reused only at the same
        // index.
        return position;
    }

    /**
     * Empties the list and refreshes.
     */
    public void cleanData() {
        try {
            if (null != whatsappGroupList) {
                if (whatsappGroupList.size() > 0) {
                    whatsappGroupList.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addProgressView() {
        try {
            WhatsappGroupModel addProgress = new WhatsappGroupModel();
            // A fresh model with isProgress set, which onBindViewHolder draws as the loading row.
            addProgress.isProgress = true;
            whatsappGroupList.add(addProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The placeholder takes the new last index. For example, with 4 items it goes to index 4
        // and the size becomes 5.
        notifyItemInserted(whatsappGroupList.size() - 1);
    }

    public void removeProgressView() {
        try {
            // Removes only when the last item is a placeholder, so a call without one does
            // nothing.
            if (isSearchView()) {
                whatsappGroupList.remove(whatsappGroupList.size() - 1);
                // After removal the size equals the removed index. For example, 5 items shrink to
                // 4 and index 4 is reported.
                notifyItemRemoved(whatsappGroupList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the list is non-empty and its last item is flagged isProgress.
     */
    public boolean isSearchView() {
        if (whatsappGroupList.size() > 0) {
            if (whatsappGroupList.get(whatsappGroupList.size() - 1).isProgress) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
