/*
 * Declares two Retrofit endpoints returning PromoResponse: a GET on cashless/promo keyed by
 * restaurant id, postback params and payment method, and a POST on order/promo taking a free query
 * map and a form body.
 */
package app.promo.list;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.FormBody;

public interface PromoApi {

    @GET("cashless/promo")
    Call<PromoResponse> fetchPromo(@Query("res_id") int resId,
                                  @Query("postback_params") String postBackParams,
                                  @Query("payment_method_type") String paymentType,
                                  @Query("payment_method_id") String paymentMethodId);


    @POST("order/promo")
    Call<PromoResponse> submitPromo(@QueryMap Map<String, String> queryMap, @Body FormBody requestBody);
}
