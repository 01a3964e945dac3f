/*
 * Carries the outcome of resolving a scanned QR code as an action to run and blocker data, each
 * mapped by Gson from its snake_case JSON key.
 */
package com.application.zomato.qrScanner.data

import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.zomato.ui.lib.data.action.ActionItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class QrResolvedData(
    @a
    @c("response_action")
    val actionData:ActionItemData? = null,

    @a
    @c("blocker_data")
    val blockerData: BlockerData? = null

):Serializable
