/*
 * Builds a reservation form whose submit button runs checkValidity. checkValidity marks every bad
 * field at once and calls reserveTable only when all of them pass. reserveTable copies the fields
 * into a SetTableReservation body, adds the branch id from resources and the stored user id, shows
 * a blocking progress dialog and hands the call to RestHandler with the tag "reserveTable". The
 * answer comes back through onSuccess or onFailure, and both close the dialog first. A success
 * flag finishes the activity; anything else shows an alert. The shared calendar holds the last
 * picked date and seeds the pickers' starting values.
 */
package com.brarenia.ChineseMin.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.databinding.ActivityTableReservationBinding;
import com.brarenia.ChineseMin.models.setTableReservation.SetTableReservation;
import com.brarenia.ChineseMin.models.tableReservationResponse.TableReservationResponse;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reserves a table: contact details, seats, a date, lunch or dinner and a from/to time, sent with
 * MobileReserveTables. The date and time labels keep their placeholder text until a picker sets
 * them, and checkValidity treats the placeholder as not chosen.
 */
public class TableReservationActivity extends AppCompatActivity implements RetrofitListener {
    private ActivityTableReservationBinding binding;
    private ProgressDialog pDialog;
    private RestHandler restHandler;
    /**
     * Starts at the current moment and takes each picked date, so reopening the date picker shows
     * the last choice. Time picks never write into it; the time pickers only read their starting
     * hour and minute from it.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTableReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Reserve Table");

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        // Not cancelable, so Back cannot close it while a request is running; only onSuccess and
        // onFailure dismiss it.
        pDialog.setCancelable(false);
        restHandler = new RestHandler(this, this);

        binding.reservationDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TableReservationActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so they pass straight
                        // through: month 2 formats as "03" in the yyyy-MM-dd pattern.
                        calendar.set(year, month, dayOfMonth);
                        // Locale.US keeps the digits ASCII whatever the device locale.
                        // reserveTable later sends this label text as the date, so this pattern is
                        // also the request format.
                        binding.reservationText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
                        // Clears any error that checkValidity set while the label still showed its
                        // placeholder.
                        binding.reservationText.setError(null);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        binding.fromTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(binding.fromText);
            }
        });
        binding.toTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(binding.toText);
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidity();
            }
        });
    }

    // Shows the picked time as "h:mm a", e.g. 19:30 as "7:30 PM", as the restaurant's times are.
    private void pickTime(final TextView label) {
        // The picker opens at the shared calendar's hour and minute, and the final false selects
        // 12-hour mode.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // A fresh Calendar rather than the shared one, so picking a time never changes the
                // reservation date; only its hour and minute reach the format.
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                label.setText(new SimpleDateFormat("h:mm a", Locale.US).format(time.getTime()));
                label.setError(null);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Returns true and flags the field when the trimmed text is empty, so input of only spaces
     * counts as empty. Otherwise it returns false and leaves any earlier error untouched.
     */
    private boolean empty(EditText field, String error) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(error);
            return true;
        }
        return false;
    }

    /**
     * Runs every check instead of stopping at the first failure, so all bad fields show their
     * errors together. valid starts from the name check, and each later failure can only set it to
     * false.
     */
    void checkValidity() {
        boolean valid = !empty(binding.name, "Kindly Enter Name");
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString().trim()).matches()) {
            binding.email.setError("Kindly Enter Valid Email");
            valid = false;
        }
        String number = binding.contactNumber.getText().toString().trim();
        // Both tests must pass: Patterns.PHONE accepts many shapes, and the length test then
        // requires exactly 11 characters after trimming. A 10- or 12-character entry therefore
        // fails even when the pattern matches.
        if (!Patterns.PHONE.matcher(number).matches() || number.length() != 11) {
            binding.contactNumber.setError("Kindly Enter Valid Mobile Number. Number Format Should Be 03XX XXXXXXX.");
            valid = false;
        }
        // The else-if keeps parseInt from running on empty text. An entry of 0 passes the empty
        // test and is caught by the < 1 check.
        if (empty(binding.numberSeat, "Kindly Enter Number Of Seats")) {
            valid = false;
        } else if (Integer.parseInt(binding.numberSeat.getText().toString().trim()) < 1) {
            binding.numberSeat.setError("Kindly Enter Number Of Seats");
            valid = false;
        }
        // If the label still shows its placeholder, no date was picked. These comparisons depend
        // on the exact placeholder strings set in the layout.
        if (binding.reservationText.getText().toString().equals("Select Date")) {
            binding.reservationText.setError("Kindly Select Reservation Date");
            valid = false;
        }
        // -1 means no button in the group is checked. The error goes on the dinner button because
        // a RadioGroup is not a TextView and has no setError.
        if (binding.timeSlot.getCheckedRadioButtonId() == -1) {
            binding.dinner.setError("Kindly Select Lunch Or Dinner");
            valid = false;
        }
        if (binding.fromText.getText().toString().equals("Select Time")) {
            binding.fromText.setError("Kindly Select Time");
            valid = false;
        }
        if (binding.toText.getText().toString().equals("Select Time")) {
            binding.toText.setError("Kindly Select Time");
            valid = false;
        }
        if (valid) {
            reserveTable();
        }
    }

    /**
     * Runs only after checkValidity passes, so both parseInt calls on the seat count here see
     * non-empty text of at least 1.
     */
    private void reserveTable() {
        SetTableReservation body = new SetTableReservation();
        body.setName(binding.name.getText().toString().trim());
        body.setEmail(binding.email.getText().toString().trim());
        body.setContactNumber(binding.contactNumber.getText().toString().trim());
        body.setNumberOfSeats(Integer.parseInt(binding.numberSeat.getText().toString().trim()));
        body.setReservationDate(binding.reservationText.getText().toString());
        // Validation guarantees that one of the two buttons is checked, so anything that is not
        // lunch is dinner.
        body.setTimeSlot(binding.lunch.isChecked() ? "lunch" : "dinner");
        body.setFromTime(binding.fromText.getText().toString());
        body.setToTime(binding.toText.getText().toString());
        // The branch id is kept as a string resource and must parse as an int.
        body.setBranchId(Integer.parseInt(getResources().getString(R.string.branch_id)));
        body.setUserId(MysharedPreferences.getInstance(this).getUserId());
        // Shown before the request starts, so the dialog is already up when either callback tries
        // to dismiss it.
        pDialog.show();
        Call<TableReservationResponse> call = restHandler.retrofit.create(RestHandler.RestInterface.class).reserveTable(body);
        restHandler.makeHttpRequest(call, "reserveTable");
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // A 200 answer can still refuse the booking: the body's success flag chooses between a
        // toast plus finish and an alert with the server's message.
        if (response != null && response.code() == 200) {
            TableReservationResponse reply = (TableReservationResponse) response.body();
            // Boolean.TRUE.equals treats a null success flag as a refusal instead of throwing
            // while unboxing.
            if (Boolean.TRUE.equals(reply.getSuccess())) {
                Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Constants.showAlert(this, reply.getMessage());
            }
        } else if (response != null && !response.isSuccessful()) {
            try {
                Constants.showAlert(this, new JSONObject(response.errorBody().string()).optString("message"));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                // An error body that is not valid JSON gets a generic alert instead.
                Constants.showAlert(this, "Oops! API returned invalid response. Try again later.");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Shows the listener's error text unchanged.
        Constants.showAlert(this, errorMessage);
    }
}
