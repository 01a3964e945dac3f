/*
 * Decides whether a server's TLS chain is accepted. It first runs the platform's default X.509
 * trust managers, then requires the leaf certificate's RSA public key to match one of two built-in
 * Base64 keys or a third key supplied at runtime through decryptKey. decryptKey stores that key in
 * the static decryptedKey, so it must run before a handshake for the key to count, and each
 * successful call replaces it.
 */
package app.security;

import android.util.Base64;

import com.zomato.commons.logging.ZCrashLogger;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinningTrustManager implements X509TrustManager {

    /**
     * Shared by every instance and thread; while it is empty, only the two built-in keys can
     * match.
     */
    public static String decryptedKey = "";
    /**
     * Expects "<Base64 ciphertext>##<passphrase>", split at the first "##"; "abc##k" gives
     * ciphertext "abc" and passphrase "k". With no "##", or "##" at position 0, or a decrypt
     * failure, it returns an empty string and leaves decryptedKey unchanged.
     */
    public static String decryptKey(String stringToBeDecrypted) {

        int doubleHashtagPos = stringToBeDecrypted.indexOf("##");
        int endIndex = stringToBeDecrypted.length();
        if (doubleHashtagPos > 0) {
            String strToBeDecrypted = stringToBeDecrypted.substring(0, doubleHashtagPos);

            String decryptionKey = stringToBeDecrypted.substring(doubleHashtagPos + 2, endIndex);
            try {
                decryptedKey = KeyExchange.decrypt(strToBeDecrypted, decryptionKey);

                return decryptedKey;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return "";
            }
        }
        return "";
    }

    /**
     * Compared, ignoring case, against the single-line Base64 of the leaf key's encoded form built
     * in checkServerTrusted.
     */
    public static String rsaPublicKeyPrimary = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuAQ/7NuIiRTVROowZy07HnFfkHlXuon/M6KS7LCXMdGPH7IZNXr9xZclX7A9Gy12jcYALh/qFRJwM3LQNxMF1yhKDs2s3Q+RZivbPTmPFhnXxwsCyGcOsPj40yxJEOF8hNqX1Iy4HzTIJHx8aiVJbAU7qX4/LJluNXaOvilWJAufyVX6o3w3nutwPt+My20f4nHo4hp/vGFre3UWUmm+TBvGHQJLZLgVPVtMTmqg/7daWEwenJlbOZ9B57q5s9S18eeym2+Xmq6ByvynmGV/+xspc62q/dy3Q0p08JN9ZDrV+iQINyuJ1SmAu1T72oe5TkjD9jzD8S/CyHFksctk2QIDAQAB";
    public static String rsaPublicKeySecondary = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqZ6HfDePU+ta0KbZFIYULT70W450MdhDFnJyQOIjCibRk35pkH8DlT930JORWHHymWhrWe8CbWnxsqFAgji3XbPFgVAkXY69OW9A7UCvb4jIZ82Gd4HMER+FViP6Qhg4F56xTJSIc984OKo2ZIaBaA/XlFXstCs9DOcrzkaTGjgNjgFFoCphPOXV446/5M0pBVi8eiNPULX5q1LaBf8ZrtWpj8OXxpbSXsVmLoipx005e+AfamzPxjOvL/GQ8g7VUboqGahxlLaGNoGqbNe3ZL73tFa7GIgLCjrSp7R3aJAc/IaB8SceFCxfolyOponeNXY7cRPOwfh6pmlJbFS9AQIDAQAB";

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain throws IllegalArgumentException rather than CertificateException.
        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate   is empty");
        }

        // Only RSA and ECDHE_RSA key exchanges pass, ignoring case; ECDHE_ECDSA, for example, is
        // logged and rejected.
        if (!(null != authType && (authType.equalsIgnoreCase("RSA") || authType.equalsIgnoreCase("ECDHE_RSA")))) {
            CertificateException ex = new CertificateException("checkServerTrusted: Invalid auth type. Expected: RSA. Got: " + authType);
            ZCrashLogger.logExceptionAsync(ex);
            throw ex;
        }


        try {
            TrustManagerFactory tmf;
            tmf = TrustManagerFactory.getInstance("X509");
            KeyStore keyStore = null;
            // A null KeyStore makes the factory use the system's default trust anchors.
            tmf.init(keyStore);
            TrustManager[] tms = tmf.getTrustManagers();

            // Every returned trust manager must accept the chain.
            for (TrustManager tm : tms) {
                ((X509TrustManager) tm).checkServerTrusted(chain, authType);
            }

        } catch (Exception e) {
            // Any exception from the platform check is logged and rethrown as a
            // CertificateException, which fails the handshake.
            ZCrashLogger.logExceptionAsync(e);
            throw new CertificateException(e);
        } catch (java.lang.Error e) {
            // An Error is logged but not rethrown, so execution goes on to the key comparison
            // below.
            ZCrashLogger.logExceptionAsync(e);

        }


        // Only the leaf certificate, chain[0], is compared; a non-RSA key such as an EC key makes
        // this cast throw ClassCastException.
        RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();

        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; removing them
        // leaves one line comparable to the stored keys.
        String encPubKey = Base64.encodeToString(pubkey.getEncoded(), Base64.DEFAULT)
                .replaceAll("\n", "");

        boolean pinned = (rsaPublicKeyPrimary.equalsIgnoreCase(encPubKey));

        if (!pinned) {
            pinned = (rsaPublicKeySecondary.equalsIgnoreCase(encPubKey));
        }

        if (!pinned) {
            // An empty decryptedKey is skipped, so it can never match.
            if (null != decryptedKey && !decryptedKey.equals("")) {
                pinned = (decryptedKey.equalsIgnoreCase(encPubKey));
            }
        }


        if (!pinned)
            throw new CertificateException("checkServerTrusted: Invalid key");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {

    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
