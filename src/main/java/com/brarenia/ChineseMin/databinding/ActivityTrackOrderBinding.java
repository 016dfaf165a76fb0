/*
 * Wraps the root view of the track-order layout and exposes no child views, so bind only checks
 * the root for null. The root is typed as plain View, so any root class is accepted without a
 * cast.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityTrackOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTrackOrderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so without this check a null
    // root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTrackOrderBinding(rootView);
  }
}
