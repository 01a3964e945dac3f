/*
 * Retrofit endpoint that POSTs a TextIdData body; non-2xx replies come back as a Response, not as
 * exceptions.
 */
package app.order.api

import app.order.model.TextIdData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MaskFeedbackService {

    @POST("orders/add_feedback")
    @Headers("Accept: application/vnd.employee.orderhub.example; version=6")
    suspend fun addFeedback(@Body textIdData: TextIdData): Response<Any>

}
