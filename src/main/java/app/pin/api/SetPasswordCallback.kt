/*
 * Passes the set-password outcome, typed as DataMessageResponse, to the app Callback. The
 * in-projected field lets a caller supply a Callback for any supertype, such as Callback<Any>.
 */
package app.pin.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

class SetPasswordCallback(
    val callback: Callback<in DataMessageResponse>
) : RetrofitCallback<DataMessageResponse>() {
    override fun onSuccess(response: DataMessageResponse) {
        callback.onSuccess(response)
    }

    override fun onError(throwable: Throwable?) {
        callback.onFailure(throwable)
    }
}
