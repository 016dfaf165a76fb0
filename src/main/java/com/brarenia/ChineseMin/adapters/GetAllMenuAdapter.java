/*
 * Lists the menu's main categories as tappable rows and marks the selected one by coloring its
 * divider. A tap stores the row as the highlighted index and redraws every row so the old and new
 * dividers change color. It then tells the hosting MenuActivity to update its items and stores the
 * position in MenuActivity.selectedIndexOfCategory, which DishesAdapter reads.
 */
package com.brarenia.ChineseMin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.MenuActivity;
import com.brarenia.ChineseMin.models.getCategoriesResponse.Datum;

import java.util.List;

public class GetAllMenuAdapter extends RecyclerView.Adapter<GetAllMenuAdapter.MyViewHolder> {

    List<Datum> mainCategories;
    Context context;
    /**
     * Position of the highlighted row. Starting at 0 marks the first category before any tap.
     */
    private int index = 0;

    public GetAllMenuAdapter(Context context, List<Datum> mainCategories) {
        this.context = context;
        this.mainCategories = mainCategories;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_menu_category_layout,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.categoryName.setText(mainCategories.get(position).getName().toString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Devon", mainCategories.get(position).getName());
                index= position;
                // Rebinds all rows, since both the old and the new selected divider must be
                // recolored.
                notifyDataSetChanged();
                ((MenuActivity) context).updateItems();
                MenuActivity.selectedIndexOfCategory = position;
                Log.e("selectedIndexOfCategory", String.valueOf(position));
            }
        });

        // highlight the divider of the selected category
        if (index == position) {
            holder.divider.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            // Both colors are set on every bind because holders are recycled. Without this branch,
            // a row reused from the selected one would keep its highlight.
            holder.divider.setBackgroundColor(Color.parseColor("#cdaf69"));
        }
    }

    @Override
    public int getItemCount() {
        return mainCategories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryName;
        public View divider;

        public MyViewHolder(View view) {
            super(view);
            categoryName = view.findViewById(R.id.category_Name);
            divider = view.findViewById(R.id.divider);


        }
    }


}
