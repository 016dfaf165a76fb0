/*
 * Ties the activity_dishes_activityt layout to typed fields for its app bar, back controls, cart
 * icon, image button, dish list and a count label. inflate builds the tree and hands the root to
 * bind. bind finds seven child views in a fixed order and throws at the first one missing. The
 * private constructor is reached only from bind, so every field is checked before it is stored.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityDishesActivitytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout checkCartIcon;

  /**
   * Typed as an ImageView, so the view under this ID must be an ImageView or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ImageView fab;

  @NonNull
  public final RecyclerView recyclerviewDishes;

  @NonNull
  public final TextView textCount;

  private ActivityDishesActivitytBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView backImg,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout checkCartIcon,
      @NonNull ImageView fab, @NonNull RecyclerView recyclerviewDishes,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImg = backImg;
    this.backLayout = backLayout;
    this.checkCartIcon = checkCartIcon;
    this.fab = fab;
    this.recyclerviewDishes = recyclerviewDishes;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishesActivitytBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishesActivitytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; attachment, when requested,
    // is done by the next step.
    View root = inflater.inflate(R.layout.activity_dishes_activityt, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishesActivitytBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = (RelativeLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = (LinearLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.check_cart_icon;
      RelativeLayout checkCartIcon = (RelativeLayout) rootView.findViewById(id);
      if (checkCartIcon == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = (ImageView) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerview_dishes;
      RecyclerView recyclerviewDishes = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewDishes == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityDishesActivitytBinding((LinearLayout) rootView, appBar, backImg,
          backLayout, checkCartIcon, fab, recyclerviewDishes, textCount);
    }
    // The message gives the resource name of the first absent view among the seven, in the order
    // they are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
