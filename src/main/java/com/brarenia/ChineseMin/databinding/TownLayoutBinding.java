/*
 * Gives typed access to the town layout, a LinearLayout root holding one RecyclerView. Both
 * inflate overloads end in bind, which finds the RecyclerView by id and throws if it is absent;
 * the root must itself be a LinearLayout for the cast in bind to succeed.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class TownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView townsRecycler;

  private TownLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView townsRecycler) {
    this.rootView = rootView;
    this.townsRecycler = townsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent supplies layout
    // params and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.town_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below instead of
    // constructing the binding.
    missingId: {
      id = R.id.towns_recycler;
      RecyclerView townsRecycler = rootView.findViewById(id);
      if (townsRecycler == null) {
        break missingId;
      }

      return new TownLayoutBinding((LinearLayout) rootView, townsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
