/*
 * Gson turns this object into the JSON body for RestHandler's getMobileAppMainData request, under
 * the snake_case keys user_id, app_id and branch_id.
 */
package com.brarenia.ChineseMin.models.setMainAppData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the main-data call.
 */
public class SetMobileAppMainData {

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * userId is a String while the two ids beside it are Integers; Gson's default settings leave
     * any null field out of the body.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("app_id")
    @Expose
    private Integer appId;
    @SerializedName("branch_id")
    @Expose
    private Integer branchId;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

}
