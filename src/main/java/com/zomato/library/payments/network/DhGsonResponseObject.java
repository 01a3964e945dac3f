/*
 * Serializable Gson model holding four strings read from the keys "composite", "server_checksum",
 * "secret" and "envelope". It stores them as given and computes or checks nothing itself.
 */
package com.zomato.library.payments.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DhGsonResponseObject implements Serializable {
    /**
     * All four fields start as empty strings, so a new object returns non-null values from every
     * getter. The setters accept null and store it unchanged.
     */
    @Expose
    @SerializedName("composite")
    public String composite = "";

    @Expose
    @SerializedName("server_checksum")
    public String serverChecksum = "";

    @Expose
    @SerializedName("secret")
    public String secret = "";

    @Expose
    @SerializedName("envelope")
    public String envelope = "";

    public String getComposite() {
        return composite;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public String getServerChecksum() {
        return serverChecksum;
    }

    public void setServerChecksum(String serverChecksum) {
        this.serverChecksum = serverChecksum;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getEnvelope() {
        return envelope;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }
}
