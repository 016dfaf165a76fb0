/*
 * Wraps the root of R.layout.activity_maps_google; no child views are looked up, so binding cannot
 * fail on a missing id. inflate inflates without attaching, adds the view to parent only when
 * asked, and then passes it to bind.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityMapsGoogleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMapsGoogleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsGoogleBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView"; any
    // non-null view is accepted whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMapsGoogleBinding(rootView);
  }
}
