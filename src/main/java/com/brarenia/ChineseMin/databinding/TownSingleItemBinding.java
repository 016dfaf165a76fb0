/*
 * Gives typed access to a single list row, a LinearLayout root with one TextView for the town
 * name. Both inflate overloads end in bind, which finds the TextView by id and throws a
 * NullPointerException naming the resource if it is missing.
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

public final class TownSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView townName;

  private TownSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView townName) {
    this.rootView = rootView;
    this.townName = townName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TownSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done separately so
    // bind gets the row's own root, not the parent.
    View root = inflater.inflate(R.layout.town_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.town_name;
      TextView townName = rootView.findViewById(id);
      if (townName == null) {
        break missingId;
      }

      return new TownSingleItemBinding((LinearLayout) rootView, townName);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
