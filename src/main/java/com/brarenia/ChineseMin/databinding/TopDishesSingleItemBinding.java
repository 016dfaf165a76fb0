/*
 * Binds the top_dishes_single_item layout: a LinearLayout root with a CardView, a dish-name label,
 * an ImageView and a price label. The inflate overloads create the tree and hand its root to bind.
 * bind looks up the four children in constructor order and stops at the first absent one. A
 * returned instance holds four final, non-null references plus the root.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class TopDishesSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, the same as the addcart field in the dish row binding; the layout must
   * declare that class under this id.
   */
  @NonNull
  public final CardView addcart;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView price;

  private TopDishesSingleItemBinding(@NonNull LinearLayout rootView, @NonNull CardView addcart,
      @NonNull TextView dishName, @NonNull ImageView imageView, @NonNull TextView price) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.dishName = dishName;
    this.imageView = imageView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone item with no parent layout parameters.
   */
  @NonNull
  public static TopDishesSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDishesSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this item's root. Any attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.top_dishes_single_item, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDishesSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The order is addcart, dish_name, image_view, price. The first lookup that returns null
    // decides which id is reported.
    missingId: {
      id = R.id.addcart;
      CardView addcart = (CardView) rootView.findViewById(id);
      if (addcart == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = (TextView) rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Every argument is known to be non-null here; the root must be a LinearLayout for the cast.
      return new TopDishesSingleItemBinding((LinearLayout) rootView, addcart, dishName, imageView,
          price);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
