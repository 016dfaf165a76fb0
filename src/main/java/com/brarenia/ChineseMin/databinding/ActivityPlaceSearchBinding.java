/*
 * Binds the place search layout: it inflates R.layout.activity_place_search or wraps an existing
 * view, finds eight required views by id, and exposes them as final fields with the LinearLayout
 * root. The eight are an EditText, an ImageView, two LinearLayouts, a ListView, a RecyclerView and
 * two TextViews. bind checks each one in turn and throws a NullPointerException naming the first
 * missing id. It constructs the binding only after all eight pass.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityPlaceSearchBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another class under R.id.google_place_autoCompView throws ClassCastException at its
   * assignment in bind. Any EditText or subclass is accepted, and the same holds for each typed
   * lookup.
   */
  @NonNull
  public final EditText googlePlaceAutoCompView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llGoogleSuggestedPlace;

  @NonNull
  public final LinearLayout llOurSuggestedPlace;

  /**
   * lvGooglePlace is a ListView while lvOurSuggestedRoute is a RecyclerView despite the shared lv
   * prefix, so each takes its own kind of adapter.
   */
  @NonNull
  public final ListView lvGooglePlace;

  @NonNull
  public final RecyclerView lvOurSuggestedRoute;

  @NonNull
  public final TextView txtGoogleSuggested;

  @NonNull
  public final TextView txtOurSuggested;

  private ActivityPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText googlePlaceAutoCompView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llGoogleSuggestedPlace, @NonNull LinearLayout llOurSuggestedPlace,
      @NonNull ListView lvGooglePlace, @NonNull RecyclerView lvOurSuggestedRoute,
      @NonNull TextView txtGoogleSuggested, @NonNull TextView txtOurSuggested) {
    this.rootView = rootView;
    this.googlePlaceAutoCompView = googlePlaceAutoCompView;
    this.imgBack = imgBack;
    this.llGoogleSuggestedPlace = llGoogleSuggestedPlace;
    this.llOurSuggestedPlace = llOurSuggestedPlace;
    this.lvGooglePlace = lvGooglePlace;
    this.lvOurSuggestedRoute = lvOurSuggestedRoute;
    this.txtGoogleSuggested = txtGoogleSuggested;
    this.txtOurSuggested = txtOurSuggested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent supplies layout params only, and attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: if img_back is missing, the EditText lookup passes, then id holds R.id.img_back at
    // the break. The message names img_back, and the six later views go unchecked.
    missingId: {
      id = R.id.google_place_autoCompView;
      EditText googlePlaceAutoCompView = rootView.findViewById(id);
      if (googlePlaceAutoCompView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_google_suggested_place;
      LinearLayout llGoogleSuggestedPlace = rootView.findViewById(id);
      if (llGoogleSuggestedPlace == null) {
        break missingId;
      }

      id = R.id.ll_our_suggested_place;
      LinearLayout llOurSuggestedPlace = rootView.findViewById(id);
      if (llOurSuggestedPlace == null) {
        break missingId;
      }

      id = R.id.lv_google_place;
      ListView lvGooglePlace = rootView.findViewById(id);
      if (lvGooglePlace == null) {
        break missingId;
      }

      id = R.id.lv_our_suggested_route;
      RecyclerView lvOurSuggestedRoute = rootView.findViewById(id);
      if (lvOurSuggestedRoute == null) {
        break missingId;
      }

      id = R.id.txt_google_suggested;
      TextView txtGoogleSuggested = rootView.findViewById(id);
      if (txtGoogleSuggested == null) {
        break missingId;
      }

      id = R.id.txt_our_suggested;
      TextView txtOurSuggested = rootView.findViewById(id);
      if (txtOurSuggested == null) {
        break missingId;
      }

      // The final cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityPlaceSearchBinding((LinearLayout) rootView, googlePlaceAutoCompView,
          imgBack, llGoogleSuggestedPlace, llOurSuggestedPlace, lvGooglePlace, lvOurSuggestedRoute,
          txtGoogleSuggested, txtOurSuggested);
    }
    // At this point id still holds the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
