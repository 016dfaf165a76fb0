/*
 * Receives the sign-up reply through Gson as a success flag and a message. success is a boxed
 * Boolean that stays null when the reply lacks that key, so unboxing it would then throw.
 */
package com.brarenia.ChineseMin.models.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MobileUserSignUp.
 */
public class Singup {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
