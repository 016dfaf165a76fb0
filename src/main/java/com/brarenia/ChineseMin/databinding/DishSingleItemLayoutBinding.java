/*
 * Holds typed references to the nine child views of an inflated dish_single_item_layout: an
 * add-cart card, a count label, increment and decrement images, the dish image, name and price, a
 * divider and a rating bar. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the children in constructor order and either returns a fully populated instance or
 * throws for the first missing one. No state is kept beyond these final references.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class DishSingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addcart;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  /**
   * Held as a plain View because no widget-specific type is needed; calls beyond View need a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final AppCompatRatingBar rating;

  private DishSingleItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView addcart,
      @NonNull TextView count, @NonNull ImageView decrement, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull TextView dishPrice, @NonNull View divider2,
      @NonNull ImageView increment, @NonNull AppCompatRatingBar rating) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.count = count;
    this.decrement = decrement;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.divider2 = divider2;
    this.increment = increment;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is created detached and without parent
   * layout parameters.
   */
  @NonNull
  public static DishSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the row take its layout parameters from the
    // container. The caller, such as a list adapter, then decides when to add it.
    View root = inflater.inflate(R.layout.dish_single_item_layout, parent, false);
    // Only this branch touches parent, so a null parent is acceptable as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSingleItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in the same order as the constructor arguments. If addcart and count were both
    // missing, only addcart would be reported, because the block exits on the first null.
    missingId: {
      id = R.id.addcart;
      CardView addcart = (CardView) rootView.findViewById(id);
      if (addcart == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.decrement;
      ImageView decrement = (ImageView) rootView.findViewById(id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = (ImageView) rootView.findViewById(id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = (TextView) rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = (TextView) rootView.findViewById(id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.divider2;
      // No cast is needed, since findViewById already returns a View.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = (ImageView) rootView.findViewById(id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.rating;
      // The cast requires the layout to declare this view as an AppCompatRatingBar or a subclass.
      // Otherwise ClassCastException is thrown instead of the missing-view error.
      AppCompatRatingBar rating = (AppCompatRatingBar) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new DishSingleItemLayoutBinding((RelativeLayout) rootView, addcart, count, decrement,
          dishImage, dishName, dishPrice, divider2, increment, rating);
    }
    // id holds the last looked-up resource. For example, if dish_price alone were missing, the
    // message would end with that entry's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
