/*
 * Gson model of a block with a header image, a header text and an ordered list of instructions.
 * JSON delivers the instructions as ZInstruction.Container wrappers. getInstructionSet unwraps
 * them and setInstructionSet wraps them back, so callers work only with ZInstruction.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZFeatureInfo implements Serializable {

    @SerializedName("header_image")
    @Expose
    public String headerImage = "";
    @SerializedName("header_text")
    @Expose
    public String headerText = "";
    @SerializedName("instructions")
    @Expose
    public ArrayList<ZInstruction.Container> instructionSet = new ArrayList<>();

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Builds a new list on each call, in stored order. A null stored list gives an empty result,
     * and changes to the returned list do not reach this object.
     */
    public ArrayList<ZInstruction> getInstructionSet() {
        ArrayList<ZInstruction> instructions = new ArrayList<>();
        if (instructionSet != null) {
            for (ZInstruction.Container instruction : instructionSet) {
                instructions.add(instruction.getInstruction());
            }
        }
        return instructions;
    }

    /**
     * Replaces the stored wrappers with one fresh container per instruction, in order; the
     * argument must not be null.
     */
    public void setInstructionSet(ArrayList<ZInstruction> instructionSet) {
        this.instructionSet = new ArrayList<>();
        for (ZInstruction instruction : instructionSet) {
            ZInstruction.Container container = new ZInstruction.Container();
            container.setInstruction(instruction);
            this.instructionSet.add(container);
        }
    }
}
