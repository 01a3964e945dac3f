/*
 * Gson model for a reply whose "response" key holds an AddressResponse, read through getResponse.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddressResponse implements Serializable {

    @SerializedName("response")
    @Expose
    public AddressResponse response;

    public AddressResponse getResponse() {
        return response;
    }
}
