/*
 * Carries a single branch id in a request body. Gson writes it as {"branchId": 3} for an id of 3
 * and leaves the key out while it is null.
 */
package com.brarenia.ChineseMin.models.setCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of GetCategoriesByBranchId.
 */
public class SetCategoryById {

    @SerializedName("branchId")
    @Expose
    private Integer branchId;

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

}
