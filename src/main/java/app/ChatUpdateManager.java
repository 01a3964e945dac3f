package app;

import app.ota.OtaBundleConfig;

/**
 * Keeps the state of the chat bundle's over-the-air updates: how many downloads failed since the
 * last bundle that was saved (the bundle config resets it to 0 on a good save).
 */
public class ChatUpdateManager {

    public static int failureCount;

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
