package com.library.tonguestun.faworderingsdk.pendingInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a canteen action button does: "DEEPLINK" opens deeplink; "BUTTON_CLICK" is handled by the
 * screen through action_key (e.g. SCAN_QR, or selecting a cafeteria). action_key is empty when the
 * server sends none.
 */
class ButtonActionData : Serializable {

    @SerializedName("action_type")
    @Expose
    val actionType: String? = null

    @SerializedName("deeplink")
    @Expose
    val deeplink: String? = null

    @SerializedName("action_key")
    @Expose
    val actionKey: String = ""
}
