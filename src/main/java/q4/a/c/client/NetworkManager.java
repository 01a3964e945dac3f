/*
 * Lazily creates one shared NetworkManager from the synchronized getInstance. Its networkClient is
 * the static LivenessParams.instance, which the constructor creates first if it is still null.
 */
package q4.a.c.client;

import q4.a.c.client.api.LivenessParams;

public class NetworkManager {

    public static NetworkManager instance;

    public NetworkBase networkClient;

    public NetworkManager() {
        // An existing LivenessParams.instance is reused rather than replaced, so the manager
        // points at whatever client was already set.
        if (LivenessParams.instance == null) {
            LivenessParams.instance = new LivenessParams();
        }
        this.networkClient = LivenessParams.instance;
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

}
