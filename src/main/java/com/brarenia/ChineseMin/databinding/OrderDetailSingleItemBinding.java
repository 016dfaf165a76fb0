/*
 * Binds the order_detail_single_item layout: a LinearLayout root with a dish name, a RatingBar,
 * price and quantity labels, and a rate-now label. inflate creates the tree and forwards its root
 * to bind. bind resolves each child in order, then either constructs the instance with all five
 * non-null references or throws for the first missing id.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class OrderDetailSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RatingBar myRatingBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView rateNowText;

  /**
   * Only bind calls this, after null-checking every argument.
   */
  private OrderDetailSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dishName,
      @NonNull RatingBar myRatingBar, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull TextView rateNowText) {
    this.rootView = rootView;
    this.dishName = dishName;
    this.myRatingBar = myRatingBar;
    this.price = price;
    this.quantity = quantity;
    this.rateNowText = rateNowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is returned standalone.
   */
  @NonNull
  public static OrderDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root rather than a parent depends on attach staying false here.
    View root = inflater.inflate(R.layout.order_detail_single_item, parent, false);
    // parent is dereferenced only on this path, so it may be null when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants. The same id names used in other
      // layouts, such as dish_name and price, do not collide here.
      id = R.id.dish_name;
      TextView dishName = (TextView) rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.myRatingBar;
      // The cast accepts RatingBar or any subclass declared in the layout.
      RatingBar myRatingBar = (RatingBar) rootView.findViewById(id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rate_now_text;
      TextView rateNowText = (TextView) rootView.findViewById(id);
      if (rateNowText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout.
      return new OrderDetailSingleItemBinding((LinearLayout) rootView, dishName, myRatingBar, price,
          quantity, rateNowText);
    }
    // For example, if quantity were the first missing view, the message would end with its
    // id/quantity entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
