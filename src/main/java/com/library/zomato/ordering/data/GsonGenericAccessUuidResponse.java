/*
 * Adds a uuid string to the fields of GsonGenericResponseObject; the nested container reads the
 * whole object from the response key of a JSON payload.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericAccessUuidResponse extends GsonGenericResponseObject implements
        Serializable {

    public static class GsonGenericAccessUuidResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericAccessUuidResponse accessUuidResponse;

        /**
         * Starts with a default response whose uuid is "", so the getter returns a usable object
         * until deserialization replaces it or sets it to null.
         */
        public GsonGenericAccessUuidResponseContainer() {
            this.accessUuidResponse = new GsonGenericAccessUuidResponse();
        }

        public GsonGenericAccessUuidResponse getAccessUuidResponse() {
            return accessUuidResponse;
        }

        public void setAccessUuidResponse(GsonGenericAccessUuidResponse accessUuidResponse) {
            this.accessUuidResponse = accessUuidResponse;
        }
    }

    @Expose
    @SerializedName("uuid")
    public String uuid;

    public GsonGenericAccessUuidResponse() {
        super();

        uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
