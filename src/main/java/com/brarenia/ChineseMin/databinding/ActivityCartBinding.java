/*
 * Wraps the activity_cart layout in typed view references. Either inflate method builds the view
 * tree and hands the root to bind. bind looks up nine child views by ID and passes them, with the
 * root, to the private constructor. Because bind throws at the first view it cannot find, a
 * binding is never built with a null field, and callers read its final fields instead of calling
 * findViewById again.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkOut;

  @NonNull
  public final LinearLayout llBillDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvServicesCharges;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxPer;

  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull Button checkOut,
      @NonNull LinearLayout llBillDetail, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDeliveryCharges, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvServicesCharges, @NonNull TextView tvSubtotal, @NonNull TextView tvTax,
      @NonNull TextView tvTaxPer) {
    this.rootView = rootView;
    this.checkOut = checkOut;
    this.llBillDetail = llBillDetail;
    this.recyclerView = recyclerView;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvGrandTotal = tvGrandTotal;
    this.tvServicesCharges = tvServicesCharges;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTaxPer = tvTaxPer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller places it
    // itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets the parent shape the root's layout params
    // while the inflated root, not the parent, is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.check_out;
      Button checkOut = (Button) rootView.findViewById(id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.llBillDetail;
      LinearLayout llBillDetail = (LinearLayout) rootView.findViewById(id);
      if (llBillDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      TextView tvDeliveryCharges = (TextView) rootView.findViewById(id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = (TextView) rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvServicesCharges;
      TextView tvServicesCharges = (TextView) rootView.findViewById(id);
      if (tvServicesCharges == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = (TextView) rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = (TextView) rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxPer;
      TextView tvTaxPer = (TextView) rootView.findViewById(id);
      if (tvTaxPer == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ActivityCartBinding((RelativeLayout) rootView, checkOut, llBillDetail,
          recyclerView, tvDeliveryCharges, tvGrandTotal, tvServicesCharges, tvSubtotal, tvTax,
          tvTaxPer);
    }
    // getResourceName gives the full package:type/entry name. Only the first missing view in
    // lookup order is reported: if check_out and tvTax were both absent, the message names
    // check_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
