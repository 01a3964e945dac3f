/*
 * Receives the result of a Facebook connect request and reports it to the connected accounts
 * screen through the request's listener. A network failure, an unsuccessful response or a body
 * without fbConnect ends in onError. A valid body first dismisses the progress indicator. On a
 * "failed" status it clears the user's Facebook flag and shows the server message, or calls
 * onError when that message is empty; any other status shows the connected state. A listener of
 * any other type makes the cast throw.
 */
package app.fbconnect

import android.text.TextUtils
import android.widget.Toast
import app.listeners.ConnectedAccountsErrorCallback
import com.application.zomato.activities.ConnectedAccounts
import com.application.zomato.data.FBConnect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FbConnectCallback(private val request: FbConnectRequest) : Callback<FBConnect.Container> {
    override fun onFailure(call: Call<FBConnect.Container>, throwable: Throwable) {
        (request
            .listener as ConnectedAccountsErrorCallback?)?.onError(throwable)
    }

    override fun onResponse(call: Call<FBConnect.Container>, response: Response<FBConnect.Container>?) {
        // Both the body and its fbConnect must be present before the result is treated as usable.
        if (response != null && response.isSuccessful && response.body()?.fbConnect != null) {
            // Without a listener, a successful response is dropped silently.
            val listener = request.listener ?: return
            val fbConnect = response.body()!!.fbConnect!!
            // The only listener passed in is the connected accounts screen's callback
            val callback = listener as ConnectedAccountsErrorCallback
            ConnectedAccounts.dismissProgressFor(callback.accounts)
            // Only the exact status "failed" counts as a failure, so any other status, including
            // null, shows the account as connected.
            if (fbConnect.status.equals("failed")) {
                callback.accounts.user?.setFacebookConnectFlag("0")
                // TextUtils.isEmpty is true for both null and "", and both of these fall back to
                // onError(null).
                if (TextUtils.isEmpty(fbConnect.message)) {
                    callback.onError(null)
                    return
                }
                Toast.makeText(callback.accounts, fbConnect.message, Toast.LENGTH_SHORT).show()
                return
            }
            callback.accounts.showFacebookConnected()
        } else {
            (request.listener as ConnectedAccountsErrorCallback?)?.onError(null)
        }
    }
}
