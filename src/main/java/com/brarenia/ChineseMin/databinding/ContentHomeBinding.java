/*
 * Binds the content_home layout, whose root RelativeLayout is itself the only exposed view. bind
 * does no id lookup; it casts the root and stores it twice, so contentHome and getRoot() return
 * the same object.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentHome;

  private ContentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentHome) {
    this.rootView = rootView;
    this.contentHome = contentHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // A cast of null succeeds without error, so without this check a null root would be stored
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same instance as the root; a root of any other class throws ClassCastException
    // here.
    RelativeLayout contentHome = (RelativeLayout) rootView;

    return new ContentHomeBinding((RelativeLayout) rootView, contentHome);
  }
}
