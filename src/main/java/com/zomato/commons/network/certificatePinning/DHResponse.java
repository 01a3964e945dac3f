package com.zomato.commons.network.certificatePinning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's half of the key exchange: the encrypted envelope and the server's checksum
 * (its public value), both Base64 text.
 */
public class DHResponse implements Serializable {

    @SerializedName("envelope")
    @Expose
    public String envelope;

    @SerializedName("server_checksum")
    @Expose
    public String serverChecksum;

    public String getEnvelope() {
        return envelope;
    }

    public String getServerChecksum() {
        return serverChecksum;
    }
}
