package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One instruction of a ZFeatureInfo; in the JSON each comes wrapped in a Container.
 */
public class ZInstruction implements Serializable {

    /**
     * Wrapper for the JSON key "instruction".
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("instruction")
        public ZInstruction instruction;

        public ZInstruction getInstruction() {
            return instruction;
        }

        public void setInstruction(ZInstruction instruction) {
            this.instruction = instruction;
        }
    }
}
