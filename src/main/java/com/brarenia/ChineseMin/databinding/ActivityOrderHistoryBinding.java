/*
 * Binds the order history layout: it inflates R.layout.activity_order_history or wraps an existing
 * view, finds three required views by id, and exposes them with the RelativeLayout root. bind
 * checks messege, order_history_recycler and swipe_container in that order and throws a
 * NullPointerException naming the first id that is missing. Otherwise it builds the binding
 * through the private constructor.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the incoming view, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messege;

  @NonNull
  public final RecyclerView orderHistoryRecycler;

  /**
   * A required child; the binding only stores this SwipeRefreshLayout and sets no listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView messege,
      @NonNull RecyclerView orderHistoryRecycler, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.messege = messege;
    this.orderHistoryRecycler = orderHistoryRecycler;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: if swipe_container is absent, the first two lookups pass, id is left at
    // R.id.swipe_container, and the break sends control to the message built after the block.
    missingId: {
      id = R.id.messege;
      TextView messege = rootView.findViewById(id);
      if (messege == null) {
        break missingId;
      }

      id = R.id.order_history_recycler;
      RecyclerView orderHistoryRecycler = rootView.findViewById(id);
      if (orderHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, messege,
          orderHistoryRecycler, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
