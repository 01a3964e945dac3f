package app.rating.response

import d.k.e.z.a
import d.k.e.z.c

/**
 * All fields are nullable, so a body missing any key still parses.
 */
data class InfinityRatingResponse(

    @c("status")
    @a
    val status: String?,

    @c("status_code")
    @a
    val statusCode: Int?,

    @c("error_message")
    @a
    val errorMessage: String?
)
