package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A choice group of the dish itself, reached through MenuChoiceGroup; same shape as ChoiceGroup.
 * minChoices and maxChoices must be present, as the adapters unbox them.
 */
public class ChoiceGroup__1 {

    /**
     * Same fields and JSON keys as ChoiceGroup. It is a separate type only so that its choices
     * hold Choice__1.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed: null when absent, and unboxing it then throws NullPointerException. The same holds
     * for maxChoices.
     */
    @SerializedName("minChoices")
    @Expose
    private Integer minChoices;
    @SerializedName("maxChoices")
    @Expose
    private Integer maxChoices;
    /**
     * Null rather than an empty list when the key is missing or JSON null.
     */
    @SerializedName("choices")
    @Expose
    private List<Choice__1> choices = null;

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

    public List<Choice__1> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice__1> choices) {
        this.choices = choices;
    }

}
