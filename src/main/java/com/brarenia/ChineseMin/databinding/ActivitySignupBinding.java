/*
 * Holds typed references to the signup layout's views: a root LinearLayout, six EditText fields
 * and one Button. Either inflate overload inflates the layout and hands its root to bind, and bind
 * can also be called on a tree that is already inflated. bind looks up each view by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so every public
 * field is non-null once an instance exists.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPasswordET;

  @NonNull
  public final EditText contactET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText firstnameET;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final Button signupBTN;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPasswordET, @NonNull EditText contactET, @NonNull EditText emailET,
      @NonNull EditText firstnameET, @NonNull EditText lastNameET, @NonNull EditText passwordET,
      @NonNull Button signupBTN) {
    this.rootView = rootView;
    this.confirmPasswordET = confirmPasswordET;
    this.contactET = contactET;
    this.emailET = emailET;
    this.firstnameET = firstnameET;
    this.lastNameET = lastNameET;
    this.passwordET = passwordET;
    this.signupBTN = signupBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmPasswordET;
      EditText confirmPasswordET = (EditText) rootView.findViewById(id);
      if (confirmPasswordET == null) {
        break missingId;
      }

      id = R.id.contactET;
      EditText contactET = (EditText) rootView.findViewById(id);
      if (contactET == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = (EditText) rootView.findViewById(id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.firstnameET;
      EditText firstnameET = (EditText) rootView.findViewById(id);
      if (firstnameET == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = (EditText) rootView.findViewById(id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = (EditText) rootView.findViewById(id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.signupBTN;
      Button signupBTN = (Button) rootView.findViewById(id);
      if (signupBTN == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySignupBinding((LinearLayout) rootView, confirmPasswordET, contactET,
          emailET, firstnameET, lastNameET, passwordET, signupBTN);
    }
    // Example: if confirmPasswordET and contactET are found but emailET is not, id still holds
    // R.id.emailET here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
