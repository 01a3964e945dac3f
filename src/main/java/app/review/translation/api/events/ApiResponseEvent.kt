package app.review.translation.api.events

/**
 * The answer to a tracked booking API call: the API's number, the user (tenant) id, the HTTP
 * status and error code (-1 when unknown), the response data, whether the call went through, and
 * the payload label of the request.
 */
data class ApiResponseEvent<T>(
    val api: Int,
    val tenantId: Int,
    val statusCode: Int,
    val response: T?,
    val errorCode: Int,
    val isSuccess: Boolean,
    val payloadString: String?
)
