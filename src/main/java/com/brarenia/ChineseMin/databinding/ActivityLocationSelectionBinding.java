/*
 * Binds the activity_location_selection layout, whose root is a RelativeLayout holding an address
 * label, a confirm button and a marker image. inflate builds the tree and passes the root to bind.
 * bind checks the three views in that order and stops at the first missing one, throwing with its
 * resource name. Only then is the private constructor called, so no field is ever null.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addresTextview;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView marker;

  private ActivityLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addresTextview, @NonNull Button confirm, @NonNull ImageView marker) {
    this.rootView = rootView;
    this.addresTextview = addresTextview;
    this.confirm = confirm;
    this.marker = marker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; the parent only supplies layout params,
    // and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.addres_textview;
      TextView addresTextview = (TextView) rootView.findViewById(id);
      if (addresTextview == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = (ImageView) rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityLocationSelectionBinding((RelativeLayout) rootView, addresTextview,
          confirm, marker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
