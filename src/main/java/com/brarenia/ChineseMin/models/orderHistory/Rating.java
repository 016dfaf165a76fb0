/*
 * Gson model for one rating entry, mapping the JSON keys rating, ratedby, user_rating and
 * date_created to fields with plain getters and setters; absent keys leave fields null.
 */
package com.brarenia.ChineseMin.models.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable {

    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("ratedby")
    @Expose
    private Integer ratedby;
    @SerializedName("user_rating")
    @Expose
    private Integer userRating;
    /**
     * Typed Object, so Gson stores whatever arrives: a String for a quoted date, a Double for a
     * number, or null.
     */
    @SerializedName("date_created")
    @Expose
    private Object dateCreated;

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getRatedby() {
        return ratedby;
    }

    public void setRatedby(Integer ratedby) {
        this.ratedby = ratedby;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public void setUserRating(Integer userRating) {
        this.userRating = userRating;
    }

    public Object getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Object dateCreated) {
        this.dateCreated = dateCreated;
    }

}
