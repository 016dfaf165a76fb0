package com.brarenia.ChineseMin.models.menuChoices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one choice group attached to the dish itself rather than to a variation.
 */
public class MenuChoiceGroup {

    /**
     * Null when the key is absent. Any call through getChoiceGroup() then throws
     * NullPointerException.
     */
    @SerializedName("choiceGroup")
    @Expose
    private ChoiceGroup__1 choiceGroup;

    public ChoiceGroup__1 getChoiceGroup() {
        return choiceGroup;
    }

    public void setChoiceGroup(ChoiceGroup__1 choiceGroup) {
        this.choiceGroup = choiceGroup;
    }

}
