/*
 * Lists Realm-backed categories by name and, when a row is tapped, opens the subcategory screen
 * with that category's id. The adapter reads straight from the RealmList given to the constructor.
 * Every count and lookup goes through categoriesList, and filteredList refers to the same list
 * object.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.SubcategoryActivity;
import com.galdaren.ws.ResponseObject.Categories;

import io.realm.RealmList;

public class ListOfCategoryAdapter extends RecyclerView.Adapter<ListOfCategoryAdapter.MyViewholder> {
    RealmList<Categories> categoriesList;
    RealmList<Categories> filteredList;
    private Context context;
    private LayoutInflater layoutInflater;

    public ListOfCategoryAdapter(Context context, RealmList<Categories> categories) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.categoriesList = categories;
        this.filteredList = categories;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewholder(layoutInflater.inflate(R.layout.item_category_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder mContactViewholder, int i) {
        // A category that is no longer valid, for example one deleted from its Realm, is skipped,
        // and the row keeps whatever text it already had.
        if (categoriesList.get(i).isValid()) {
            mContactViewholder.txtCategoryName.setText(categoriesList.get(i).getName());
        }

    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtCategoryName;

        private MyViewholder(@NonNull View itemView) {
            super(itemView);
            txtCategoryName = itemView.findViewById(R.id.txtCategoryName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at click time from the row's current adapter position, so it
                    // follows the item if the list shifts after binding.
                    Intent intent = new Intent(context, SubcategoryActivity.class);
                    intent.putExtra("category_id", categoriesList.get(getAdapterPosition()).getId());
                    context.startActivity(intent);
                }
            });

        }


    }
}
