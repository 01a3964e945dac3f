package app.promo.list;

import java.util.Map;

import m5.d_2;
import m5.g0.a;
import m5.g0.f;
import m5.g0.o;
import m5.g0.t;
import m5.g0.u;

import okhttp3.FormBody;

public interface PromoApi {

    /**
     * Query values are sent as given, so null arguments are expected to be left out of the
     * request.
     */
    @f("cashless/promo")
    d_2<PromoResponse> fetchPromo(@t("res_id") int resId,
                                  @t("postback_params") String postBackParams,
                                  @t("payment_method_type") String paymentType,
                                  @t("payment_method_id") String paymentMethodId);


    /**
     * Dynamic query parameters go in the map, the form body carries the payload.
     */
    @o("order/promo")
    d_2<PromoResponse> submitPromo(@u Map<String, String> queryMap, @a FormBody requestBody);
}
