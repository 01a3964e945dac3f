/*
 * Retrofit definition of one GET request that fetches a page of a restaurant's photos for a
 * category. The restaurant id fills the path, and offset, limit and category become query
 * parameters. Each entry of the language map is added as a further query parameter.
 */
package app.restaurant.photos3;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PhotoCategoryApi {
    @GET("restaurant/{resid}/categoryphotos")
    Call<PhotoAlbumsResponse> fetchCategoryPhotos(@Path("resid") int resId,
                                                  @Query("offset") int offset,
                                                  @Query("limit") int limit,
                                                  @Query("category") String categoryId,
                                                  @QueryMap Map<String, String> langParams);
}
