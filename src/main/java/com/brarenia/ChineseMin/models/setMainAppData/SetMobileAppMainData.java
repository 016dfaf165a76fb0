package com.brarenia.ChineseMin.models.setMainAppData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the main-data call. The Java name fbId is sent as the JSON key "user_id".
 */
public class SetMobileAppMainData {

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }
    /**
     * The blank line after the annotation does not matter; it still applies to fbId.
     */
    @SerializedName("user_id")

    @Expose
    private String fbId;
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
