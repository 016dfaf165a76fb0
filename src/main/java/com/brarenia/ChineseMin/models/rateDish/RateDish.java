/*
 * Holds the reply to rating a dish: a success flag and a message text, bound to the JSON keys of
 * the same names.
 */
package com.brarenia.ChineseMin.models.rateDish;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MobileRateDish.
 */
public class RateDish {

    /**
     * Null, not false, when the key is absent.
     */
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
