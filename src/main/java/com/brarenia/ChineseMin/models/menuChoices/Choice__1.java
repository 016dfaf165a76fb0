/*
 * Carries one selectable option as Gson reads it: an id, a display name, price text and the id of
 * the group it belongs to, each under the JSON key of the same name.
 */
package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a ChoiceGroup__1; same shape as Choice, price a numeric string.
 */
public class Choice__1 {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as text, so a price like "2.50" keeps its exact digits until a caller converts it.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("choiceGroupId")
    @Expose
    private Integer choiceGroupId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getChoiceGroupId() {
        return choiceGroupId;
    }

    public void setChoiceGroupId(Integer choiceGroupId) {
        this.choiceGroupId = choiceGroupId;
    }

}
