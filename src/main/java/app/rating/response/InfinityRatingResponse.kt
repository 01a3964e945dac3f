/*
 * Gson model of the rating API reply: status text, numeric status code and error message, each
 * nullable.
 */
package app.rating.response

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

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
