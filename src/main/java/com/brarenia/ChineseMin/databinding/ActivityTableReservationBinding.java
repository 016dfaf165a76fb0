/*
 * Binds the table reservation layout, rooted at a RelativeLayout, to fourteen typed views: four
 * EditTexts, two RadioButtons, a RadioGroup, three TextViews, three LinearLayouts and a Button.
 * The inflate overloads inflate the layout and delegate to bind, and bind can also be called on an
 * existing tree. bind fetches the views in alphabetical field order and stops at the first missing
 * one, so a layout lacking several of them reports only the earliest in that order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class ActivityTableReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final RadioButton dinner;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout fromTimeLayout;

  @NonNull
  public final RadioButton lunch;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText numberSeat;

  @NonNull
  public final LinearLayout reservationDateLayout;

  @NonNull
  public final TextView reservationText;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioGroup timeSlot;

  @NonNull
  public final TextView toText;

  @NonNull
  public final LinearLayout toTimeLayout;

  /**
   * Private; reached only through bind, once all fourteen lookups have succeeded.
   */
  private ActivityTableReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contactNumber, @NonNull RadioButton dinner, @NonNull EditText email,
      @NonNull TextView fromText, @NonNull LinearLayout fromTimeLayout,
      @NonNull RadioButton lunch, @NonNull EditText name, @NonNull EditText numberSeat,
      @NonNull LinearLayout reservationDateLayout, @NonNull TextView reservationText,
      @NonNull Button submit, @NonNull RadioGroup timeSlot, @NonNull TextView toText,
      @NonNull LinearLayout toTimeLayout) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.dinner = dinner;
    this.email = email;
    this.fromText = fromText;
    this.fromTimeLayout = fromTimeLayout;
    this.lunch = lunch;
    this.name = name;
    this.numberSeat = numberSeat;
    this.reservationDateLayout = reservationDateLayout;
    this.reservationText = reservationText;
    this.submit = submit;
    this.timeSlot = timeSlot;
    this.toText = toText;
    this.toTimeLayout = toTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself; the parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_table_reservation, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableReservationBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Resource ids here use snake_case and each local uses the camelCase form, so
      // R.id.contact_number becomes contactNumber.
      id = R.id.contact_number;
      EditText contactNumber = (EditText) rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.dinner;
      // Each cast follows the declared widget type; a view found under this id but of another
      // class throws ClassCastException instead of reaching the missing-id path.
      RadioButton dinner = (RadioButton) rootView.findViewById(id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = (TextView) rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.from_time_layout;
      LinearLayout fromTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (fromTimeLayout == null) {
        break missingId;
      }

      id = R.id.lunch;
      RadioButton lunch = (RadioButton) rootView.findViewById(id);
      if (lunch == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_seat;
      EditText numberSeat = (EditText) rootView.findViewById(id);
      if (numberSeat == null) {
        break missingId;
      }

      id = R.id.reservation_date_layout;
      LinearLayout reservationDateLayout = (LinearLayout) rootView.findViewById(id);
      if (reservationDateLayout == null) {
        break missingId;
      }

      id = R.id.reservation_text;
      TextView reservationText = (TextView) rootView.findViewById(id);
      if (reservationText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // timeSlot is looked up on its own; bind does not check how it relates to the dinner and
      // lunch buttons.
      id = R.id.time_slot;
      RadioGroup timeSlot = (RadioGroup) rootView.findViewById(id);
      if (timeSlot == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = (TextView) rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.to_time_layout;
      LinearLayout toTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (toTimeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTableReservationBinding((RelativeLayout) rootView, contactNumber, dinner,
          email, fromText, fromTimeLayout, lunch, name, numberSeat, reservationDateLayout,
          reservationText, submit, timeSlot, toText, toTimeLayout);
    }
    // Example: if every view through numberSeat is found but reservation_date_layout is not, id
    // holds R.id.reservation_date_layout and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
