/*
 * Checks the sign-up form in checkValidity. It then sends the names, e-mail, contact number,
 * password and branch id to the signup endpoint. A true success flag shows a toast and closes the
 * screen. A false flag, an error body or a failure shows an alert and leaves the form as filled
 * in.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.databinding.ActivitySignupBinding;
import com.brarenia.ChineseMin.models.signup.Singup;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/** Signs an e-mail user up for this branch, then returns to LoginActivity, which opened it. */
public class SignupActivity extends AppCompatActivity implements RetrofitListener {
    ActivitySignupBinding binding;
    private ProgressDialog pDialog;
    private RestHandler restHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        restHandler = new RestHandler(this, this);
        binding.signupBTN.setOnClickListener(v -> checkValidity());
    }

    void checkValidity() {
        // &= keeps valid false once any check fails, yet every later check still runs, so each bad
        // field gets its error at once.
        boolean valid = required(binding.firstnameET, "Kindly Enter First Name");
        valid &= required(binding.lastNameET, "Kindly Enter Last Name");
        String email = binding.emailET.getText().toString().trim();
        // The e-mail is checked against a pattern rather than for emptiness, so an empty e-mail
        // fails here too.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailET.setError("Kindly Enter Valid Email");
            valid = false;
        }
        valid &= required(binding.contactET, "Kindly Enter Contact Number");
        valid &= required(binding.passwordET, "Kindly Enter Password");
        // The password is compared with the confirmation untrimmed, so "abc" and "abc " do not
        // match.
        String password = binding.passwordET.getText().toString();
        if (!password.equals(binding.confirmPasswordET.getText().toString())) {
            binding.confirmPasswordET.setError("Passwords Do Not Match");
            valid = false;
        }
        if (valid) {
            pDialog.show();
            // The fields are sent as separate arguments. Names, contact number and e-mail are
            // trimmed, while the password is sent as typed.
            Call<Singup> call = restHandler.retrofit.create(RestHandler.RestInterface.class).signup(
                    Integer.parseInt(getResources().getString(R.string.branch_id)),
                    binding.contactET.getText().toString().trim(), email,
                    binding.firstnameET.getText().toString().trim(),
                    binding.lastNameET.getText().toString().trim(), password);
            restHandler.makeHttpRequest(call, "signup");
        }
    }

    /**
     * Trims before testing, so a field holding only spaces counts as empty. An empty field gets
     * the given error and the method returns false.
     */
    private boolean required(EditText field, String error) {
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(error);
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (method.equalsIgnoreCase("signup")) {
                Singup singup = (Singup) response.body();
                // A 200 reply still has its own success flag. When it is false, the server's
                // message is shown and the form stays open.
                if (singup.getSuccess()) {
                    Toast.makeText(this, "Successfully Signed Up. Kindly Log In.", Toast.LENGTH_LONG).show();
                    // Finishing returns to the screen underneath, where the user logs in with the
                    // new account.
                    finish();
                } else {
                    Constants.showAlert(this, singup.getMessage());
                }
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            try {
                // The error body is parsed as JSON for its "message" field. A body that is not
                // JSON gives the generic alert, and a read error is only printed.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                Constants.showAlert(this, jObjError.optString("message"));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                Constants.showAlert(this, "Oops! API returned invalid response. Try again later.");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Closes the dialog if it is open, then shows RestHandler's message.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        Constants.showAlert(this, errorMessage);
    }
}
