/*
 * Holds one choice group as Gson reads it from JSON: a name, the bounds on how many options may be
 * picked, and the options themselves as Choice objects. Each field is bound to the JSON key of the
 * same name.
 */
package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A choice group of a variation. The adapters compare minChoices and maxChoices with ==, so both
 * must be present.
 */
public class ChoiceGroup {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Integer, so a missing key leaves null rather than 0, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("minChoices")
    @Expose
    private Integer minChoices;
    @SerializedName("maxChoices")
    @Expose
    private Integer maxChoices;
    @SerializedName("choices")
    @Expose
    private List<Choice> choices = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMinChoices() {
        return minChoices;
    }

    public void setMinChoices(Integer minChoices) {
        this.minChoices = minChoices;
    }

    public Integer getMaxChoices() {
        return maxChoices;
    }

    public void setMaxChoices(Integer maxChoices) {
        this.maxChoices = maxChoices;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

}
