/*
 * Retrofit definition of the tag lookup, a GET to search/res_tags.json that carries the restaurant
 * id, the query text and extra parameters.
 */
package app.review.search.api

import app.review.response.SearchResponseModel as SearchResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchTagsService {
    @GET("search/res_tags.json")
    fun fetchTags(@Query("res_id") id: Int, @Query("query") query: String, @QueryMap params: Map<String, String>): Call<SearchResponse>
}
