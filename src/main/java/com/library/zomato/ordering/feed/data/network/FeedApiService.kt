/*
 * Declares Retrofit suspend endpoints for the feed, review comments, single reviews and posts,
 * likes, follow suggestions and post actions. Each call returns a Response wrapper, so callers
 * must check the HTTP status and a possibly null body themselves. Instances come only from create,
 * which goes through RetrofitHelper.
 */
package com.library.zomato.ordering.feed.data.network

import app.core.data.model.review.comment.edit.EditReviewCommentResponse
import app.network.call.RetrofitHelper
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedApiService {

    /**
     * start is a paging offset, and every map entry is added as an extra query parameter.
     */
    @GET("foodiewall/get")
    suspend fun fetchFeed(
        @Query("start") start: Int,
        @QueryMap params: HashMap<String, String>
    ): Response<FeedAPIResponse>

    @GET("reviewcomments.json")
    suspend fun getMoreReviewComments(
        @Query("review_id") reviewId: String,
        @Query("start") start: Int,
        @QueryMap params: Map<String, String>
    ): Response<FeedAPIResponse>

    /**
     * The headers map goes into the URL as query parameters, not HTTP headers, and Retrofit leaves
     * out null form fields.
     */
    @FormUrlEncoded
    @POST("edit_review_comment.json?")
    suspend fun editReviewComment(
        @Field("client_id") appName: String,
        @Field("review_id") reviewId: String?,
        @Field("comment_id") commentId: String?,
        @Field("comment") commentText: String?,
        @QueryMap headers: Map<String, String>
    ): Response<EditReviewCommentResponse>

    /**
     * reviewId fills the {review_id} path segment.
     */
    @GET("reviews.json/get/{review_id}")
    suspend fun getReview(
        @Path("review_id") reviewId: String,
        @QueryMap params: Map<String, String>
    ): Response<FeedAPIResponse>

    /**
     * If postId is null, Retrofit drops post_id from the query.
     */
    @GET("post/info")
    suspend fun getPostInfo(
        @Query("post_id") postId: String?,
        @QueryMap params: HashMap<String, String>
    ): Response<FeedAPIResponse>

    /* #####   LIKES   ##### */

    @GET("feedpost/like/get_all")
    suspend fun getAllLikes(
        @Query("start") start: Int,
        @Query("post_id") postId: String?
    ): Response<FeedAPIResponse>

    @GET("foodiewall/follow_suggestions/get")
    suspend fun getTopFoodies(
        @Query("start") start: Int,
        @Query("city_id") cityId: String?
    ): Response<FeedAPIResponse>

    /**
     * All actions travel as one already-encoded string in the actions form field, and the reply
     * gives a status for each action.
     */
    @FormUrlEncoded
    @POST("post/actions")
    suspend fun feedPostAction(
        @Field("actions") actions: String
    ): Response<FeedPostActionResponse>

    companion object {
        fun create(): FeedApiService {
            return RetrofitHelper.createRetrofitService(FeedApiService::class.java)
        }
    }
}
