/*
 * Declares the Retrofit endpoints for collection pages; each method returns an unexecuted Call
 * whose JSON body is converted to CollectionApiResponseV2.
 */
package app.collection.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.collection.model.CollectionApiResponseV2

interface CollectionApi {
    /**
     * Only the collection id is sent, as the collection_id query parameter.
     */
    @GET("galvotro/res_collection")
    fun fetchGalvotroCollections(@Query("collection_id") id: String): Call<CollectionApiResponseV2>

    @GET("get_user_collection_details.json?")
    fun fetchUserCollectionDetails(
        @Query("user_collection_id") userCollectionId: String?,
        @Query("city_id") cityId: Int?,
        @Query("entity_id") entityId: Int?,
        @Query("entity_type") entityType: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @QueryMap postParams: Map<String, String>?,
        @Query("is_ad") isAd: Int?,
        @Query("more_info") moreInfo: String?,
        @Query("user_id") userId: Int?,
        @Query("start") startIndex: Int?,
        @Query("count") count: Int?,
        @Query("") logPageLoadStory: String?,
        @Query("banner_id") bannerId: Int?,
        @Query("slot_id") slotId: Int?,
        @Query("shared_info") sharedInfo: String?,
        @Query("") logUserAban: String?,
        @Query("ads_tracking_source") adsTrackingSource: String?
    ): Call<CollectionApiResponseV2>
}
