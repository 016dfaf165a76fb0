/*
 * Builds the login request body that Gson writes to JSON, with every field a String under the key
 * of the same name.
 */
package com.brarenia.ChineseMin.models.setLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of login (e-mail and password) and doLogin (social id, login type, names, e-mail
 * and the FCM token as deviceId). Fields left unset are null and Gson leaves them out.
 */
public class SetLoginObject {

    /**
     * Sent as given, and nothing here trims it or checks its format.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("socialAppId")
    @Expose
    private String socialAppId;
    /**
     * A String, so an id of 2 goes out as the JSON string "2", not the number 2.
     */
    @SerializedName("loginTypeId")
    @Expose
    private String loginTypeId;
    /**
     * firstName and lastName go out under camelCase keys, unlike the snake_case keys of the order
     * request.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * With only email and password set, the written JSON has just those two keys and no deviceId
     * key.
     */
    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSocialAppId() {
        return socialAppId;
    }

    public void setSocialAppId(String socialAppId) {
        this.socialAppId = socialAppId;
    }

    public String getLoginTypeId() {
        return loginTypeId;
    }

    public void setLoginTypeId(String loginTypeId) {
        this.loginTypeId = loginTypeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
