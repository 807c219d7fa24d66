/*
 * Shows Realm city results in a list and filters them by text typed by the user. The backup field
 * keeps the results given at construction, and each filter request queries that full set again, so
 * shortening the text widens the matches. A tapped row is passed to selectCity only when the
 * hosting context is a PickCityActivity.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.PickCityActivity;
import com.galdaren.ws.ResponseObject.Cities;

import io.realm.Case;
import io.realm.RealmResults;

public class CityAutoCompleteAdapter extends RecyclerView.Adapter<CityAutoCompleteAdapter.MyViewholder> implements Filterable {
    private LayoutInflater layoutInflater;
    private ListFilter listFilter = new ListFilter();
    private Context mContext;
    private RealmResults<Cities> dataList;
    /**
     * The original results; every filter query starts from here, never from the current filtered
     * list.
     */
    private RealmResults<Cities> backupList;
    private int itemLayout;

    public CityAutoCompleteAdapter(Context context, RealmResults<Cities> dataList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.backupList = dataList;
        this.mContext = context;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtCityName;

        private MyViewholder(View itemView) {
            super(itemView);
            txtCityName = itemView.findViewById(R.id.txtCityName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The city is read from the current filtered list at tap time.
                    Cities city = dataList.get(getAdapterPosition());
                    if (mContext instanceof PickCityActivity) {
                        ((PickCityActivity) mContext).selectCity(city);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewNew = layoutInflater.inflate(R.layout.item_city_list, parent, false);
        return new MyViewholder(viewNew);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        final MyViewholder myviewHolder = (MyViewholder) holder;
        // Rows whose Realm object is no longer valid keep whatever text the recycled view had.
        if (dataList.get(position).isValid()) {
            myviewHolder.txtCityName.setText(dataList.get(position).getName());
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    /*
     *
     * Custom ListFilter class; the query runs on the Realm results when the results are published
     */
    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Returns empty results and does no work on the background thread.
            FilterResults results = new FilterResults();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The query runs here, on the UI thread. A null constraint leaves the current list
            // unchanged.
            if (constraint != null) {
                final String query = constraint.toString().trim();
                // Matches the trimmed text anywhere in the unaccented name or in the name,
                // ignoring case, so "paulo" matches any city whose name contains it.
                dataList = backupList.where()
                        .contains("nonAccentedName", String.valueOf(query), Case.INSENSITIVE)
                        .or().contains("name", String.valueOf(query), Case.INSENSITIVE)
                        .findAll();
                notifyDataSetChanged();
            }
        }
    }
}
