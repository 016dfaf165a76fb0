/*
 * Binds the login layout: it inflates R.layout.activity_login or wraps a view that is already
 * inflated, finds seven required child views by id, and exposes them as final fields next to the
 * LinearLayout root. Callers go through inflate or bind, because the constructor is private, so
 * each instance comes from bind only after all seven lookups succeed. A missing view ends binding
 * with a NullPointerException that names the resource. A root that is not a LinearLayout fails the
 * cast with ClassCastException.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.brarenia.ChineseMin.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held as LinearLayout rather than View, so getRoot can return the narrower type without a cast
   * at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText LoginEmailET;

  @NonNull
  public final EditText LoginPasswordET;

  @NonNull
  public final TextView SignupTV;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final LoginButton loginButton;

  /**
   * Two button fields are bound to separate ids, R.id.signInBTN and R.id.sign_in_button, so the
   * layout must contain both views.
   */
  @NonNull
  public final Button signInBTN;

  @NonNull
  public final Button signInButton;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText LoginEmailET,
      @NonNull EditText LoginPasswordET, @NonNull TextView SignupTV, @NonNull Button btnFacebook,
      @NonNull LoginButton loginButton, @NonNull Button signInBTN, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.LoginEmailET = LoginEmailET;
    this.LoginPasswordET = LoginPasswordET;
    this.SignupTV = SignupTV;
    this.btnFacebook = btnFacebook;
    this.loginButton = loginButton;
    this.signInBTN = signInBTN;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching happens by hand below, so the parent only supplies layout
    // params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so the returned binding holds the same root that now sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path, and only
    // a full pass reaches the return. Example: if SignupTV is absent, id still holds R.id.SignupTV
    // at the break, so the message names that resource and the four later views are never looked
    // up.
    missingId: {
      id = R.id.LoginEmailET;
      EditText LoginEmailET = rootView.findViewById(id);
      if (LoginEmailET == null) {
        break missingId;
      }

      id = R.id.LoginPasswordET;
      EditText LoginPasswordET = rootView.findViewById(id);
      if (LoginPasswordET == null) {
        break missingId;
      }

      id = R.id.SignupTV;
      TextView SignupTV = rootView.findViewById(id);
      if (SignupTV == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      Button btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signInBTN;
      Button signInBTN = rootView.findViewById(id);
      if (signInBTN == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, LoginEmailET, LoginPasswordET,
          SignupTV, btnFacebook, loginButton, signInBTN, signInButton);
    }
    // Turns the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
