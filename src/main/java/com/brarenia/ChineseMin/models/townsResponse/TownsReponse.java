/*
 * Top level of the towns reply as Gson reads it: a success flag and the data list of Datum towns.
 */
package com.brarenia.ChineseMin.models.townsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetTownsByCityId.
 */
public class TownsReponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Stays null, not empty, when the reply has no data key, so readers must check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
