/*
 * A Retrofit endpoint that posts a restaurant id, a catalogue item id and optional postback
 * parameters as query values and returns a catalogue model.
 */
package app.healthy.menu

import com.library.zomato.ordering.healthy.data.CatalogueModel
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface CatalogueApi {

    @POST("https://api.ordering.example/gw/menu/v1/item_details")
    fun fetchItemDetails(@Query("res_id") resId: Int, @Query("ctl_id") ctlId: String, @Query("postback_params") postbackParams: String?): Call<CatalogueModel>
}
