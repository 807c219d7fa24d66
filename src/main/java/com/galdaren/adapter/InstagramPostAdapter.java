/*
 * Shows Instagram posts as selectable rows, each with a media carousel, an editable caption and a
 * price field, and reports selections and edits outward. Binding fills the carousel and caption
 * and, on a position's first bind, pre-selects posts up to a limit. Afterwards the check icon
 * toggles selection and reports it to an OnSelectionChangedListener. Both text fields write their
 * current values back into the post and forward them to a DisplayProductActivity instance. The
 * isPostChecked flag on each post is the selection state, and sparseBooleanArray records which
 * positions have been bound at least once.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.DisplayProductActivity;
import com.galdaren.model.InstagramPost;
import com.galdaren.utility.customview.CustomPriceFilter;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.List;

public class InstagramPostAdapter extends RecyclerView.Adapter<InstagramPostAdapter.ViewHolder> {


    DisplayProductActivity displayProductActivity = new DisplayProductActivity();
    public List<InstagramPost> data;
    /**
     * Set to true for a position on its first bind and never cleared here, so auto-selection runs
     * only once per position for the life of the adapter.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    private Context context;
    String status;
    int productLimit;
    /**
     * Subtracted from 10 to give how many leading posts are pre-selected.
     */
    int productcount;
    OnSelectionChangedListener onSelectionChangedListener;
    private String storeType;

    public InstagramPostAdapter() {
    }

    /**
     * The list is kept by reference, so check flags, prices and captions are written into the
     * caller's posts.
     */
    public InstagramPostAdapter(DisplayProductActivity activity, Context context, List<InstagramPost> data, OnSelectionChangedListener onSelectionChangedListener, int productcount) {
        this.context = context;
        this.data = data;
        this.onSelectionChangedListener = onSelectionChangedListener;
        this.productcount = productcount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instagram, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A post with a non-empty children list gets a carousel with one page per child. Otherwise
        // it gets a single page that shows the post's own media URL.
        if (data.get(position).getChildren() != null && data.get(position).getChildren().getData().size() > 0) {
            holder.carouselView.setVisibility(View.VISIBLE);
            holder.imgProductNone.setVisibility(View.GONE);
            for (int i = 0; i < data.get(position).getChildren().getData().size(); i++) {
                ImageListener imageListener = new ImageListener() {
                    @Override
                    public void setImageForPosition(int imagePosition, ImageView imageView) {
                        // imagePosition is the carousel page index and selects the child at that
                        // index. position is captured from the bind call.
                        Glide.with(context).load(data.get(position).getChildren().getData().get(imagePosition).getMediaUrl()).dontAnimate().centerCrop().into(imageView);

                    }
                };


                // Each pass through the loop sets an equivalent listener, so the one from the last
                // pass is the one that stays.
                holder.carouselView.setImageListener(imageListener);

            }
            holder.carouselView.setPageCount(data.get(position).getChildren().getData().size());
        } else {
            holder.carouselView.setVisibility(View.VISIBLE);
            holder.imgProductNone.setVisibility(View.GONE);
            ImageListener imageListener = new ImageListener() {
                @Override
                public void setImageForPosition(int imagePosition, ImageView imageView) {
                    Glide.with(context).load(data.get(position).getMediaUrl()).dontAnimate().centerCrop().into(imageView);

                }
            };
            holder.carouselView.setImageListener(imageListener);
            holder.carouselView.setPageCount(1);
        }
        // setText on this EditText also fires the caption watcher added in the holder, which
        // copies both field values into the post at the holder's adapter position.
        holder.txtCaption.setText(data.get(position).getCaption());

        // Auto-selects the first (10 - productcount) posts. With productcount 3, positions 0 to 6
        // are checked. This runs on a position's first bind only; later binds show the stored
        // selection.
        boolean firstBind = !sparseBooleanArray.get(position);
        sparseBooleanArray.put(position, true);
        if (!firstBind) {
            // Later binds only redraw the icon from isPostChecked and do not call the listener
            // again.
            holder.chkPost.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), data.get(position).isPostChecked ? R.drawable.ic_check_on : R.drawable.ic_check_off, context.getTheme()));
        } else if (position + 1 <= 10 - productcount) {
            data.get(position).isPostChecked = true;
            holder.chkPost.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_check_on, context.getTheme()));

            InstagramPost eventPojo = data.get(position);

            // The current field text is copied into the post before the listener is called, so the
            // listener sees the post's price and caption. The price is stored as typed, with
            // commas kept.
            eventPojo.setPrice(holder.activity_edit_product_moneyprice.getText().toString());
            eventPojo.setCaption(holder.txtCaption.getText().toString());
            onSelectionChangedListener.onSelectedPost(eventPojo, true, holder.chkPost);
        } else {
            data.get(position).isPostChecked = false;
            holder.chkPost.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_check_off, context.getTheme()));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatEditText txtCaption;
        AppCompatImageView chkPost;
        ImageView imgProductNone;
        CarouselView carouselView;
        SimpleDraweeView imgProduct;
        EditText activity_edit_product_moneyprice;
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            chkPost = view.findViewById(R.id.chkPost);
            txtCaption = view.findViewById(R.id.txtCaption);
            imgProduct = view.findViewById(R.id.imgProduct);
            imgProductNone = view.findViewById(R.id.imgproductnone);
            carouselView = view.findViewById(R.id.carouselView);
            activity_edit_product_moneyprice = view.findViewById(R.id.activity_edit_product_moneyprice);
            new CustomPriceFilter(activity_edit_product_moneyprice);
            // On IME "next", "R$" is prepended to the typed value unless it is already there. Returning false still lets the
            // default action, such as moving focus, happen.
            activity_edit_product_moneyprice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int keyCoder, KeyEvent keyEvent) {
                    if (keyCoder == EditorInfo.IME_ACTION_NEXT && !activity_edit_product_moneyprice.getText().toString().startsWith("R$")) {
                        // Example: typing 12,50 and pressing next gives R$12,50. This setText also
                        // fires the price watcher below, which stores R$12.50 on the post.
                        activity_edit_product_moneyprice.setText("R$" + activity_edit_product_moneyprice.getText().toString());
                    }
                    return false;
                }
            });

            chkPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag at the holder's current position, swaps the icon, and sends
                    // the new state along with the field values to the listener.
                    if (data.get(getAdapterPosition()).isPostChecked) {
                        data.get(getAdapterPosition()).isPostChecked = false;
                        chkPost.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_check_off, context.getTheme()));

                        InstagramPost eventPojo = data.get(getAdapterPosition());

                        // The price is stored as typed here, so 12,50 stays 12,50. The watchers,
                        // by contrast, turn commas into dots.
                        eventPojo.setPrice(activity_edit_product_moneyprice.getText().toString());
                        eventPojo.setCaption(txtCaption.getText().toString());
                        onSelectionChangedListener.onSelectedPost(eventPojo, false, chkPost);
                    } else {
                        data.get(getAdapterPosition()).isPostChecked = true;
                        chkPost.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_check_on, context.getTheme()));

                        InstagramPost eventPojo = data.get(getAdapterPosition());

                        eventPojo.setPrice(activity_edit_product_moneyprice.getText().toString());
                        eventPojo.setCaption(txtCaption.getText().toString());
                        onSelectionChangedListener.onSelectedPost(eventPojo, true, chkPost);
                    }
                }
            });


            activity_edit_product_moneyprice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    InstagramPost instagramPost = data.get(getAdapterPosition());
                    // Commas become dots, so 12,50 is stored as 12.50. The caption is read again
                    // as well, so both values on the post stay current together.
                    String price = activity_edit_product_moneyprice.getText().toString().replace(",", ".");
                    String caption =  txtCaption.getText().toString();

                    instagramPost.setPrice(price);
                    instagramPost.setCaption(caption);
                    // Called after every change to the field, one keystroke at a time.
                    displayProductActivity.changePriceInstagramPost(instagramPost,price,caption);

                }
            });

            txtCaption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same write-back as the price watcher, so editing either field refreshes both
                    // values on the post and forwards them.
                    InstagramPost instagramPost = data.get(getAdapterPosition());
                    String price = activity_edit_product_moneyprice.getText().toString().replace(",", ".");
                    String caption =  txtCaption.getText().toString();

                    instagramPost.setPrice(price);
                    instagramPost.setCaption(caption);
                    displayProductActivity.changePriceInstagramPost(instagramPost,price,caption);
                }
            });
        }
    }



    public interface OnSelectionChangedListener {
        /**
         * onSelected is the post's new selection state, and chkPost is the row's check icon view.
         */
        void onSelectedPost(InstagramPost eventPojo, boolean onSelected, AppCompatImageView chkPost);
    }


}
