package app.review.translation.api.events

/**
 * A booking API call as it is sent: the API's number (9001 add booking, 9002 modify, 9004 cancel),
 * the user (tenant) id, a short payload label and the request itself.
 */
data class ApiRequestEvent<T>(
    val api: Int,
    val tenantId: Int,
    val payloadString: String?,
    val payload: T?
)
