/*
 * Gson fills this holder from the user object inside a login reply, each field bound by
 * @SerializedName to the JSON key of the same name. @Expose only matters when the Gson in use
 * excludes fields that lack it.
 */
package com.brarenia.ChineseMin.models.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user.
 */
public class Data {

    /**
     * Boxed Integer, so a reply without an id leaves null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as the string the server sends, so any spaces or prefixes it contains are preserved.
     */
    @SerializedName("cellNum")
    @Expose
    private String cellNum;
    /**
     * A string, because HomeActivity switches on it: "1" Facebook, "2" Google, "5" e-mail.
     */
    @SerializedName("loginTypeId")
    @Expose
    private String loginTypeId;
    /**
     * A string like loginTypeId, stored exactly as the server sent it.
     */
    @SerializedName("socialAppId")
    @Expose
    private String socialAppId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellNum() {
        return cellNum;
    }

    public void setCellNum(String cellNum) {
        this.cellNum = cellNum;
    }

    public String getLoginTypeId() {
        return loginTypeId;
    }

    public void setLoginTypeId(String loginTypeId) {
        this.loginTypeId = loginTypeId;
    }

    public String getSocialAppId() {
        return socialAppId;
    }

    public void setSocialAppId(String socialAppId) {
        this.socialAppId = socialAppId;
    }

}
