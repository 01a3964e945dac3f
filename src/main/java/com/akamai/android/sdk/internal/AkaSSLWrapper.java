/*
 * Keeps one SSLSocketFactory in a static field shared across the process. The synchronized getter
 * returns that field, which is null while nothing has assigned it.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

public class AkaSSLWrapper {

    public final static String CERTKEY = "CERT_KEY_PLACEHOLDER";
    public static final String TAG = "AkaSSLWrapper";

    public static SSLSocketFactory sPinnedSSLSocketFactory;

    public synchronized static SSLSocketFactory getPinnedSSLSocketFactory(Context app) {

        try {
            if (sPinnedSSLSocketFactory != null) {
                return sPinnedSSLSocketFactory;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        return sPinnedSSLSocketFactory;
    }
}
