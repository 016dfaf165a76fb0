/*
 * Wraps a reply in a success-plus-data shape that Gson fills: a success flag and a Data object
 * holding the dish's variations and choice groups.
 */
package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getMenuVariationAndChoicesByMenuId. DishDetail also receives it as a JSON string extra.
 */
public class GetChoices {

    /**
     * A boxed Boolean, so an absent key reads as null, not false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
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
