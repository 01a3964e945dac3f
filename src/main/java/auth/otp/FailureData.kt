/*
 * Failure details: a required FailureReason plus an optional exception, description and error.
 */
package auth.otp

import com.zomato.loginkit.model.FailureReason

data class FailureData(val failureReason: FailureReason, val exception: Exception? = null, val errorDescription: String? = null, val error: String? = null) {

}
