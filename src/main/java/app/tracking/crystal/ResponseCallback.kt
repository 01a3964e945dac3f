/*
 * Receives either a parsed response or an error from an asynchronous request.
 */
package app.tracking.crystal

import java.io.Serializable

interface ResponseCallback {
    fun onResponse(response: Serializable?)
    fun onError(error: Throwable?)
}
