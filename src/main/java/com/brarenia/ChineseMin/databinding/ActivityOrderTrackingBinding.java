/*
 * Binds the order tracking layout: it inflates R.layout.activity_order_tracking or wraps an
 * existing view, looks up one required MapView by id, and exposes it with the RelativeLayout root.
 * bind throws a NullPointerException naming trackingMap when that view is absent, and a
 * ClassCastException when the root is not a RelativeLayout.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;
import com.google.android.gms.maps.MapView;

public final class ActivityOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is stored; the binding makes no calls on the MapView.
   */
  @NonNull
  public final MapView trackingMap;

  private ActivityOrderTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView trackingMap) {
    this.rootView = rootView;
    this.trackingMap = trackingMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the exception, when thrown, always names R.id.trackingMap.
    missingId: {
      id = R.id.trackingMap;
      MapView trackingMap = rootView.findViewById(id);
      if (trackingMap == null) {
        break missingId;
      }

      return new ActivityOrderTrackingBinding((RelativeLayout) rootView, trackingMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
