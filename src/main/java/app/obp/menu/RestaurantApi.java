package app.obp.menu;

import com.application.zomato.data.ViewRestaurant;
import com.application.zomato.newRestaurant.models.data.v14.Restaurant;
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAds;
import com.zomato.zdatakit.restaurantModals.ZMerchantPostHeavy;

import java.util.Map;

import app.review.tags.PhotoAlbumResponse;
import app.restaurant.actions2.RestaurantReviews;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for restaurant endpoints; every method returns an unstarted Call, so nothing is
 * sent until the caller runs execute or enqueue. The headers maps are sent as extra query
 * parameters, not HTTP headers, and the getInfo integer flags are sent as numbers, so 0 still
 * appears in the URL.
 */
public interface RestaurantApi {

    /**
     * Restaurant post api
     *
     * @param resId
     * @param postId
     * @param postType
     * @param headers
     * @return Call<ZMerchantPostHeavy>
     */
    @GET("restaurant_post")
    Call<ZMerchantPostHeavy> getRestaurantPosts(
        @Query("res_id") int resId,
        @Query("post_id") String postId,
        @Query("post_type") String postType,
        @QueryMap Map<String, String> headers
    );

    /**
     * Restaurant ads api
     *
     * @param resId
     * @param headers
     * @return Call<RestaurantAds>
     */
    @GET("restaurant_v2/{resID}/ads")
    Call<RestaurantAds> getAds(
        @Path("resID") int resId,
        @QueryMap Map<String, String> headers
    );

    /**
     * Restaurant info api
     *
     * @param resId
     * @param userId
     * @param fromSearch
     * @param searchClickPosition
     * @param adsTrackingSource
     * @param requestType
     * @param isAd
     * @param moreInfo
     * @param bannerId
     * @param slotId
     * @param headers
     * @return Call<ViewRestaurant>
     */
    @GET("restaurant/{resID}/info")
    Call<ViewRestaurant> getRestaurantInfo(
        @Path("resID") int resId,
        @Query("user_id") int userId,
        @Query("from_search") int fromSearch,
        @Query("search_click_position") int searchClickPosition,
        @Query("ads_tracking_source") String adsTrackingSource,
        @Query("request_type") String requestType,
        @Query("is_ad") int isAd,
        @Query("more_info") String moreInfo,
        @Query("banner_id") int bannerId,
        @Query("slot_id") int slotId,
        @QueryMap Map<String, String> headers
    );

    /**
     * API call to request reviews
     *
     * @param resId
     * @param urlParams
     * @return Call<RestaurantReviews>
     */
    @GET("restaurant_v2/{resID}/reviews")
    Call<RestaurantReviews> getReviews(
        @Path("resID") int resId,
        @QueryMap Map<String, String> urlParams
    );

    /**
     * Album Request
     *
     * @param resId
     * @param section
     * @param count
     * @param offset
     * @param headers
     * @return Call<PhotoAlbumResponse>
     */
    @GET("restaurant/{resID}/merchantalbums")
    Call<PhotoAlbumResponse> getAlbums(
        @Path("resID") int resId,
        @Query("category") String section,
        @Query("limit") int count,
        @Query("offset") int offset,
        @QueryMap Map<String, String> headers
    );

    /**
     * Get restaurant about
     *
     * @param resId
     * @param headers
     * @return Call<Restaurant>
     */
    @GET("restaurant_v2/{resID}/about")
    Call<Restaurant> getAbout(
        @Path("resID") int resId,
        @QueryMap Map<String, String> headers
    );

    /**
     * Call to get res collections
     *
     * @param resId
     * @param headers
     * @return Call<RestaurantAds>
     */
    @GET("restaurant_v2/{resID}/collection")
    Call<RestaurantAds> getCollections(
        @Path("resID") int resId,
        @QueryMap Map<String, String> headers
    );

    /**
     * Get Res actions
     *
     * @return Call<Restaurant>
     */
    @GET("restaurant_v2/{resID}/actions")
    Call<Restaurant> getActions(
        @Path("resID") int resId,
        @QueryMap Map<String, String> headers,
        @Query("deeplink_params") String deepLinkparams
    );


}
