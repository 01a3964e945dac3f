/*
 * Gson model holding one integer from the JSON key "nxj", 0 on a new object, with a plain getter
 * and setter.
 */
package com.zomato.library.payments.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AsdfasdfResponseObject implements Serializable {
    @Expose
    @SerializedName("nxj")
    public int nxj = 0;

    public int getNxj() {
        return nxj;
    }

    public void setNxj(int nxj) {
        this.nxj = nxj;
    }
}
