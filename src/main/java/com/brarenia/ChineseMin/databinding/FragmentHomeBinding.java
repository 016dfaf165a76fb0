/*
 * Binds the fragment_home layout, whose LinearLayout root holds ten required children: three
 * LinearLayout buttons, five text labels, a logo ImageView and a RecyclerView. Callers inflate
 * through either inflate overload, which delegates to bind, or call bind directly on an existing
 * tree. bind checks the children one after another and fails fast on the first absent id. After
 * that, the fields are final and non-null, so later code can use them without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final ImageView mainScreenLogo;

  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView minimumOrder;

  @NonNull
  public final LinearLayout reserveTableButton;

  @NonNull
  public final TextView restaurentName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timing;

  /**
   * Only the RecyclerView reference is held; the binding attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView topDishRecycler;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callButton,
      @NonNull TextView deliveryType, @NonNull ImageView mainScreenLogo,
      @NonNull LinearLayout menuButton, @NonNull TextView minimumOrder,
      @NonNull LinearLayout reserveTableButton, @NonNull TextView restaurentName,
      @NonNull TextView status, @NonNull TextView timing, @NonNull RecyclerView topDishRecycler) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.deliveryType = deliveryType;
    this.mainScreenLogo = mainScreenLogo;
    this.menuButton = menuButton;
    this.minimumOrder = minimumOrder;
    this.reserveTableButton = reserveTableButton;
    this.restaurentName = restaurentName;
    this.status = status;
    this.timing = timing;
    this.topDishRecycler = topDishRecycler;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the layout's top element.
   * The same instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching. The root's layout_ attributes are
   * then not resolved against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root. Passing true to the
    // inflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent combined with true here fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block works like a chain of early exits. Falling out of it means some required
    // view was null, and id names which one.
    missingId: {
      id = R.id.call_button;
      LinearLayout callButton = (LinearLayout) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.delivery_type;
      TextView deliveryType = (TextView) rootView.findViewById(id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.main_screen_logo;
      ImageView mainScreenLogo = (ImageView) rootView.findViewById(id);
      if (mainScreenLogo == null) {
        break missingId;
      }

      id = R.id.menu_button;
      LinearLayout menuButton = (LinearLayout) rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.minimum_order;
      TextView minimumOrder = (TextView) rootView.findViewById(id);
      if (minimumOrder == null) {
        break missingId;
      }

      id = R.id.reserve_table_button;
      LinearLayout reserveTableButton = (LinearLayout) rootView.findViewById(id);
      if (reserveTableButton == null) {
        break missingId;
      }

      id = R.id.restaurent_name;
      TextView restaurentName = (TextView) rootView.findViewById(id);
      if (restaurentName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = (TextView) rootView.findViewById(id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.top_dish_recycler;
      RecyclerView topDishRecycler = (RecyclerView) rootView.findViewById(id);
      if (topDishRecycler == null) {
        break missingId;
      }

      // Constructed only after all ten lookups are non-null. The cast requires the root to be a
      // LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, callButton, deliveryType,
          mainScreenLogo, menuButton, minimumOrder, reserveTableButton, restaurentName, status,
          timing, topDishRecycler);
    }
    // getResourceName yields a package:type/entry string. For example, a missing restaurent_name
    // makes the message end in id/restaurent_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
