/*
 * Retrofit endpoint declarations for three requests: a tab's details, a masked phone number for an
 * order, and reorder details. Each returns a Call that the caller must execute or enqueue.
 */
package app.ordering.tips.network;

import com.library.zomato.ordering.data.GsonGenericReorderResponse;
import com.library.zomato.ordering.data.TabResponse;
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TipsApi {
    @GET("order/tab.json/{tabID}")
    Call<TabResponse> getTabDetails(@Path("tabID") String tabId);

    /**
     * Form-encoded POST, so the three arguments travel in the body as order_id, phone_str and
     * entity_type.
     */
    @FormUrlEncoded
    @POST("get_masked_number.json")
    Call<MaskedNumberApiResponse> getMaskedNumber(@Field("order_id") String orderId, @Field("phone_str") String phoneStr, @Field("entity_type") String entityType);

    /**
     * The tab key goes out as tab_id, and every entry of the map is added as a further query
     * parameter.
     */
    @GET("order/reorder.json")
    Call<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> getReorderDetails(@Query("tab_id") String tabKey, @QueryMap Map<String, String> queryMap);
}
