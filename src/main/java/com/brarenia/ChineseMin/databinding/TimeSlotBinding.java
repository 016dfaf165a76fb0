/*
 * Binds the time_slot layout: a LinearLayout root containing two TextViews under the ids dinner
 * and lunch. Either inflate overload produces the root and passes it to bind. bind returns an
 * instance only when both children are found.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class TimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dinner;

  @NonNull
  public final TextView lunch;

  private TimeSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView dinner,
      @NonNull TextView lunch) {
    this.rootView = rootView;
    this.dinner = dinner;
    this.lunch = lunch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The short form delegates with a null parent and attach disabled.
   */
  @NonNull
  public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added to it below when the flag is
    // set.
    View root = inflater.inflate(R.layout.time_slot, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // dinner is checked before lunch. If both are missing, the error names dinner.
    missingId: {
      id = R.id.dinner;
      TextView dinner = (TextView) rootView.findViewById(id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.lunch;
      TextView lunch = (TextView) rootView.findViewById(id);
      if (lunch == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new TimeSlotBinding((LinearLayout) rootView, dinner, lunch);
    }
    // The resource name makes the failing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
