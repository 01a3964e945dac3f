/*
 * Holds one selectable dining option as Gson reads it from a JSON object: its text, description,
 * id, selection and disabled flags, and its id lists. The class only stores these values and
 * applies no logic.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiningOption implements Serializable {
    @SerializedName("display_text")
    @Expose
    public String displayText;

    /**
     * Kept apart from exceptionText; nothing in this class checks that the two lists have the same
     * length or pair up by index.
     */
    @SerializedName("exceptions")
    @Expose
    public List<Integer> exceptionList;

    @SerializedName("exceptions_text")
    @Expose
    public List<String> exceptionText;

    /**
     * A primitive int, so a JSON object with no next_question_id key leaves it at 0 rather than
     * null; the same holds for optionId.
     */
    @SerializedName("next_question_id")
    @Expose
    public int nextQuestionId;

    @SerializedName("option_description")
    @Expose
    public String optionDesc;

    @SerializedName("option_id")
    @Expose
    public int optionId;

    /**
     * Primitive booleans default to false when the key is missing, so an absent is_selected or
     * is_disabled reads as not selected and enabled.
     */
    @SerializedName("is_selected")
    @Expose
    public boolean isSelected;

    @SerializedName("is_disabled")
    @Expose
    public boolean isDisabled;

    /**
     * List fields stay null, not empty, when their key is absent from the JSON, so callers of the
     * list getters must handle null.
     */
    @SerializedName("selected_option_ids")
    @Expose
    public List<Integer> selectedoptionIdList;

    public String getDisplayText() {
        return displayText;
    }

    public List<Integer> getExceptionList() {
        return exceptionList;
    }

    public List<String> getExceptionText() {
        return exceptionText;
    }

    public int getNextQuestionId() {
        return nextQuestionId;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public int getOptionId() {
        return optionId;
    }

    public List<Integer> getSelectedoptionIdList() {
        return selectedoptionIdList;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setExceptionList(List<Integer> exceptionList) {
        this.exceptionList = exceptionList;
    }

    public void setExceptionText(List<String> exceptionText) {
        this.exceptionText = exceptionText;
    }

    public void setNextQuestionId(int nextQuestionId) {
        this.nextQuestionId = nextQuestionId;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedoptionIdList(List<Integer> selectedoptionIdList) {
        this.selectedoptionIdList = selectedoptionIdList;
    }
}
