/*
 * Binds the choice layout, rooted at a RelativeLayout, to a name TextView, a RadioGroup, a
 * RecyclerView and a second TextView. inflate inflates the layout and hands its root to bind. bind
 * finds the four views by id in the order choiceName, mRgAllButtons, recyclerView, tvMinRequired,
 * and stops at the first missing one with a NullPointerException that names it.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class CustomChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final RadioGroup mRgAllButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMinRequired;

  private CustomChoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceName, @NonNull RadioGroup mRgAllButtons,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMinRequired) {
    this.rootView = rootView;
    this.choiceName = choiceName;
    this.mRgAllButtons = mRgAllButtons;
    this.recyclerView = recyclerView;
    this.tvMinRequired = tvMinRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root, and the parent serves only for layout
    // params unless attachToParent asks for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.custom_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChoiceLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // These ids are already camelCase, so each field name matches its id exactly.
      id = R.id.choiceName;
      TextView choiceName = (TextView) rootView.findViewById(id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.mRgAllButtons;
      RadioGroup mRgAllButtons = (RadioGroup) rootView.findViewById(id);
      if (mRgAllButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast is to the AndroidX RecyclerView class; bind only finds the view and sets no
      // adapter or layout manager on it.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMinRequired;
      TextView tvMinRequired = (TextView) rootView.findViewById(id);
      if (tvMinRequired == null) {
        break missingId;
      }

      return new CustomChoiceLayoutBinding((RelativeLayout) rootView, choiceName, mRgAllButtons,
          recyclerView, tvMinRequired);
    }
    // Example: with choiceName and mRgAllButtons present but recyclerView absent, id is
    // R.id.recyclerView and tvMinRequired is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
