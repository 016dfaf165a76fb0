/*
 * Gson target for one element of the towns reply's data array: an id and a display name. Both are
 * object types, so either is null when its key is missing from the element.
 */
package com.brarenia.ChineseMin.models.townsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One town; CheckOutActivity keeps only the one whose id equals Constants.townId.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("townName")
    @Expose
    private String townName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

}
