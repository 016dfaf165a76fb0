package com.brarenia.ChineseMin.models.orderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order's current status and its rider's position. Latitude and longitude are numeric strings.
 */
public class Data {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * OrderHistoryAdapter offers tracking only for orders with status 6.
     */
    @SerializedName("statusId")
    @Expose
    private Integer statusId;
    /**
     * The rider's current position.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * Numeric text such as "67.0011". Double.parseDouble throws on null or on empty text.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Boxed. Comparing it with the int 6 unboxes it, so a missing statusId throws
     * NullPointerException.
     */
    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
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

}
