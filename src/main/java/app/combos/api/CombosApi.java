/*
 * Retrofit declaration of a form-encoded POST to order/combos returning a CombosResponse. Both
 * query maps and the subzone id go into the URL, while processed restaurant ids are sent as
 * repeated processed_res_ids[] form fields.
 */
package app.combos.api;

import com.library.zomato.ordering.nitro.combo.api.data.CombosResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CombosApi {
    @FormUrlEncoded
    @POST("order/combos")
    Call<CombosResponse> fetchCombos(@QueryMap HashMap<String, String> queryMap, @Query("delivery_subzone_id") String deliverySubzoneId, @Field(value = "processed_res_ids[]") List<Integer> processedResIds, @QueryMap Map<String, String> restaurantData);
}
