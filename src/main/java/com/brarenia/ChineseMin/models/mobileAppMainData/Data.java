/*
 * Holds the branch record Gson reads from the main-data reply: name and phone, town id, map
 * position as text, tax and fee settings, an open flag, opening and closing times, and a list of
 * top dishes. Every field is a boxed or reference type, so any key absent from the JSON leaves its
 * field null, and code that unboxes or parses a field must handle that.
 */
package com.brarenia.ChineseMin.models.mobileAppMainData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The branch: its contact, location, tax and fee settings, opening times and top dishes.
 */
public class Data {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("townId")
    @Expose
    private Integer townId;
    /**
     * Numeric strings; HomeFragment parses them with Double.parseDouble.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * Text like the latitude, so converting it to a number throws NumberFormatException on
     * non-numeric input.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * A Boolean, so reading it as a primitive boolean throws NullPointerException when the key is
     * missing.
     */
    @SerializedName("taxInclude")
    @Expose
    private Boolean taxInclude;
    /**
     * Read from a JSON number, so an integer like 15 arrives as 15.0.
     */
    @SerializedName("taxPercent")
    @Expose
    private Double taxPercent;
    /**
     * Null when the key is absent, which is distinct from false.
     */
    @SerializedName("restaurantOpen")
    @Expose
    private Boolean restaurantOpen;
    /**
     * Object, so a JSON number arrives as Double (HomeFragment casts it to Double); a JSON string
     * here would make that cast throw.
     */
    @SerializedName("serviceFee")
    @Expose
    private Object serviceFee;
    /**
     * "h:mm a" in UTC, e.g. "11:00 AM".
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    /**
     * Kept as the raw text the server sends, and nothing in this class checks its format.
     */
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * Null rather than an empty list when the key is absent, since the initializer sets null and
     * Gson assigns only keys present in the JSON.
     */
    @SerializedName("topDishList")
    @Expose
    private List<TopDishList> topDishList = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Boolean getTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(Boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Boolean getRestaurantOpen() {
        return restaurantOpen;
    }

    public void setRestaurantOpen(Boolean restaurantOpen) {
        this.restaurantOpen = restaurantOpen;
    }

    public Object getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Object serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public List<TopDishList> getTopDishList() {
        return topDishList;
    }

    public void setTopDishList(List<TopDishList> topDishList) {
        this.topDishList = topDishList;
    }

}
