/*
 * Declares the Retrofit GET for an ad with page_type and res_id query parameters; Retrofit drops
 * page_type when pageType is null.
 */
package app.talratec.api

import com.library.zomato.ordering.fpa.data.TalraTecResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TalraTecApi {

    @GET("ads_o2")
    fun fetchAd(
        @Query("page_type") pageType: String?,
        @Query("res_id") resId: String
    ): Call<TalraTecResponse>
}
