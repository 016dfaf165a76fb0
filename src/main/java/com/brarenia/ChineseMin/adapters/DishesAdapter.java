/*
 * Shows the dishes of the category picked in MenuActivity. Every value is read from MenuActivity's
 * static resObject at the static selectedIndexOfCategory, not from a list held by the adapter.
 * Each row shows a name, price, rating and remote image. A tap records the row position in
 * MenuActivity.selectedIndexOfMenu and asks the hosting MenuActivity to load that dish's choices.
 * The item count is read the same way, so changing the selected category changes what a later
 * refresh shows.
 */
package com.brarenia.ChineseMin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.activities.MenuActivity;
import com.brarenia.ChineseMin.utils.Constants;
import com.squareup.picasso.Picasso;

public class DishesAdapter extends RecyclerView.Adapter<DishesAdapter.MyViewHolder> {

    /**
     * Must be a MenuActivity, because the row click casts it.
     */
    Context context;

    public DishesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate
                (R.layout.dish_single_item_layout,
                        viewGroup,
                        false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.dishNameTextView.setText(MenuActivity.resObject.getData()
                .get(MenuActivity.selectedIndexOfCategory)
                .getMenu().get(i).getName().toString());
        myViewHolder.priceTextView.setText("PKR "+MenuActivity.resObject.getData()
                .get(MenuActivity.selectedIndexOfCategory)
                .getMenu().get(i).getPrice().toString());


        // The rating arrives as a string, so a non-numeric value throws NumberFormatException
        // during bind.
        myViewHolder.ratingBar.setRating(Float.parseFloat(MenuActivity.resObject.getData()
                .get(MenuActivity.selectedIndexOfCategory)
                .getMenu().get(i).getRating().getRating()));
        //loading image from url
        Picasso.get().load(Constants.image_url+MenuActivity.resObject.getData()
                .get(MenuActivity.selectedIndexOfCategory)
                .getMenu().get(i).getImage()).placeholder(R.drawable.chinese_min).into(myViewHolder.dishImage);

        myViewHolder.itemView.setOnClickListener(view -> {

            // Set before getChoices so that MenuActivity can find the tapped dish by index. The
            // value i is the position at bind time.
            MenuActivity.selectedIndexOfMenu = i;
            ((MenuActivity) context).getChoices(MenuActivity.resObject.getData()
                    .get(MenuActivity.selectedIndexOfCategory)
                    .getMenu().get(i).getId());
        });

    }

    @Override
    public int getItemCount() {
        // resObject must be loaded, and the selected category index must be in range, before the
        // adapter is asked for its count, or this chain throws.
        return MenuActivity.resObject.getData()
                .get(MenuActivity.selectedIndexOfCategory)
                .getMenu().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;
        CardView addToCart;
        ImageView dishImage, incrementButton, decrementButton;
        TextView dishNameTextView, countTextView, priceTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dishImage = itemView.findViewById(R.id.dish_image);
            ratingBar = itemView.findViewById(R.id.rating);
            dishNameTextView = itemView.findViewById(R.id.dish_name);
            priceTextView = itemView.findViewById(R.id.dish_price);


        }
    }


}
