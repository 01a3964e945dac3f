/*
 * Declares the Retrofit endpoint that fetches the detail page data, sending every entry of the
 * given map as a URL query parameter.
 */
package app.tvshow.detail

import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TvShowDetailApi {
    @GET("watch/binge")
    fun getBingeDetails(@QueryMap queryMap: HashMap<String, String>): Call<TvShowDetailPageData>
}
