/*
 * Carries one user's star rating of one dish for Gson to write as JSON under the @SerializedName
 * keys. Ids travel as strings, but rating is a primitive int, so a rating never set goes out as 0.
 */
package com.brarenia.ChineseMin.models.setRateDish;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of MobileRateDish.
 */
public class SetRateDish {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("dishId")
    @Expose
    private String dishId;
    /**
     * Whole stars, 0 to 5.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
