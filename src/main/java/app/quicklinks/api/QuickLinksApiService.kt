/*
 * Retrofit endpoints that each POST a map body to a URL given by the caller: one returns the quick
 * links, the other the result of saving their order. Either may return a null call.
 */
package app.quicklinks.api

import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface QuickLinksApiService {
    @POST
    fun fetchQuickLinks(
        @Url url: String,
        @Body body: HashMap<String, Any>
    ): Call<QuickLinksData>?

    @POST
    fun updateQuickLinks(
        @Url url: String,
        @Body body: HashMap<String, Any>
    ): Call<UpdateQuickLinksResponseData>?
}
