/*
 * Carries an age threshold together with instruction, valid and invalid message texts from JSON,
 * with plain getters and setters. clone makes a field-by-field copy through Object.clone; the
 * strings are shared, but since strings are immutable, a setter on the copy leaves the original
 * unchanged.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeLimitData implements Serializable, Cloneable {

    @Expose
    @SerializedName("age_limit")
    public int ageLimit;

    @Expose
    @SerializedName("instruction_text")
    public String instructions = "";

    @Expose
    @SerializedName("valid_text")
    public String validMessage = "";

    @Expose
    @SerializedName("invalid_text")
    public String invalidMessage = "";

    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInvalidMessage() {
        return invalidMessage;
    }

    public void setInvalidMessage(String invalidMessage) {
        this.invalidMessage = invalidMessage;
    }

    public String getValidMessage() {
        return validMessage;
    }

    public void setValidMessage(String validMessage) {
        this.validMessage = validMessage;
    }

    /**
     * Object.clone copies every field shallowly. Because this class implements Cloneable,
     * super.clone does not throw here, and the catch branch with its plain Object return is not
     * reached.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new Object();
    }
}
