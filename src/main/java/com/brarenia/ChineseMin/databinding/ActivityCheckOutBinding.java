/*
 * Gives typed access to the checkout form built from the activity_check_out layout. inflate
 * creates the view tree and delegates to bind. bind resolves fifteen child views: text inputs, a
 * gender radio group with its two buttons, three buttons and two layouts. It returns a binding
 * only when every one is found, and otherwise throws naming the first absent ID. The root and each
 * child are stored once in final fields, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout blockLayout;

  /**
   * Typed as a plain TextView rather than an EditText like the other inputs, so only TextView
   * methods are available on it without a further cast.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText email;

  /**
   * The two radio buttons are bound alongside their RadioGroup, so code can read either the
   * group's checked ID or each button directly.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final EditText instructions;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final Button order;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final Button selectBlock;

  @NonNull
  public final Button selectTown;

  @NonNull
  public final LinearLayout townLayout;

  /**
   * Private, so bind is the only path to an instance, and every field passed here has already
   * passed a null check.
   */
  private ActivityCheckOutBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull LinearLayout blockLayout, @NonNull TextView dob, @NonNull EditText email,
      @NonNull RadioButton female, @NonNull EditText firstNameEditText, @NonNull RadioGroup gender,
      @NonNull EditText instructions, @NonNull EditText lastNameEditText, @NonNull RadioButton male,
      @NonNull Button order, @NonNull EditText phoneNo, @NonNull Button selectBlock,
      @NonNull Button selectTown, @NonNull LinearLayout townLayout) {
    this.rootView = rootView;
    this.address = address;
    this.blockLayout = blockLayout;
    this.dob = dob;
    this.email = email;
    this.female = female;
    this.firstNameEditText = firstNameEditText;
    this.gender = gender;
    this.instructions = instructions;
    this.lastNameEditText = lastNameEditText;
    this.male = male;
    this.order = order;
    this.phoneNo = phoneNo;
    this.selectBlock = selectBlock;
    this.selectTown = selectTown;
    this.townLayout = townLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; false keeps the inflater
    // from attaching, and the code attaches the root explicitly when asked.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    // Each null result breaks out of this labeled block to the shared error path below; reaching
    // the return means all fifteen views exist.
    missingId: {
      id = R.id.address;
      EditText address = (EditText) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.block_layout;
      LinearLayout blockLayout = (LinearLayout) rootView.findViewById(id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = (TextView) rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female;
      // The cast fails with ClassCastException, not the missing-view exception, if a view with
      // this ID exists but is not a RadioButton; the other casts behave the same way.
      RadioButton female = (RadioButton) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      EditText firstNameEditText = (EditText) rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.gender;
      RadioGroup gender = (RadioGroup) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.instructions;
      EditText instructions = (EditText) rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      EditText lastNameEditText = (EditText) rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = (RadioButton) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.order;
      Button order = (Button) rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.phone_no;
      EditText phoneNo = (EditText) rootView.findViewById(id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.select_block;
      Button selectBlock = (Button) rootView.findViewById(id);
      if (selectBlock == null) {
        break missingId;
      }

      id = R.id.select_town;
      Button selectTown = (Button) rootView.findViewById(id);
      if (selectTown == null) {
        break missingId;
      }

      id = R.id.town_layout;
      LinearLayout townLayout = (LinearLayout) rootView.findViewById(id);
      if (townLayout == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast to succeed.
      return new ActivityCheckOutBinding((LinearLayout) rootView, address, blockLayout, dob, email,
          female, firstNameEditText, gender, instructions, lastNameEditText, male, order, phoneNo,
          selectBlock, selectTown, townLayout);
    }
    // Turns the numeric ID into its resource name so the message shows which view, first in lookup
    // order, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
