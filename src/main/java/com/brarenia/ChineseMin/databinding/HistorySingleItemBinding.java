/*
 * Binds the history_single_item layout: a LinearLayout root with two Buttons and four TextViews
 * for order number, date, status and price. The inflate overloads create the tree and pass its
 * root to bind. bind validates each child in a fixed order and throws on the first one absent. A
 * returned instance therefore exposes six non-null, final view references.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class HistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the layout must declare a Button or subclass under this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button detailOrderButton;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button trackOrderButton;

  private HistorySingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button detailOrderButton, @NonNull TextView orderDate, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull TextView price, @NonNull Button trackOrderButton) {
    this.rootView = rootView;
    this.detailOrderButton = detailOrderButton;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.price = price;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout parameters even when attachToParent is false. The row is added to it
   * only when the flag is true.
   */
  @NonNull
  public static HistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this item's root, which bind expects.
    View root = inflater.inflate(R.layout.history_single_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Checks run detail_order_button, order_date, order_no, order_status, price, then
    // track_order_button. The reported id is always the earliest missing one in that order.
    missingId: {
      id = R.id.detail_order_button;
      Button detailOrderButton = (Button) rootView.findViewById(id);
      if (detailOrderButton == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = (TextView) rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = (TextView) rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.track_order_button;
      Button trackOrderButton = (Button) rootView.findViewById(id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast expects a LinearLayout.
      return new HistorySingleItemBinding((LinearLayout) rootView, detailOrderButton, orderDate,
          orderNo, orderStatus, price, trackOrderButton);
    }
    // Resolving the name needs the view's Resources; the numeric id alone would be hard to trace
    // in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
