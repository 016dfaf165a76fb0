/*
 * Holds a table booking for Gson to send as JSON. It records who books (name, email, contact
 * number, userId), how many seats, which branch, and when, given as a date, a slot and a from-to
 * time range. Every field is an object type, so any field left unset is null. By default Gson
 * leaves null fields out of the JSON it writes.
 */
package com.brarenia.ChineseMin.models.setTableReservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of MobileReserveTables.
 */
public class SetTableReservation {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * Boxed, so null means no seat count was chosen, which is not the same as zero seats.
     */
    @SerializedName("numberOfSeats")
    @Expose
    private Integer numberOfSeats;
    /**
     * Kept as text, and this class neither parses nor checks its format.
     */
    @SerializedName("reservationDate")
    @Expose
    private String reservationDate;
    /**
     * "lunch" or "dinner".
     */
    @SerializedName("timeSlot")
    @Expose
    private String timeSlot;
    /**
     * fromTime and toTime are plain strings too, and nothing here checks that one comes before the
     * other.
     */
    @SerializedName("fromTime")
    @Expose
    private String fromTime;
    @SerializedName("toTime")
    @Expose
    private String toTime;
    /**
     * Boxed like numberOfSeats, so an unset branch is left out of the JSON.
     */
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Integer getNumberOfSeats() {
        return numberOfSeats;
    }

    public void setNumberOfSeats(Integer numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
