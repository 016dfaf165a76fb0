/*
 * Wraps the order-tracking reply as Gson reads it: a success flag and a Data object with the
 * order's status and position.
 */
package com.brarenia.ChineseMin.models.orderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MobileGetOrderTracking.
 */
public class TrackingResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null when the reply omits data.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
