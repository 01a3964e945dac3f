package app.client.main.foodatwork.auth

import app.auth.LinkedAuthInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.baseclasses.FwAuthLinkedState

/**
 * The food-at-work auth info, stored or as the auth endpoint answers it: link state (0 linked,
 * 1 not linked, null unknown), access token, client id and user id.
 */
class LinkedAuthInfoImpl(
    @Expose @SerializedName("linked_state") val linkedState: Int?,
    @Expose @SerializedName("access_token") val accessToken: String,
    @Expose @SerializedName("client_id") val clientId: String?,
    @Expose @SerializedName("uid") val uid: String?,
) : LinkedAuthInfo {
    override fun title(): String? = null

    override fun subtitle(): String? = null

    override fun actionText(): String? = null

    override fun linkedState(): FwAuthLinkedState =
        if (linkedState == 0) FwAuthLinkedState.FW_LINKED else FwAuthLinkedState.FW_NON_LINKED
}
