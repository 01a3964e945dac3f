/*
 * Retrofit endpoints for the history screen: one POST fetches the tab headers and the other
 * fetches a tab's data, each taking a request body and query parameters.
 */
package app.data.search

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HistoryApi {
    @POST("generic_tabs")
    fun fetchGenericTabs(@Body params: RequestBody?, @QueryMap headerParams: Map<String?, String?>?): Call<HeaderData?>

    @POST("generic_tab_data")
    fun fetchTabData(@Body params: RequestBody?, @QueryMap headerParams: Map<String?, String?>?): Call<SearchResponse?>
}
