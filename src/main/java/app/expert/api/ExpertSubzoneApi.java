/*
 * Retrofit declarations for the subzone expert endpoint. Both methods call the same path with the
 * same query parameters and differ only in the type the response body is parsed into.
 */
package app.expert.api;

import com.application.zomato.app.GsonParser;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ExpertSubzoneApi {
  @GET("subzoneexpert.json")
  Call<ExpertSubzone.Container> fetchSubzoneExpert(
      @Query("subzone_id") int i,
      @Query("user_id") int i2,
      @Query("hash") String str,
      @QueryMap Map<String, String> map);

  /**
   * Same request as above, but the body is parsed as a review container.
   */
  @GET("subzoneexpert.json")
  Call<GsonParser.ReviewContainer> fetchSubzoneExpertReviews(
      @Query("subzone_id") int i,
      @Query("user_id") int i2,
      @Query("hash") String str,
      @QueryMap Map<String, String> map);
}
