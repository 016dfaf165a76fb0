/*
 * Binds the list_item_place layout: a RelativeLayout root with two ImageViews and two TextViews.
 * inflate delegates to bind after optionally attaching the root to a parent. bind resolves the
 * four children in order and builds the instance only when all are present, otherwise it throws
 * naming the first missing id.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ListItemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPress;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvPlace;

  /**
   * Private, so bind is the only way to build an instance, and it has already null-checked every
   * argument.
   */
  private ListItemPlaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPress, @NonNull TextView tvCityState, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPress = imgPress;
    this.tvCityState = tvCityState;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached row with no parent layout parameters.
   */
  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, then attaches manually if
    // requested.
    View root = inflater.inflate(R.layout.list_item_place, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If img_back exists but img_press does not, control leaves here with id equal to
    // R.id.img_press, and that name ends up in the exception.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_press;
      ImageView imgPress = (ImageView) rootView.findViewById(id);
      if (imgPress == null) {
        break missingId;
      }

      id = R.id.tv_city_state;
      TextView tvCityState = (TextView) rootView.findViewById(id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemPlaceBinding((RelativeLayout) rootView, imgBack, imgPress, tvCityState,
          tvPlace);
    }
    // Gives a readable package:type/entry name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
