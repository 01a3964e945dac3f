/*
 * Retrofit declaration of a form-encoded POST that sends phone and country_id as form fields; the
 * map entries are added to the URL as query parameters.
 */
package d.b.b.b.phone.listeners;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PhoneVerificationApi {
    @FormUrlEncoded
    @POST("order/number_verification.json/is_phone_verified")
    Call<StatusResponse> isPhoneVerified(
            @Field("phone") String phone,
            @Field("country_id") String countryId,
            @QueryMap Map<String, String> headerMap);
}
