/*
 * Retrofit GET of hygiene_rating/{res_id}: the int id fills the path, and each map entry is added
 * as a query parameter.
 */
package app.hygiene.adapter;

import com.library.zomato.ordering.hygiene.data.HygieneRatingResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HygieneApi {
    @GET("hygiene_rating/{res_id}")
    Call<HygieneRatingResponse> getHygieneRating(@Path("res_id") int res_id, @QueryMap Map<String, String> params);
}
