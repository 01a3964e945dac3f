/*
 * Declares the search backend's Retrofit POST endpoints and the URLs they are called with. Every
 * method takes its full target through @Url, so the caller picks the endpoint from the companion's
 * constants or builds one itself. Five of the seven take a string-keyed map body, while the
 * quick-links order and form posts take prebuilt OkHttp bodies. The companion also holds
 * LocationPostBody, a Gson-annotated location payload.
 */
package d.a.a.a.w0.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import app.callback3.ApiClient
import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SearchApi {
    /**
     * Each method returns a Retrofit Call that the caller must enqueue or execute; nothing is sent
     * until then.
     */
    @POST
    fun getSuggestions(
        @Url url: String,
        @Body data: HashMap<String?, Any?>
    ): Call<AutoSuggestAPIResponse?>?

    @POST
    fun getBlankState(
        @Url url: String,
        @Body blankStateRequest: HashMap<String?, Any?>
    ): Call<SearchBlankStateAPIResponse?>?

    @POST
    fun getSearchResults(
        @Url url: String,
        @Body searchRequest: HashMap<String?, Any?>
    ): Call<SearchAPIResponse?>?

    @POST
    fun getQuickLinks(
        @Url url: String,
        @Body blankStateRequest: HashMap<String?, Any?>
    ): Call<Any?>?

    @POST
    fun setQuickLinksOrder(
        @Url url: String,
        @Body blankStateRequest: RequestBody
    ): Call<Any?>?

    @POST
    fun getBouncebackSearchResults(
        @Url url: String,
        @Body params: HashMap<String?, Any?>
    ): Call<SearchAPIResponse?>?

    @POST
    fun postForm(
        @Url url: String,
        @Body params: FormBody
    ): Call<Any?>?

    companion object UrlConstants {
        // Read once when the companion is first initialized, so every URL below is fixed to the
        // server configured at that moment.
        val apiServer = ApiClient.config.apiServerWithoutVersion

        // Every endpoint URL is built by plain concatenation, e.g. server + "gateway/search/" +
        // "v1/get_suggestions".
        val searchBaseUrl = apiServer + "gateway/search/"
        val suggestionsUrl = searchBaseUrl + "v1/get_suggestions"
        val blankStateUrl = searchBaseUrl + "v1/get_blank_state"
        val searchResultsUrl = searchBaseUrl + "v1/get_search_results"
        val tiffinsUrl = searchBaseUrl + "v1/get_tiffins"
        val healthyDishesUrl = searchBaseUrl + "v1/get_healthy_dishes"

        //Bouncback search results.
        val bouncebackSearchResultsUrl = searchBaseUrl + "v1/get_bounceback_search_results"

        // Quick Links
        val quickLinksUrl = searchBaseUrl + "v1/get_quick_links"
        val setQuickLinksOrderUrl = searchBaseUrl + "v1/set_quick_links_order"

        // Gson payload for a place: @Expose marks each field for serialization, and
        // @SerializedName gives the snake_case keys, e.g. placeID is written as place_id. All
        // fields default to null.
        data class LocationPostBody(
            @field:Expose @field:SerializedName(
                "entity_type") val entityType: String? = null, @field:Expose @field:SerializedName(
                "entity_id") val entityId: String? = null, @field:Expose @field:SerializedName(
                "place_type") val placeType: String? = null, @field:Expose @field:SerializedName(
                "place_id") val placeID: String? = null,
            @field:Expose @field:SerializedName("place_name") val placeName: String? = null,
            @field:Expose @field:SerializedName("cell_id") val cellID: String? = null
        ) {
            /**
             * Keeps the data-class field order but prints these property names, not the JSON keys.
             */
            override fun toString(): String {
                return "LocationPostBody(" +
                        "entityType=" + entityType +
                        ", entityId=" + entityId +
                        ", placeType=" + placeType +
                        ", placeID=" + placeID +
                        ", placeName=" + placeName +
                        ", cellID=" + cellID +
                        ")"
            }
        }
    }
}
