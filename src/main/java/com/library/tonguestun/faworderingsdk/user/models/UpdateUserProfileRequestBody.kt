/*
 * Gson request body for updating the user profile; the current state goes under current_screen and
 * must be passed, while the QR code, cafe location and field list default to null.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.library.tonguestun.faworderingsdk.garvonor.persistence.RequestBodyFieldData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UpdateUserProfileRequestBody(
		@SerializedName("current_screen")
		@Expose
		val currentState: String?,

		@SerializedName("qr_code")
		@Expose
		val qrCode: String? = null,

		@SerializedName("location")
		@Expose
		val currentCafe: UserCafeObj? = null,

		@SerializedName("fields")
		@Expose
		val fields: ArrayList<RequestBodyFieldData>? = null
) : Serializable
