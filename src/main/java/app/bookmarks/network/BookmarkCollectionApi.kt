/*
 * Retrofit interface for the bookmark-collection endpoints under zomarks/, each a POST returning
 * an uncalled Call that the caller enqueues. Id-only requests are form-encoded from @Field
 * parameters. The add and manage requests take a ready-built FormBody as the whole request body.
 */
package app.bookmarks.network

import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.UserCollectionResponse
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BookmarkCollectionApi {
  @FormUrlEncoded
  @POST("zomarks/save_collection_modal.json")
  fun saveCollectionModal(
      @Field("res_id") id: String?,
      @Field("source") source: String?
  ): Call<NextPageBookmarkCollectionData>

  /**
   * The caller builds the FormBody, so this interface fixes none of its field names.
   */
  @POST("zomarks/add_collection.json") fun addCollection(@Body body: FormBody?): Call<CreateUserCollectionResponse>

  @POST("zomarks/manage_restaurant_collections.json")
  fun manageRestaurantCollections(@Body body: FormBody?): Call<CreateUserCollectionResponse>

  @FormUrlEncoded
  @POST("zomarks/delete_bookmark.json")
  fun deleteBookmark(@Field("res_id") resId: String?): Call<UserCollectionResponse>

  @FormUrlEncoded
  @POST("zomarks/delete_collection.json")
  fun deleteCollection(@Field("collection_id") collectionId: String?): Call<UserCollectionResponse>

  @FormUrlEncoded
  @POST("zomarks/delete_all_inside_collection.json")
  fun deleteAllInsideCollection(@Field("collection_id") collectionId: String?): Call<UserCollectionResponse>

  /**
   * Both ids go in one form; either may be null and is then omitted.
   */
  @FormUrlEncoded
  @POST("zomarks/remove_restaurant_from_collections")
  fun removeRestaurantFromCollections(
      @Field("res_id") resId: String?,
      @Field("collection_id") collectionId: String?
  ): Call<UserCollectionResponse>
}
