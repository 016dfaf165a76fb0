/*
 * Shows a list of top dishes, each with its name, its price after a PKR: prefix and an image that
 * Picasso loads from Constants.image_url joined with the dish's image path. Tapping a row's card
 * hands that dish to the owning HomeFragment's getChoices. The fragment passed to the constructor
 * must therefore be a HomeFragment.
 */
package com.brarenia.ChineseMin.adapters;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.fragments.HomeFragment;
import com.brarenia.ChineseMin.models.mobileAppMainData.TopDishList;
import com.brarenia.ChineseMin.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopDishesAdapter extends RecyclerView.Adapter<TopDishesAdapter.MyViewHolder> {
    Context context;
    List<TopDishList> topDishList;
    /**
     * Cast to HomeFragment on every tap; any other fragment fails with ClassCastException at click
     * time.
     */
    Fragment fragment;

    public TopDishesAdapter(Context context, List<TopDishList> topDishList, Fragment fragment) {
        this.context = context;
        this.topDishList = topDishList;
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_dishes_single_item, parent, false);

        return new MyViewHolder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.dishName.setText(topDishList.get(position).getName());
        holder.price.setText("PKR: " + topDishList.get(position).getPrice().toString());
        // Logs the full image URL, built from the base URL and the relative path, before loading
        // it.
        Log.e("TamsinURL", Constants.image_url + topDishList.get(position).getImage());
        // The chinese_min drawable shows until the download completes, and Picasso replaces any
        // earlier request for the same recycled ImageView.
        Picasso.get().load(Constants.image_url + topDishList.get(position).getImage()).placeholder(R.drawable.chinese_min).into(holder.mainDishesImage);

        // The listener reads the list with the position captured at bind time.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeFragment) fragment).getChoices(topDishList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return topDishList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dishName;
        TextView price;
        ImageView mainDishesImage;
        /**
         * Found by the addcart id; its click starts the choice lookup in the fragment and adds
         * nothing to a cart here.
         */
        CardView btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            dishName = itemView.findViewById(R.id.dish_name);
            price = itemView.findViewById(R.id.price);
            mainDishesImage = itemView.findViewById(R.id.image_view);
            btn = itemView.findViewById(R.id.addcart);

        }
    }


}
