/*
 * Gson model for one selected choice, serialized under choice_name, price and choice_id; all three
 * are wrapper types, so an unset value stays null and Gson's default settings drop it from the
 * JSON.
 */
package com.brarenia.ChineseMin.models.setPlaceOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Choice {

    @SerializedName("choice_name")
    @Expose
    private String choiceName;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("choice_id")
    @Expose
    private Integer choiceId;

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

    public Integer getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(Integer choiceId) {
        this.choiceId = choiceId;
    }

}
