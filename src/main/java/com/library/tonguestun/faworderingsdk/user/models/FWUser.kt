/*
 * Gson model of a user's profile attributes: account, wallet, QR, cafe, payment and rating fields,
 * each nullable so keys absent from the JSON stay null. All setters but the one for
 * userUpdateStatus are private, so only Gson fills those properties. The metadata key is kept as a
 * raw JsonElement, and getStateMetaData turns it into a JSON string only when it is an object.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.library.tonguestun.faworderingsdk.location.models.FWLocation
import com.library.tonguestun.faworderingsdk.payments.models.PaymentAccessTokenAttribute

import app.user.models.ActionDialogData

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FWUser : Serializable {
	@SerializedName("app_rating_details")
	@Expose
	var appRatingDetails:ActionDialogData? = null
		private set

	@SerializedName("app_rating_status")
	@Expose
	var appRatingStatus:Boolean? = null
		private set

	@SerializedName("activated")
	@Expose
	var activated:Boolean? = null
		private set

	@SerializedName("beneficiary_name")
	@Expose
	var beneficiaryName:String? = null
		private set

	@SerializedName("cafe_selected")
	@Expose
	var cafeSelected:Boolean? = null
		private set

	@SerializedName("current_cafe")
	@Expose
	var currentCafe:FWLocation? = null
		private set

	@SerializedName("qr_card_number")
	@Expose
	var qrCardNumber:String? = null
		private set

	@SerializedName("e2z_enabled")
	@Expose
	var e2zEnabled:Boolean? = null
		private set

	@SerializedName("email")
	@Expose
	var email:String? = null
		private set

	@SerializedName("has_beneficiary")
	@Expose
	var hasBeneficiary:Boolean? = null
		private set

	@SerializedName("have_pin")
	@Expose
	var hasSetPin:Boolean? = null
		private set

	@SerializedName("name")
	@Expose
	var name:String? = null
		private set

	@SerializedName("mobile")
	@Expose
	var mobile:String? = null
		private set

	@SerializedName("pas_details")
	@Expose
	var paymentConfig:PaymentAccessTokenAttribute? = null
		private set

	@SerializedName("qr_code")
	@Expose
	var qrCodeString:String? = null
		private set

	@SerializedName("state")
	@Expose
	var currentState:String? = null
		private set

	@SerializedName("last_unrated_counters")
	@Expose
	var lastUnratedCounters:String? = null
		private set

	@SerializedName("last_unrated_order_id")
	@Expose
	var lastUnratedOrderId:String? = null
		private set

	@SerializedName("simpl_approved")
	@Expose
	var simplApproved:Boolean? = null
		private set

	/**
	 * Stored as a Double so fractional balances survive parsing; null when the key is absent.
	 */
	@SerializedName("e2z_balance")
	@Expose
	var e2zBalance:Double? = null
		private set

	@SerializedName("metadata")
	@Expose
	var metaData: JsonElement? = null
		private set

	@SerializedName("rating_details")
	@Expose
	var ratingDetails: RatingDetails? = null
		private set

	/**
	 * Unlike the other properties this one has a public setter, so callers can replace the update
	 * status after parsing.
	 */
	@SerializedName("update_status")
	@Expose
	var userUpdateStatus: UserUpdateStatus? = null

	@SerializedName("required_email_verification")
	@Expose
	var isEmailCaptureRequired: Boolean? = null
		private set

	@SerializedName("zomato_linked")
	@Expose
	var isZomatoLinked: Boolean? = null
		private set

	/**
	 * Returns the metadata as a JSON string only when it is a JsonObject; a missing value,
	 * JsonNull, array or primitive each give null. For example {"step":2} yields the string
	 * {"step":2}, while [1] or a bare number yields null.
	 */
	fun getStateMetaData() : String? {
		return if (metaData !is JsonNull) {
			(metaData as? JsonObject)?.toString()
		} else {
			null
		}
	}
}
