package edition.viewmodel

import app.network.call.ApiClients
import edition.deeplink.EditionApi

/**
 * Holds the post and resend endpoints together with the API service.
 */
internal open class EditionResendRequestHolder(
    val postAPIURL: String,
    val resendAPIURL: String,
) {
    /**
     * One API service instance per holder.
     */
    internal val api: EditionApi = ApiClients.create(EditionApi::class.java)

    /**
     * Starts at one, not zero.
     */
    internal var retryCount = 1
}
