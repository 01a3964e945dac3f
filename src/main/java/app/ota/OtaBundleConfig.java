/*
 * Describes where a downloaded chat bundle is stored and how it is accepted. The constructor
 * derives the target path from fileName. saveFile receives the response stream from
 * OtaDownloadCallback and gunzips it into that file. It then checks the file's MD5 against
 * checksum and, on success, records the version and path in SharedPrefs, clears the
 * update-required flag and resets ChatUpdateManager.failureCount. On a mismatch or an IOException
 * it reports through onUpdateFailed and deletes the file.
 */
package app.ota;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;

import app.ChatUpdateManager;
import app.resources3.SharedPrefs;

public class OtaBundleConfig {
    public String appVersion;
    public String filePath;
    public String checksum;
    public Context context;
    public Listener listener;

    /**
     * Declares no methods; each use here casts the listener to ChatUpdateManager.OtaListener, so
     * it must be one.
     */
    public interface Listener {

    }

    public OtaBundleConfig(Context context, String appVersion, String fileName, String checksum, Listener listener) {
        this.context = context;
        this.appVersion = appVersion;
        if (fileName != null) {
            // Dots are stripped from the name: fileName "1.2.3" becomes <files
            // dir>/123_android.jsbundle. A null fileName leaves filePath null.
            this.filePath = context.getFilesDir() + File.separator + fileName.replace(".", "") + "_" + "android.jsbundle";
        }
        this.checksum = checksum;
        this.listener = listener;
    }

    // Unzips the downloaded bundle into the app's files dir and verifies it against the checksum
    void saveFile(InputStream inputStream) {
        File targetFile = new File(filePath);
        byte[] buffer = new byte[4096];
        int n;
        // openFileOutput writes by bare name into the same files directory used for filePath,
        // replacing any earlier bundle of that name.
        try (InputStream gzipStream = new GZIPInputStream(inputStream);
             FileOutputStream fos = context.openFileOutput(targetFile.getName(), Context.MODE_PRIVATE)) {

            while ((n = gzipStream.read(buffer)) != -1) {
                fos.write(buffer, 0, n);
            }
            fos.flush();

            if (checksum != null) {
                // computeMd5 returns uppercase hex and closes the stream it is given, hence the
                // case-insensitive match.
                if (checksum.equalsIgnoreCase(computeMd5(context.openFileInput(targetFile.getName())))) {
                    if (listener != null) {
                        // The stored version comes from the OtaListener, not from appVersion.
                        SharedPrefs.putString("ota_chat_version", ((ChatUpdateManager.OtaListener) listener).version);
                        SharedPrefs.putString("ota_chat_bundle_path", targetFile.getAbsolutePath());
                        SharedPrefs.putBoolean("chat_update_required", false);
                        ChatUpdateManager.failureCount = 0;
                    }
                } else {
                    if (listener != null) {
                        ((ChatUpdateManager.OtaListener) listener).onUpdateFailed("CheckSum not correct");
                    }
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                }
            } else {
                if (listener != null) {
                    SharedPrefs.putString("ota_chat_version", ((ChatUpdateManager.OtaListener) listener).version);
                    SharedPrefs.putString("ota_chat_bundle_path", targetFile.getAbsolutePath());
                    SharedPrefs.putBoolean("chat_update_required", false);
                    ChatUpdateManager.failureCount = 0;
                }
            }
        } catch (IOException ex) {
            if (listener != null) {
                ((ChatUpdateManager.OtaListener) listener).onUpdateFailed(ex.getMessage());
            }
            if (targetFile.exists()) {
                targetFile.delete();
            }
        }
    }

    /**
     * Streams the whole input through MD5 and returns 32 uppercase hex digits; if reading or
     * digest setup throws, it returns an empty string.
     */
    public static String computeMd5(FileInputStream in) {
        StringBuilder s = new StringBuilder();
        try {
            byte[] buffer = new byte[1024];
            MessageDigest digest;
            digest = MessageDigest.getInstance("MD5");
            int numRead = 0;
            while (numRead != -1) {
                numRead = in.read(buffer);
                // Skips zero-byte reads; the loop ends when read returns -1.
                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            in.close();

            for (byte hash : digest.digest()) {
                // Adding 256 keeps a leading zero, which substring(1) then trims to two hex digits
                String h = Integer.toString((hash & 0xff) + 256, 16);
                // For example byte 0x0A gives 266, "10a", then "0a"; 0xFF gives 511, "1ff", then
                // "ff".
                s.append(h.substring(1));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return s.toString().toUpperCase();
    }
}
