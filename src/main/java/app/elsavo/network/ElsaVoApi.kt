/*
 * Declares a Retrofit GET of elsavo/{resId}, adding each params entry as a query parameter.
 */
package app.elsavo.network

import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ElsaVoApi {
    /**
     * For resId 42 the request path is elsavo/42.
     */
    @GET("elsavo/{resId}")
    fun fetchElsaVo(
        @Path("resId") resId: Int,
        @QueryMap params: Map<String, String>,
    ) : Call<ElsaVoResponse.Container>
}
