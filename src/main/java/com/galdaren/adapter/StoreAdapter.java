/*
 * A RecyclerView adapter that lists stores from a list of StoreDetailsModel, showing each store's
 * name, favourite state and category name. The holder handles three kinds of click in one method.
 * The WhatsApp icon launches WhatsApp and then notifies a callback, the favourite icon reports its
 * current state to a callback, and a tap anywhere else on the row opens the store details screen
 * with the model as an extra. The list is held by reference, so callers that change it must notify
 * the adapter.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdaren.R;
import com.galdaren.activity.StoreDetailsActivity;
import com.galdaren.model.StoreDetailsModel;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.ws.ResponseObject.SubcategoryModel;

import java.util.ArrayList;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreCardViewHolder> {

  /**
   * Intent extra key under which the clicked store model is passed to StoreDetailsActivity.
   */
  public static final String EXTRA_STORE = "com.galdaren.adapter.store";
  private LayoutInflater layoutInflater;
  private Context context;
  private ArrayList<StoreDetailsModel> mStoreDetailsModelArrayList;
  private onFavoriteButtonClick onFavoriteButtonClick;
  private onWhatsAppButtonClick mOnWhatsAppButtonClick;

  public StoreAdapter(Context context, ArrayList<StoreDetailsModel> mStoreDetailsModelArrayList,
                      com.galdaren.adapter.StoreAdapter.onFavoriteButtonClick onFavoriteButtonClick, onWhatsAppButtonClick mOnWhatsAppButtonClick) {
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
    this.mStoreDetailsModelArrayList = mStoreDetailsModelArrayList;
    this.onFavoriteButtonClick = onFavoriteButtonClick;
    this.mOnWhatsAppButtonClick = mOnWhatsAppButtonClick;
  }

  @Override
  public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StoreCardViewHolder(layoutInflater.inflate(R.layout.item_store_list, parent, false));
  }

  @Override
  public void onBindViewHolder(StoreCardViewHolder holder, int position) {
    StoreDetailsModel storeModel = mStoreDetailsModelArrayList.get(position);
    holder.txtStoreName.setText(storeModel.getName());
    // The icon's activated state mirrors the favourite flag, and the favourite click reads it
    // back.
    holder.imgFavUnFav.setActivated(storeModel.getIsFavorite());
    SubcategoryModel categoryModel = storeModel.getSubcategoryModelArrayList();
    // When a store has no subcategory, the tag text is not set.
    if (categoryModel != null)
      holder.txtStoreTags.setText(categoryModel.getName());
  }

  @Override
  public int getItemCount() {
    return mStoreDetailsModelArrayList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each position gets its own view type, so holders are only reused at the same position.
    return position;
  }

  public class StoreCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.imgFavUnFav)
    ImageView imgFavUnFav;
    @BindView(R.id.fabMsgOnWhatsapp)
    ImageView fabMsgOnWhatsapp;
    @BindView(R.id.txtStoreTags)
    AppCompatTextView txtStoreTags;
    @BindView(R.id.txtStoreName)
    AppCompatTextView txtStoreName;

    private StoreCardViewHolder(View itemView) {
      super(itemView);
      // ButterKnife fills the @BindView fields and attaches the @OnClick listener to the two
      // icons; the row itself uses this holder as its listener for the default case.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @OnClick({R.id.fabMsgOnWhatsapp, R.id.imgFavUnFav})
    public void onClick(View view) {
      // NO_POSITION comes back while the item is being removed or a layout is pending, so such
      // clicks are ignored.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION)
        return;
      StoreDetailsModel storeModel = mStoreDetailsModelArrayList.get(position);
      switch (view.getId()) {
        case R.id.fabMsgOnWhatsapp:
          WhatsAppHelpers.launchWhatsApp(context, storeModel);
          mOnWhatsAppButtonClick.onWhatsAppButtonClick(storeModel);
          break;

        case R.id.imgFavUnFav:
          // Passes the icon's activated state as it was before the click, which is the current
          // favourite state, and leaves any change to the callback.
          onFavoriteButtonClick.onClickFavButton(storeModel, imgFavUnFav.isActivated(), getAdapterPosition());
          break;

        default:
          Intent intent = new Intent(context, StoreDetailsActivity.class);
          if (mStoreDetailsModelArrayList == null || mStoreDetailsModelArrayList.size() == 0)
            return;

          intent.putExtra(EXTRA_STORE, storeModel);
          context.startActivity(intent);
      }
    }
  }

  /**
   * Called when the favourite icon is tapped; status is the icon's activated state at click time,
   * and position is the adapter position.
   */
  public interface onFavoriteButtonClick {
    void onClickFavButton(StoreDetailsModel storeDetailsModel, boolean status,
                          int position);
  }

  /**
   * Called after WhatsApp has been launched for the tapped store.
   */
  public interface onWhatsAppButtonClick {
    void onWhatsAppButtonClick(StoreDetailsModel storeDetailsModel);
  }

}
