/*
 * Request body for RestHandler's getOrderHistory call; Gson writes it as {"userId": ...,
 * "branchId": ...}, and with default settings a null field is left out.
 */
package com.brarenia.ChineseMin.models.setOrderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetOrderHistory {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

}
