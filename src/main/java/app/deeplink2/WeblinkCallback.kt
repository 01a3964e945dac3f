/*
 * Retrofit callback that turns a deeplink lookup into navigation. A valid response with a URL
 * launches the deeplink router and then finishes. An invalid response opens the site page built
 * from path. A missing body or URL falls through to onFailure.
 */
package app.deeplink2

import com.application.zomato.routers.WeblinkRouter
import com.application.zomato.routers.data.DeeplinkResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeblinkCallback(val router: WeblinkRouter, val path: String) : Callback<DeeplinkResponse> {

    override fun onResponse(call: Call<DeeplinkResponse>, response: Response<DeeplinkResponse>) {
        response.body()?.let {
            if (it.isValidUrl) {
                it.deeplinkUrl?.let { url ->
                    WeblinkRouter.launchDeepLinkRouter(router, router, url)
                    router.finish()
                } ?: run {
                    onFailure(call, Throwable("Invalid Url"))
                }
            } else {
                // path is appended directly to the fixed site prefix, so it must carry its own
                // leading slash.
                val url = "https://www.foodapp.example" + path
                router.openUrl(url, forBrowser = it.forceBrowser ?: false)
            }
        } ?: onFailure(call, Throwable("Invalid response"))
    }

    override fun onFailure(call: Call<DeeplinkResponse>, t: Throwable) {
        // A cancelled call only finishes the router. Any other failure, including those raised
        // from onResponse, leads to the tour.
        if (call.isCanceled) {
            router.finish()
        } else {
            router.navigateToTour()
        }
    }

}
