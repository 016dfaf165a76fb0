package com.brarenia.ChineseMin.models.getCategoriesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dish's average rating. The value is a numeric string (e.g. "4.5"): DishesAdapter parses it
 * with Float.parseFloat, so null or non-numeric text throws there.
 */
public class Rating {

    /**
     * Kept as a String; Gson also reads a JSON number into a String field, so the rating works
     * whether or not the server quotes it.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

}
