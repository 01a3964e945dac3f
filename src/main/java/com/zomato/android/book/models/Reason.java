package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reason option in a reason popup, with an optional Response shown for it.
 */
public class Reason implements Serializable {

    @SerializedName("reason_id")
    @Expose
    public Integer reasonId;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("response")
    @Expose
    public Response response;

    @SerializedName("type")
    @Expose
    public Integer type;

    /**
     * UI selection state; not annotated, so never taken from JSON.
     */
    public boolean isSelected = false;

    public Reason() {

    }

    /**
     * All args constructor
     *
     * @param reasonId the id of the reason
     * @param description description of the reason
     * @param response the response of the reason
     * @param type type of reason
     */
    public Reason(Integer reasonId, String description, Response response, Integer type) {
        this.reasonId = reasonId;
        this.description = description;
        this.response = response;
        this.type = type;
    }

    /**
     * Getter for description
     *
     * @return The description of the Reason
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for reason id
     *
     * @return The id of the reason
     */
    public Integer getReasonId() {
        return reasonId;
    }

    /**
     * Getter for response
     *
     * @return The response of the reason
     */
    public Response getResponse() {
        return response;
    }

    /**
     * Getter for reason type. If type is 0, it is a normal reason
     *
     * @return An Integer for the type of reason
     */
    public Integer getType() {
        return type;
    }

    /**
     * Getter for checking if Reason is of normal type
     *
     * @return True if reason is of type 0
     */
    public boolean isReasonTypeNormal() {
        // type is a boxed Integer, so unboxing throws NullPointerException when "type" was
        // missing.
        return type == 0;
    }

    /**
     * Getter for checking if Reason is selected
     *
     * @return True if reason is selected else false
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setter for description
     *
     * @param description the only argument to set the description of the reason
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setter for reason id
     *
     * @param reasonId the only argument to set the id of the reason
     */
    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * Setter for response
     *
     * @param response the only argument to set the response of the reason
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Setter for isSelected to make the reason selected or deselected
     *
     * @param selected the only argument to make the reason selected or deselected
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Setter for reason type.
     *
     * @param type the only argument to set the reason type
     */
    public void setType(Integer type) {
        this.type = type;
    }

}
