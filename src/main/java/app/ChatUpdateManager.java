package app;

import android.content.Context;
import android.text.TextUtils;

import app.chat.ChatApi;
import app.network.call.ApiClients;
import app.ota.OtaBundleConfig;
import app.ota.OtaDownloadCallback;

/**
 * Keeps the state of the chat bundle's over-the-air updates: how many downloads failed since the
 * last bundle that was saved (the bundle config resets it to 0 on a good save).
 */
public class ChatUpdateManager {

    public static int failureCount;

    /**
     * Downloads the chat bundle of the given version from its address into the app's files (named by
     * the version), where the bundle config checks it against the checksum and keeps it. No address,
     * no download.
     */
    public static void checkChatUpdate(Context context, String version, String checksum, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        OtaBundleConfig config = new OtaBundleConfig(context, version, version, checksum, new OtaListener(version));
        ApiClients.create(ChatApi.class).fetchUrl(url).enqueue(new OtaDownloadCallback(config));
    }

    /** Listens to one download of the bundle of the given version. */
    public static class OtaListener implements OtaBundleConfig.Listener {
        public final String version;

        public OtaListener(String version) {
            this.version = version;
        }

        /** A failed download or a bad checksum: counted until a bundle is saved. */
        public void onUpdateFailed(String reason) {
            failureCount++;
        }
    }
}
