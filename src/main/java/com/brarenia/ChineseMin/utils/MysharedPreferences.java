/*
 * Persists the signed-in customer and a token in the private SharedPreferences file
 * loginSharedPref1, accessed through a lazily created singleton. customerLogin saves the user id,
 * the login object as Gson JSON, the name and the email. customerInfo and getUserId read these
 * values back and also copy some of them into Constants fields. logOut clears only the id and the
 * JSON, so the name, email and token stay stored. Writes use apply(), which saves to disk
 * asynchronously, but reads in the same process see the new values immediately.
 */
package com.brarenia.ChineseMin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.google.gson.Gson;

public class MysharedPreferences {

    private static final String SHARED_PREF_NAME = "loginSharedPref1";

    private static final String User_Id = "user_id";
    private static final String User_Info = "user_info";
    private static final String User_Name = "user_name";
    private static final String User_Email = "user_email";

    private static final String Fcm_Id = "fcm_id";


    /**
     * Holds the Context from the first getInstance call; the contexts passed to later calls are
     * ignored.
     */
    private static Context mCtx;
    private static MysharedPreferences mInstance;

    private MysharedPreferences(Context context) {
        mCtx = context;
    }


    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls still get the same instance.
     */
    public static synchronized MysharedPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MysharedPreferences(context);
        }
        return mInstance;
    }


    /**
     * Always returns true, because apply() only queues the disk write and reports no failure.
     */
    public boolean customerLogin(String userId, LoginReponseObject login, String userName, String userEmail) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();


        Gson gson = new Gson();
       String userInfo = gson.toJson(login);

        editor.putString(User_Id, userId);
        editor.putString(User_Info, userInfo);
        editor.putString(User_Name, userName);
        editor.putString(User_Email, userEmail);
        editor.apply();
        return true;
    }

    public LoginReponseObject customerInfo() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        Gson gson1 = new Gson();
        // Before any login, or after logOut, no JSON is stored, so the parse below returns null to
        // the caller.
        String json = sharedPreferences.getString(User_Info, "");
        Constants.name = sharedPreferences.getString(User_Name, "Name");
        Constants.email = sharedPreferences.getString(User_Email, "email@email.com");
        return gson1.fromJson(json, LoginReponseObject.class);
    }

    public String getUserId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String  json     = sharedPreferences.getString(User_Info, "");
          LoginReponseObject obj  = gson.fromJson(json, LoginReponseObject.class);
        // Reading the user id also refreshes Constants.loginReponseObject from the stored JSON.
        // The id returned is null when none is saved.
        Constants.loginReponseObject=obj;
        return sharedPreferences.getString(User_Id, null);
    }

    public void logOut() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Putting null removes the key, so later reads return their defaults.
        editor.putString(User_Id, null);
        editor.putString(User_Info, null);
        editor.apply();
    }


    public void saveFcmToken(String token) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Fcm_Id, token);
        editor.apply();
    }

    public String getFcmToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Fcm_Id, null);
    }
}
