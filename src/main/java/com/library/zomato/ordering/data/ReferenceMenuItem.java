/*
 * Wraps a single reference menu item id, read as a string from the JSON key "reference_item" and
 * exposed only through a getter.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferenceMenuItem implements Serializable
{

    public String getReferenceMenuItemId() {
        return referenceMenuItemId;
    }

    @Expose
    @SerializedName("reference_item")
    public String referenceMenuItemId;

}
