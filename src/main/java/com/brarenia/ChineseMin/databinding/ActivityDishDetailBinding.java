/*
 * Binds the dish detail screen from the activity_dish_detail layout to typed references. inflate
 * creates the view tree and passes its root to bind. bind looks up fourteen child views in a fixed
 * order, including three RecyclerViews, a radio group, an image, text fields and containers. The
 * binding is built only when none of them is null; the first missing one ends the lookup with an
 * exception naming its resource. After construction the fields never change, so each reference
 * stays valid for as long as the inflated tree is in use.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityDishDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final RecyclerView choicesRecyclerView;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  /**
   * Declared as a NestedScrollView, so the layout must give this ID to a view of that class or
   * bind fails on the cast.
   */
  @NonNull
  public final NestedScrollView llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView menuChoicesRecyclerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvMinRequired;

  @NonNull
  public final LinearLayout vLayout;

  /**
   * Kept as a plain View, so any view class under this ID is accepted and no cast is done.
   */
  @NonNull
  public final View vView;

  @NonNull
  public final RadioGroup varRadioGroup;

  @NonNull
  public final RecyclerView varRecyclerView;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private ActivityDishDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button addToCart,
      @NonNull RecyclerView choicesRecyclerView, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull NestedScrollView llFirst, @NonNull LinearLayout llSecond,
      @NonNull RecyclerView menuChoicesRecyclerView, @NonNull TextView price,
      @NonNull TextView tvIngredients, @NonNull TextView tvMinRequired,
      @NonNull LinearLayout vLayout, @NonNull View vView, @NonNull RadioGroup varRadioGroup,
      @NonNull RecyclerView varRecyclerView) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.choicesRecyclerView = choicesRecyclerView;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.menuChoicesRecyclerView = menuChoicesRecyclerView;
    this.price = price;
    this.tvIngredients = tvIngredients;
    this.tvMinRequired = tvMinRequired;
    this.vLayout = vLayout;
    this.vView = vView;
    this.varRadioGroup = varRadioGroup;
    this.varRecyclerView = varRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root itself; the parent, if given, only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_dish_detail, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // All fourteen lookups share this one exit: a null result breaks out, and only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.add_to_cart;
      Button addToCart = (Button) rootView.findViewById(id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.choicesRecyclerView;
      RecyclerView choicesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (choicesRecyclerView == null) {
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

      id = R.id.llFirst;
      NestedScrollView llFirst = (NestedScrollView) rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = (LinearLayout) rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.menuChoicesRecyclerView;
      RecyclerView menuChoicesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (menuChoicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = (TextView) rootView.findViewById(id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvMinRequired;
      TextView tvMinRequired = (TextView) rootView.findViewById(id);
      if (tvMinRequired == null) {
        break missingId;
      }

      id = R.id.vLayout;
      LinearLayout vLayout = (LinearLayout) rootView.findViewById(id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.vView;
      // Unlike the other lookups this one has no cast, matching the plain View type of the field.
      View vView = rootView.findViewById(id);
      if (vView == null) {
        break missingId;
      }

      id = R.id.varRadioGroup;
      RadioGroup varRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (varRadioGroup == null) {
        break missingId;
      }

      id = R.id.varRecyclerView;
      RecyclerView varRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (varRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root class causes
      // ClassCastException here.
      return new ActivityDishDetailBinding((RelativeLayout) rootView, addToCart,
          choicesRecyclerView, dishImage, dishName, llFirst, llSecond, menuChoicesRecyclerView,
          price, tvIngredients, tvMinRequired, vLayout, vView, varRadioGroup, varRecyclerView);
    }
    // Reports the first missing view in lookup order by its full resource name; for example, if
    // add_to_cart and price were both missing, only add_to_cart is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
