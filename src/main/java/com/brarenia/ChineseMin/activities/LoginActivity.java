/*
 * Signs the user in three ways and sends all three replies to one handler. The e-mail form calls
 * the login endpoint. Facebook's Graph profile and Google's account both pass through socialLogin,
 * which copies the id and names into Constants and sends the stored FCM token to doLogin. Both
 * requests carry the tag "login", so onSuccess treats them alike: a true success flag saves the
 * session through MysharedPreferences and goOn picks the next screen. A false flag, an error body
 * or a failure ends in an alert and keeps the user here.
 */
package com.brarenia.ChineseMin.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.ChineseMin.databinding.ActivityLoginBinding;
import com.brarenia.ChineseMin.models.LoginResponse.Data;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.models.setLogin.SetLoginObject;
import com.brarenia.ChineseMin.retrofit.RestHandler;
import com.brarenia.ChineseMin.retrofit.RetrofitListener;
import com.brarenia.ChineseMin.utils.Constants;
import com.brarenia.ChineseMin.utils.MysharedPreferences;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs in by e-mail, Facebook or Google. Both social answers go to doLogin with the FCM token;
 * on success the session is saved and the screen named by the "from" extra (else HomeActivity)
 * opens.
 */
public class LoginActivity extends AppCompatActivity implements RetrofitListener {
    /** Google's profile photo, read by HomeActivity's drawer header for login type "2". */
    public static String personPhotoUrl;
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to send
     * only Google's result to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 9001;
    ActivityLoginBinding binding;
    /**
     * Collects Facebook login results. The FacebookCallback registered below fires only because
     * onActivityResult forwards each result to this manager.
     */
    CallbackManager callbackManager;
    GoogleSignInClient googleSignInClient;
    /**
     * Not cancelable, so the user cannot close it while a request is in flight. The reply handlers
     * below close it.
     */
    private ProgressDialog pDialog;
    private RestHandler restHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the LoginButton inflates; the app id comes from the manifest meta-data.
        FacebookSdk.sdkInitialize(getApplicationContext());
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        // The activity is passed both as context and as listener, so replies come back to
        // onSuccess and onFailure here with the tag given to makeHttpRequest.
        restHandler = new RestHandler(this, this);

        binding.signInBTN.setOnClickListener(v -> checkValidity());
        binding.SignupTV.setOnClickListener(v -> startActivity(new Intent(this, SignupActivity.class)));

