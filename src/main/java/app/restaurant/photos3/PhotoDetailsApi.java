/*
 * Retrofit definition of a GET request for the details of one photo; the photo id goes into the
 * path, and user id, detail and city id are sent as query parameters.
 */
package app.restaurant.photos3;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Fetch photo details by the provided photo ID.
 */
public interface PhotoDetailsApi {
    @GET("photo.json/{photoId}")
    Call<ZPhotoDetails> fetchPhotoDetails(@Path("photoId") String photoId,
                                          @Query("user_id") int userId,
                                          @Query("detail") String details,
                                          @Query("city_id") int cityId);
}
