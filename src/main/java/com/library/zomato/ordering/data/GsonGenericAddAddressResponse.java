/*
 * Extends GsonGenericResponseObject with the result of saving an address: the saved address, its
 * numeric id, an error message, and an action for a rejection confirmation dialog. The nested
 * container reads the whole object from the response key and starts with a default instance, so
 * its getter is non-null before parsing.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.lib.data.action.ActionItemData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericAddAddressResponse extends GsonGenericResponseObject implements Serializable {

    public static class GsonGenericAddAddressResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericAddAddressResponse responseContainer;

        public GsonGenericAddAddressResponseContainer() {
            this.responseContainer = new GsonGenericAddAddressResponse();
        }

        public GsonGenericAddAddressResponse getResponseContainer() {
            return responseContainer;
        }

        public void setResponseContainer(GsonGenericAddAddressResponse responseContainer) {
            this.responseContainer = responseContainer;
        }
    }

    @Expose
    @SerializedName("address_data")
    public UserAddress userAddress;

    @Expose
    @SerializedName("address_id")
    public int addressId;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("wrong_address_rejection_confirmation_dialog")
    public ActionItemData addressSaveErrorAction;

    /**
     * userAddress starts as a new UserAddress and addressId as 0, so a reply without them still
     * gives a non-null address and a zero id; errorMessage and addressSaveErrorAction get no
     * default and stay null when absent.
     */
    public GsonGenericAddAddressResponse() {
        super();

        userAddress = new UserAddress();
        addressId = 0;
    }

    public int getAddressId() {
        return addressId;
    }

    public ActionItemData getAddressSaveErrorAction() {
        return addressSaveErrorAction;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }
}