        callbackManager = CallbackManager.Factory.create();
        // The email permission lets the Graph request return the email field. If the field is
        // absent, facebookAnswer's optString passes an empty string on.
        binding.loginButton.setPermissions(Arrays.asList("email", "public_profile"));
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Graph callback gives a null object when the request failed. In that case the
                // error message from the response is shown instead.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    if (object != null) {
                        facebookAnswer(object);
                    } else {
                        Constants.showAlert(LoginActivity.this, response.getError().getErrorMessage());
                    }
                });
                Bundle parameters = new Bundle();
                // Limits the profile to the four fields that facebookAnswer reads.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled Facebook dialog does nothing, and the screen stays as it is.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Constants.showAlert(LoginActivity.this, error.getMessage());
            }
        });
        // The visible button hands the click to Facebook's hidden LoginButton.
        binding.btnFacebook.setOnClickListener(v -> binding.loginButton.performClick());

        // The default sign-in plus requestEmail supplies the id, names, email and photo URL that
        // handleSignInResult reads.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        binding.signInButton.setOnClickListener(v ->
                startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so that Facebook's LoginButton flow can complete. The Google
        // branch below reacts only to its own request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    /** Google's answer: the account goes to doLogin with login type "2". */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when Google sign-in failed or was cancelled. Its
            // status code goes into the alert.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Stored before the request is sent. It is null when the account has no photo.
            personPhotoUrl = account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString();
            socialLogin(account.getId(), account.getGivenName(), account.getFamilyName(), account.getEmail(), "2");
        } catch (ApiException e) {
            Constants.showAlert(this, "Google sign in failed: " + e.getStatusCode());
        }
    }

    /** Facebook's Graph answer (id, first_name, last_name, email) goes to doLogin with login type "1". */
    void facebookAnswer(JSONObject object) {
        // optString turns missing fields into empty strings, so a profile without an e-mail still
        // reaches doLogin.
        socialLogin(object.optString("id"), object.optString("first_name"), object.optString("last_name"),
                object.optString("email"), "1");
    }

    private void socialLogin(String id, String firstName, String lastName, String email, String loginTypeId) {
        // CheckOutActivity sends socialAppId with the order and reads the names.
        Constants.socialAppId = id;
        Constants.firstName = firstName;
        Constants.lastName = lastName;
        SetLoginObject object = new SetLoginObject();
        object.setSocialAppId(id);
        object.setFirstName(firstName);
        object.setLastName(lastName);
        object.setEmail(email);
        object.setLoginTypeId(loginTypeId);
        // The FCM token saved earlier in preferences is sent as the device id.
        object.setDeviceId(MysharedPreferences.getInstance(this).getFcmToken());
        pDialog.show();
        // Social logins call doLogin, while the e-mail form calls login. Both use the tag "login",
        // so onSuccess handles them the same way.
        Call<LoginReponseObject> call = restHandler.retrofit.create(RestHandler.RestInterface.class).doLogin(object);
        restHandler.makeHttpRequest(call, "login");
    }

    void checkValidity() {
        boolean valid = true;
        String email = binding.LoginEmailET.getText().toString().trim();
        // The password is not trimmed, so any spaces are sent exactly as typed.
        String password = binding.LoginPasswordET.getText().toString();
        // Both checks run even if the first one fails, so each empty field shows its own error at
        // once.
        if (TextUtils.isEmpty(email)) {
            binding.LoginEmailET.setError("Kindly Enter Email");
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            binding.LoginPasswordET.setError("Kindly Enter Password");
            valid = false;
        }
        if (valid) {
            SetLoginObject object = new SetLoginObject();
            object.setEmail(email);
            object.setPassword(password);
            pDialog.show();
            Call<LoginReponseObject> call = restHandler.retrofit.create(RestHandler.RestInterface.class).login(object);
            restHandler.makeHttpRequest(call, "login");
        }
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            pDialog.dismiss();
            if (method.equalsIgnoreCase("login")) {
                LoginReponseObject loginReponseObject = (LoginReponseObject) response.body();
                // A 200 reply still carries its own success flag. When it is false, the server's
                // message is shown and no session is saved.
                if (loginReponseObject.getSuccess()) {
                    Data data = loginReponseObject.getData();
                    Constants.firstName = data.getFirstName();
                    Constants.lastName = data.getLastName();
                    // Saves the user id, the whole reply, the first name and the e-mail as the
                    // session. OrderHistoryActivity later reads a user id from the same
                    // preferences.
                    MysharedPreferences.getInstance(this).customerLogin(String.valueOf(data.getId()),
                            loginReponseObject, data.getFirstName(), data.getEmail());
                    goOn();
                } else {
                    Constants.showAlert(this, loginReponseObject.getMessage());
                }
            }
        } else if (response != null && !response.isSuccessful()) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            try {
                // The error body is parsed as JSON and its "message" field is shown. A missing
                // field gives an empty alert, and a body that is not JSON falls into the
                // JSONException branch.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                Constants.showAlert(this, jObjError.optString("message"));
            } catch (IOException e) {
                // If the error body cannot be read, the failure is only printed and no alert
                // appears.
                e.printStackTrace();
            } catch (JSONException e) {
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
        Constants.showAlert(this, errorMessage);
    }

    /** Opens the screen that asked for the log-in; CLEAR_TOP drops the stale copies below. */
    private void goOn() {
        // For example, from = "cart" opens CartActivity. A missing or unknown value opens
        // HomeActivity.
        String from = getIntent().getStringExtra("from");
        Class<?> next = HomeActivity.class;
        if ("cart".equals(from)) {
            next = CartActivity.class;
        } else if ("orderHistory".equals(from)) {
            next = OrderHistoryActivity.class;
        } else if ("tableReservation".equals(from)) {
            next = TableReservationActivity.class;
        }
        startActivity(new Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing removes the login screen, so Back does not return to it.
        finish();
    }
}
