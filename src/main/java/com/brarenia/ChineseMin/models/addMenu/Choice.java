/*
 * Gson maps each field to the JSON key of the same name. The boxed types let any missing key stay
 * null instead of defaulting to zero.
 */
package com.brarenia.ChineseMin.models.addMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A choice picked for a cart row; its price is already a number here, unlike the menuChoices
 * models it is copied from.
 */
public class Choice {

    @SerializedName("choiceId")
    @Expose
    private Integer choiceId;
    @SerializedName("choiceName")
    @Expose
    private String choiceName;
    /**
     * Boxed Double: a reply without a price leaves null, which throws if it is unboxed, for
     * example when added to a total.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("choiceGroupId")
    @Expose
    private Integer choiceGroupId;

    public Integer getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(Integer choiceId) {
        this.choiceId = choiceId;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getChoiceGroupId() {
        return choiceGroupId;
    }

    public void setChoiceGroupId(Integer choiceGroupId) {
        this.choiceGroupId = choiceGroupId;
    }

}
