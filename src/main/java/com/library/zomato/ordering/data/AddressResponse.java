/*
 * Wraps a server reply that carries a status string and a UserAddress under "address"; the getters
 * return the parsed values, or null for any key the JSON lacks.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressResponse implements Serializable {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("address")
    @Expose
    public UserAddress address;

    public UserAddress getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
