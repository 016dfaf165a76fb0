/*
 * Carries the customer's name, contact data, gender, birth date, town, address, delivery
 * instructions and map point inside an order request. Gson writes each field under the snake_case
 * key in its SerializedName, so a Java field can be renamed freely, but changing a key string
 * changes what the server receives.
 */
package com.brarenia.ChineseMin.models.setPlaceOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer and the delivery point of an order.
 */
public class DeliveryDetails {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Written under the key email, the same key the login request uses.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Text, so leading zeros and a plus sign in a phone number are kept as typed.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    /**
     * "male" or "female"; null when neither was checked.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * As shown on the form, MM/dd/yy.
     */
    @SerializedName("date_birth")
    @Expose
    private String dateBirth;
    /**
     * A boxed Integer, written as a JSON number such as 4, or left out while null.
     */
    @SerializedName("town_id")
    @Expose
    private Integer townId;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Left out of the JSON while null, while an empty string is written as "".
     */
    @SerializedName("instructions")
    @Expose
    private String instructions;
    /**
     * Sent as JSON numbers under the keys that orderHistory.DeliveryDetails reads back into
     * strings.
     */
    @SerializedName("latitude")
    @Expose
    private Double lat;
    /**
     * Like lat, lng differs from its JSON key, and a NaN or infinite value makes Gson throw
     * IllegalArgumentException on writing unless special floating-point values are enabled.
     */
    @SerializedName("longitude")
    @Expose
    private Double lng;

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

}
