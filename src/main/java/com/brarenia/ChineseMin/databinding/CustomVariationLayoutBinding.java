/*
 * Wraps an inflated custom_variation_layout view tree and keeps direct references to its
 * choiceName text and llFirst container, so callers do not repeat lookups. Both inflate overloads
 * end in bind. bind looks up each required child in turn and builds the object only after every
 * lookup succeeds, so each public field is non-null once an instance exists.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class CustomVariationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final LinearLayout llFirst;

  private CustomVariationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceName, @NonNull LinearLayout llFirst) {
    this.rootView = rootView;
    this.choiceName = choiceName;
    this.llFirst = llFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout parameters have no container to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static CustomVariationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVariationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent only supplies layout parameters
    // for the root, and the manual addView below keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.custom_variation_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVariationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the resource that
    // was not found. Reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.choiceName;
      TextView choiceName = (TextView) rootView.findViewById(id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = (LinearLayout) rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomVariationLayoutBinding((RelativeLayout) rootView, choiceName, llFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
