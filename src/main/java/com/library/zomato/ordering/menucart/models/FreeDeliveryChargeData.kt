/*
 * Gson-mapped settings holding a minimum amount plus one warning text and one success text.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FreeDeliveryChargeData : Serializable {

	/**
	 * Keeps 0.0 when the key is missing, because Gson creates the object through its no-arg
	 * constructor, which runs this initializer.
	 */
	@SerializedName("free_delivery_min_amount")
	@Expose
	var freeDeliveryMinimumAmount: Double = 0.0

	@SerializedName("free_delivery_warning_subtext")
	@Expose
	var freeDeliveryWarningSubtext: String? = null

	@SerializedName("free_delivery_success_subtext")
	@Expose
	var freeDeliveryAppliedSubtext: String? = null
}
