/*
 * Retrofit endpoints for a listing screen; each takes its full URL per call and returns an
 * unexecuted Call that the caller enqueues.
 */
package app.generic.listing.api

import app.generic.listing.model.DeleteDocumentRequest
import app.generic.listing.model.ValdaLorResponse
import app.generic.listing.model.GenericResponseAction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ValdaLorApi {
    /**
     * A null postBackParams is left out of the query string.
     */
    @POST
    fun fetchListing(
        @Url url: String,
        @Query("postback_params") postBackParams: String?
    ): Call<ValdaLorResponse>

    @POST
    fun deleteDocument(@Url url: String, @Body body: DeleteDocumentRequest): Call<GenericResponseAction>
}
