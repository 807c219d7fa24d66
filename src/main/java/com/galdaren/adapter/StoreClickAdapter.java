/*
 * A RecyclerView adapter that shows store click records, one row per record with its date, time
 * and phone number. The list is stored by reference, not copied, so changes the owner makes show
 * up after a notify call.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.ws.ResponseObject.StoreClickModel;

import java.util.ArrayList;

public class StoreClickAdapter extends RecyclerView.Adapter<StoreClickAdapter.StoreCardViewHolder> {

  ArrayList<StoreClickModel> storeClickList;
  private LayoutInflater layoutInflater;
  private Context context;

  public StoreClickAdapter(Context context, ArrayList<StoreClickModel> storeClickList) {
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
    this.storeClickList = storeClickList;
  }

  @Override
  public StoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StoreClickAdapter.StoreCardViewHolder(layoutInflater.inflate(R.layout.item_click_report, parent, false));
  }

  @Override
  public void onBindViewHolder(StoreCardViewHolder holder, int position) {
    // All three texts come from the same record at this position.
    holder.dayTv.setText(storeClickList.get(position).getClick_date());
    holder.hoursTv.setText(storeClickList.get(position).getClick_time());
    holder.phoneTv.setText(storeClickList.get(position).getPhone_no());
  }

  @Override
  public int getItemCount() {
    return storeClickList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each position gets its own view type, so holders are only reused at the same position.
    return position;
  }

  public class StoreCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dayTv)
    AppCompatTextView dayTv;
    @BindView(R.id.hoursTv)
    AppCompatTextView hoursTv;
    @BindView(R.id.phoneTv)
    AppCompatTextView phoneTv;

    private StoreCardViewHolder(View itemView) {
      super(itemView);
      // Fills the three @BindView fields through the generated binding; these rows have no click
      // handling.
      ButterKnife.bind(this, itemView);
    }
  }

}
