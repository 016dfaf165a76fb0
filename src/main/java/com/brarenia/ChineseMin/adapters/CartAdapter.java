/*
 * Each row decodes its MenuItem's stored JSON into a Menu to show the dish name, any variation and
 * the picked choices. Quantity and price are read from the MenuItem itself. The + button raises
 * the quantity and hands the item to CartActivity.update. The − button lowers it the same way, or
 * calls delete when the quantity is 1. Neither button changes this adapter's list or notifies
 * RecyclerView; the activity's update and delete handle the refresh.
 */
package com.brarenia.ChineseMin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ChineseMin.activities.CartActivity;
import com.brarenia.ChineseMin.databinding.CustomCartListLayoutBinding;
import com.brarenia.ChineseMin.models.addMenu.Choice;
import com.brarenia.ChineseMin.models.addMenu.Menu;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;
import com.brarenia.ChineseMin.utils.Constants;
import com.google.gson.Gson;

import java.util.List;

/**
 * Cart rows in CartActivity; the context must be that activity, as + and − call back into it. The
 * activity rebuilds this adapter whenever the cart table changes.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    Context context;
    List<MenuItem> menuItems;

    public CartAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CustomCartListLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final MenuItem item = menuItems.get(position);
        // item.getObject() must hold a Menu as JSON, or fromJson fails during binding.
        Menu menu = new Gson().fromJson(item.getObject(), Menu.class);

        String name = menu.getMenuName();
        // The variation is added in brackets only when it is neither null nor empty, so a dish
        // with variationName "" shows its bare name.
        if (menu.getVariationName() != null && !menu.getVariationName().isEmpty()) {
            name = name + " (" + menu.getVariationName() + ")";
        }
        holder.binding.dishName.setText(name);

        StringBuilder extras = new StringBuilder();
        if (menu.getChoices() != null) {
            for (Choice choice : menu.getChoices()) {
                // Puts a separator before every choice but the first, so three choices read "A, B,
                // C".
                if (extras.length() > 0) {
                    extras.append(", ");
                }
                extras.append(choice.getChoiceName());
            }
        }
        holder.binding.extras.setText(extras);
        // GONE rather than INVISIBLE, so a row without choices collapses the empty line.
        holder.binding.extras.setVisibility(extras.length() > 0 ? View.VISIBLE : View.GONE);

        holder.binding.itemCount.setText(String.valueOf(item.getQuantity()));
        // The stored price is the unit price with its choices: quantity 2 at "150" shows 300.00.
        holder.binding.totalPrice.setText(Constants.currency + " " + String.format("%.2f",
                item.getQuantity() * Double.parseDouble(item.getPrice().trim())));

        holder.binding.increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the bound MenuItem in place before handing it to the activity to save.
                item.setQuantity(item.getQuantity() + 1);
                ((CartActivity) context).update(item);
            }
        });
        holder.binding.decrementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 the − button removes the row instead of going down to 0.
                if (item.getQuantity() > 1) {
                    item.setQuantity(item.getQuantity() - 1);
                    ((CartActivity) context).update(item);
                } else {
                    ((CartActivity) context).delete(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CustomCartListLayoutBinding binding;

        public MyViewHolder(CustomCartListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
