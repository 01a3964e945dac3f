/*
 * Carries the address, tab and source of a delivery-instruction action, read from JSON, as
 * ActionData.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.zomato.ui.lib.data.action.ActionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also gives a no-argument constructor.
 * deliveryInstructionPostBackParams is a var, so it can be reassigned after parsing.
 */
data class DeliveryInstructionAction(
    @Expose
    @SerializedName("address_id")
    val addressId: String? = null,
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null,
    @Expose
    @SerializedName("source")
    val source: DeliveryInstructionDataSource? = null,
    @Expose
    @SerializedName("delivery_instruction_postback_params")
    var deliveryInstructionPostBackParams: String? = null
) : ActionData
