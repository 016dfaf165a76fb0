/*
 * Binds the choice option layout, rooted at a RelativeLayout, to its one TextView, choiceName.
 * inflate inflates the layout and calls bind. bind looks the TextView up by id and throws a
 * NullPointerException with the id's resource name if it is absent.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class CustomChoiceOptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceName;

  private CustomChoiceOptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceName) {
    this.rootView = rootView;
    this.choiceName = choiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChoiceOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChoiceOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.custom_choice_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChoiceOptLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // This is the same id name, choiceName, that the choice layout binding uses; each binding
      // searches only inside the root it is given.
      id = R.id.choiceName;
      TextView choiceName = (TextView) rootView.findViewById(id);
      if (choiceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CustomChoiceOptLayoutBinding((RelativeLayout) rootView, choiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
