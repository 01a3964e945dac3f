/*
 * On a successful app-rating call, clears the repository's pending rating details and stores the
 * rated flag that loadOrderStatus checks; failures do nothing.
 */
package app.orderstatus

import app.resources3.SharedPrefs
import app.callback3.Callback

class AppRatedCallback(private val repository: OrderStatusRepository) : Callback<Any> {

    override fun onSuccess(response: Any) {
        repository.appRatingDetails = null
        SharedPrefs.putBoolean("fw_has_rated_app", true)
    }

    override fun onFailure(t: Throwable?) {
    }
}
