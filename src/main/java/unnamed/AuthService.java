package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The authorization service of a sign-in app on the device, reached through ServiceConnector.
 */
public interface AuthService {

    /**
     * A token for the calling package and scopes, in a bundle; null when none is granted.
     */
    Bundle getToken(String packageName, String[] scopes, Bundle options) throws RemoteException;
}
