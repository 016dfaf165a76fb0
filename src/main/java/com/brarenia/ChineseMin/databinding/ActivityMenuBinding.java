/*
 * Binds the menu layout: it inflates R.layout.activity_menu or takes an existing view, finds eight
 * required child views by id, and publishes them as final fields next to the LinearLayout root.
 * bind performs the lookups in a fixed order and stops at the first one that returns null,
 * throwing a NullPointerException that names that resource. Instances exist only after every
 * lookup passes, so no field is null.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind enforces with a cast on the incoming view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout checkCartIcon;

  @NonNull
  public final ImageView fab;

  /**
   * Two RecyclerView fields come from distinct ids, recycler_view and recycler_view2, and both
   * must be present.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textCount;

  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull ImageView backImg, @NonNull LinearLayout backLayout,
      @NonNull RelativeLayout checkCartIcon, @NonNull ImageView fab,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImg = backImg;
    this.backLayout = backLayout;
    this.checkCartIcon = checkCartIcon;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only supplies layout params.
    // The addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: a layout holding every view except text_count passes seven lookups, then breaks
    // with id equal to R.id.text_count, so the exception names text_count. findViewById searches
    // the root and its descendants.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.check_cart_icon;
      RelativeLayout checkCartIcon = rootView.findViewById(id);
      if (checkCartIcon == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have already succeeded.
      return new ActivityMenuBinding((LinearLayout) rootView, appBar, backImg, backLayout,
          checkCartIcon, fab, recyclerView, recyclerView2, textCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
