/*
 * Gson model of a tip popup: a title, a message and the labels of two buttons, one to continue and
 * one to choose another option. Each is read from its own JSON key.
 */
package com.library.zomato.ordering.data.tips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipPopup
{

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("continue_button")
    public String continueButton;

    @Expose
    @SerializedName("choose_another_button")
    public String chooseAnotherButton;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * All four are plain strings with no defaults, so any key missing from the JSON leaves its
     * field null.
     */
    public String getChooseAnotherButton() {
        return chooseAnotherButton;
    }

    public String getContinueButton() {
        return continueButton;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setChooseAnotherButton(String chooseAnotherButton) {
        this.chooseAnotherButton = chooseAnotherButton;
    }

    public void setContinueButton(String continueButton) {
        this.continueButton = continueButton;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
