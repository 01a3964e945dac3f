/*
 * Reads a single ZTab from the "response" key. The default instance keeps getZtab() non-null when
 * that key is absent.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabResponse implements Serializable {

    public ZTab getZtab() {
        return ztab;
    }

    public void setZtab(ZTab ztab) {
        this.ztab = ztab;
    }

    @Expose
    @SerializedName("response")
    public ZTab ztab = new ZTab();

}
