/*
 * Carries four string values read from the JSON keys secret, composite, server_checksum and
 * envelope, with plain getters and setters and Java serialization support.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DhGsonResponseObject implements Serializable {
    /**
     * Each field starts as an empty string, so a key absent from the JSON leaves "" instead of
     * null; an explicit JSON null still sets the field to null.
     */
    @Expose
    @SerializedName("secret")
    public String secret = "";

    @Expose
    @SerializedName("composite")
    public String composite = "";

    @Expose
    @SerializedName("server_checksum")
    public String serverChecksum = "";

    @Expose
    @SerializedName("envelope")
    public String envelope = "";

    public String getComposite() {
        return composite;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getSecret() {
        return secret;
    }

    public String getServerChecksum() {
        return serverChecksum;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setServerChecksum(String serverChecksum) {
        this.serverChecksum = serverChecksum;
    }
}
