/*
 * Gson model of a verify_phone result: request id, verification code, code and login flag, plus
 * inherited status and message. Generated equality covers only the four constructor fields.
 */
package app.verify.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
data class VerifyPhoneResponse(@c("request_id") @a val requestId: Int,
						   @c("verification_code") @a val verificationCode: String,
						   @c("code") @a val code: Int,
						   @c("show_login") @a val showLogin: Int) : BaseResponse2() {

	companion object {
		class Envelope {
			@c("response")
			@a
			var response: VerifyPhoneResponse? = null
		}
	}
}
