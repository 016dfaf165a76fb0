/*
 * Binds the order detail layout: it inflates R.layout.activity_order_detail or wraps an existing
 * view, finds twelve required views by id, and exposes them as final fields with the LinearLayout
 * root. The twelve are ten TextViews, one LinearLayout and one RecyclerView. bind checks each
 * lookup in turn and stops at the first null with a NullPointerException naming that id. Only a
 * complete pass builds an instance, through the private constructor.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind, so getRoot returns that type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child looked up under R.id.llBillDetail; it is separate from the root even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBillDetail;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvServicesCharges;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  /**
   * tvTax and tvTaxPer come from separate ids, R.id.tvTax and R.id.tvTaxPer, and each must be
   * present.
   */
  @NonNull
  public final TextView tvTaxPer;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBillDetail, @NonNull TextView orderDate, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDeliveryCharges, @NonNull TextView tvDiscount,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvServicesCharges,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTax, @NonNull TextView tvTaxPer) {
    this.rootView = rootView;
    this.llBillDetail = llBillDetail;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.recyclerView = recyclerView;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDiscount = tvDiscount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvServicesCharges = tvServicesCharges;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTaxPer = tvTaxPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent supplies layout params only. The addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id the error names. With both tvDiscount and tvTax
    // absent, the break fires at tvDiscount with id equal to R.id.tvDiscount, so tvTax is never
    // checked. Every break lands after the block, and the return inside it is the only way out on
    // success.
    missingId: {
      id = R.id.llBillDetail;
      LinearLayout llBillDetail = rootView.findViewById(id);
      if (llBillDetail == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      TextView tvDeliveryCharges = rootView.findViewById(id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvServicesCharges;
      TextView tvServicesCharges = rootView.findViewById(id);
      if (tvServicesCharges == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxPer;
      TextView tvTaxPer = rootView.findViewById(id);
      if (tvTaxPer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all twelve children
      // were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, llBillDetail, orderDate,
          orderNo, orderStatus, recyclerView, tvDeliveryCharges, tvDiscount, tvGrandTotal,
          tvServicesCharges, tvSubtotal, tvTax, tvTaxPer);
    }
    // Resolves id, which is still set to the failed lookup, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
