/*
 * Retrofit interface for two social GET endpoints, follow suggestions and post likes; each method
 * returns a Call that the caller must execute or enqueue, and the map argument adds extra query
 * parameters next to the named ones.
 */
package app.user.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SocialApi {
    @GET("foodiewall/follow_suggestions/get")
    fun getFollowSuggestions(
        @Query("count") count: Int,
        @Query("city_id") cityId: String,
        @QueryMap followSuggestionsData: @JvmSuppressWildcards Map<String, String>
    ): Call<FollowSuggestionsResponse>

    @GET("post/like/get_all")
    fun getPostLikes(
        @Query("start") start: Int,
        @Query("post_id") post_id: String,
        @QueryMap followSuggestionsData: @JvmSuppressWildcards Map<String, String>
    ): Call<PostLikesResponse>
}
