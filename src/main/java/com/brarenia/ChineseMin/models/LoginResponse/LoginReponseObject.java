package com.brarenia.ChineseMin.models.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login calls (MobileUserLogin and MobileSaveFBIdDeviceId). The whole object is also
 * stored as JSON in MysharedPreferences and read back for the drawer header.
 */
public class LoginReponseObject {

    /**
     * Boxed, so a reply without the key leaves it null; test it with Boolean.TRUE.equals.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The user; the stored JSON copy is what the drawer header reads back.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
