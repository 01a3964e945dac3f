/*
 * Holds optional, styled texts that Gson reads from a JSON object by the keys named in each
 * SerializedName. Any key missing from the JSON leaves its field null.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with no arguments. Equality and copy
 * cover all six texts.
 */
data class GoldUiConfigData(
    @SerializedName("brand") @Expose val brandText: TextData? = null,
    @SerializedName("cancel_dialog_gold_text") @Expose val cancelDialogGoldText: TextData? = null,
    @SerializedName("order_unlock_completed_msg") @Expose val orderUnlockCompletedMessage: TextData? = null,
    @SerializedName("order_unlock_msg") @Expose val orderUnlockMessage: TextData? = null,
    @SerializedName("order_gold_unlocked_msg") @Expose val orderGoldUnlockMessage: TextData? = null,
    @SerializedName("ordersdk_gold_unlocking_title") @Expose val orderSdkGoldUnlockingTitle: TextData? = null)
