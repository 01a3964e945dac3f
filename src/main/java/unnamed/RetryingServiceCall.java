/*
 * Template for a call to a bound AuthService. Subclasses supply callService, and execute gets the
 * service from the connector, runs the call and unbinds, retrying after a RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.amazon.identity.auth.device.AuthError;

public abstract class RetryingServiceCall<Result> {

    public abstract Result callService(Context context, AuthService service) throws AuthError, RemoteException;

    public final Result execute(Context context, ServiceConnector connector) throws AuthError {
        Result result = null;
        RemoteException remoteException = null;
        // Makes up to four attempts, with i from 0 to 3. A null service moves straight on to the
        // next attempt without unbinding.
        for (int i = 0; i <= 3; i++) {
            // the last attempt is flagged to the connector
            boolean lastAttempt = i == 3;
            try {
                AuthService service = connector.getService(context, lastAttempt);
                if (service != null) {
                    result = callService(context, service);
                    ServiceConnector.unbind(context);
                    return result;
                }
            } catch (RemoteException e) {
                remoteException = e;
                Log.e("l4", "RemoteException", e);
                ServiceConnector.unbind(context);
            }
        }
        // Reaching this point means no attempt returned, so result is still null. Only a recorded
        // RemoteException becomes an AuthError; otherwise null is returned, for example when the
        // service was null on all four attempts.
        if (result == null && remoteException != null) {
            throw new AuthError("Service Failure", remoteException, AuthError.ERROR_TYPE.ERROR_THREAD);
        }
        return result;
    }
}
