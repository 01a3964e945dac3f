/*
 * Retrofit declarations for user endpoints. The caller's collection and a user's wishlist both
 * parse into bookmark data, while user details parse into a User.
 */
package app.user.api;

import com.application.zomato.data.User;

import app.user.bookmarks.BookmarksData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {
  /**
   * The q, offset and limit parameters are sent alongside the entries of all three query maps.
   */
  @GET("zomarks/my_collection.json")
  Call<BookmarksData> getMyCollection(@QueryMap Map<String, String> map, @Query("q") String str, @QueryMap Map<String, String> map2, @QueryMap Map<String, String> map3, @Query("offset") int i, @Query("limit") int i2);

  @GET("userdetails.json/{user_id}")
  Call<User> getUserDetails(@Path("user_id") int i, @Query("browser_id") int i2, @Query("type") String str, @Query("start") int i3, @Query("count") int i4, @QueryMap Map<String, String> map);

  /**
   * user_id fills the path segment. The two doubles are sent as presentlat and presentlon, along
   * with city_id, q and the entries of both maps.
   */
  @GET("user-wishlist.json/{user_id}")
  Call<BookmarksData> getWishlist(@Path("user_id") int i, @Query("browser_id") int i2, @Query("type") String str, @Query("start") int i3, @Query("count") int i4, @Query("city_id") int i5, @Query("presentlat") double d, @Query("presentlon") double d2, @Query("q") String str2, @QueryMap Map<String, String> map, @QueryMap Map<String, String> map2);
}
