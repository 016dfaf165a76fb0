/*
 * Binds the cart list item layout, rooted at a CardView, to two ImageViews and four TextViews.
 * Each inflate overload inflates the layout and delegates to bind. bind resolves the six views by
 * id in the order decrementBtn, dish_name, extras, increment, item_count, total_price and throws a
 * NullPointerException naming the first one absent. A binding built by bind therefore holds all
 * six views non-null.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class CustomCartListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView decrementBtn;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView extras;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView totalPrice;

  private CustomCartListLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView decrementBtn, @NonNull TextView dishName, @NonNull TextView extras,
      @NonNull ImageView increment, @NonNull TextView itemCount, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.decrementBtn = decrementBtn;
    this.dishName = dishName;
    this.extras = extras;
    this.increment = increment;
    this.itemCount = itemCount;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the CardView root itself; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_cart_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCartListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The ids mix styles: decrementBtn is used as is, while snake_case ids such as dish_name map
      // to camelCase fields.
      id = R.id.decrementBtn;
      ImageView decrementBtn = (ImageView) rootView.findViewById(id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = (TextView) rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.extras;
      TextView extras = (TextView) rootView.findViewById(id);
      if (extras == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = (ImageView) rootView.findViewById(id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = (TextView) rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CustomCartListLayoutBinding((CardView) rootView, decrementBtn, dishName, extras,
          increment, itemCount, totalPrice);
    }
    // Example: if decrementBtn, dish_name and extras are found but increment is not, id is
    // R.id.increment, and item_count and total_price are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
