/*
 * Binds the nav_header_home layout: a LinearLayout root holding three header TextViews and a
 * CircleImageView. Either inflate overload produces the root and passes it to bind. bind looks up
 * the four children in order and returns an instance only when all exist. Because the fields are
 * final and set once, the references stay tied to the tree they were bound against.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final TextView lastNameHeader;

  @NonNull
  public final TextView nameHeader;

  /**
   * Typed as CircleImageView from an external library. The layout must declare that class under
   * user_profile, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView userProfile;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView emailHeader,
      @NonNull TextView lastNameHeader, @NonNull TextView nameHeader,
      @NonNull CircleImageView userProfile) {
    this.rootView = rootView;
    this.emailHeader = emailHeader;
    this.lastNameHeader = lastNameHeader;
    this.nameHeader = nameHeader;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, sets the root's layout parameters whether or not it is attached.
   */
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the header's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate, as long as it contains these ids
   * below or at rootView.
   */
  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.email_header;
      TextView emailHeader = (TextView) rootView.findViewById(id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.last_name_header;
      TextView lastNameHeader = (TextView) rootView.findViewById(id);
      if (lastNameHeader == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = (TextView) rootView.findViewById(id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.user_profile;
      // A view with this id but of another class would throw ClassCastException rather than the
      // missing-view error.
      CircleImageView userProfile = (CircleImageView) rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new NavHeaderHomeBinding((LinearLayout) rootView, emailHeader, lastNameHeader,
          nameHeader, userProfile);
    }
    // id is the resource whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
