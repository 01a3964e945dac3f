/*
 * Holds the gold thank-you page state and publishes its recycler rows through contentLiveData.
 * loadContent either renders a model supplied up front at once, or posts a loading overlay and
 * requests the model with params parsed from queryString. GoldThankYouCallback then assigns model
 * and posts either the built rows or an empty-state overlay, so buildContentList reads whatever
 * model was last set.
 */
package d.c.a.o0.goldthankyou

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouHeaderRenderer
import app.bootstrap.AppPrefs
import app.red.network.RedApiService
import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.library.commons.network.util.UrlUtils
import app.resources3.ResourceUtils
import app.resources.text.TextConfig
import app.analytics.event.AnalyticsEvent
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.ArrayList
import java.util.TreeMap

class GoldThankYouViewModel(var model: GoldThankYouModel?, val queryString: String?) : ViewModel() {
    /**
     * Read-only from outside, but postContent casts it back, so it must stay a MutableLiveData.
     */
    val contentLiveData: LiveData<List<UniversalRvData>> = MutableLiveData()

    /**
     * Returns this view model for any requested class; the cast is unchecked.
     */
    class Factory(val model: GoldThankYouModel?, val queryString: String?) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GoldThankYouViewModel(model, queryString) as T
        }
    }

    /**
     * Reports one page view to two sinks: the shared tracker, which is skipped when it is null,
     * and an AnalyticsEvent carrying the subscription type and city id.
     */
    fun trackPageView(subscriptionType: String?) {
        val analyticsManager = AnalyticsManager.getInstance()
        val builder = ZAnalyticEvent.builder()
        builder.appsFlyerEnabled = true
        builder.firebaseEnabled = true
        builder.eventName = "GoldThankYouPageViewed"
        builder.properties = mapOf("SubscriptionType" to subscriptionType, "UserID" to AppPrefs.getUid2(), "CityID" to ZomatoApp.instance.cityId)
        val event = builder.build()
        analyticsManager.tracker?.track(event)
        val analyticsEvent = AnalyticsEvent.newBuilder()
        analyticsEvent.componentName = "GoldThankYouPageViewed"
        analyticsEvent.variable1 = subscriptionType
        analyticsEvent.variable2 = ZomatoApp.instance.cityId.toString()
        analyticsEvent.send()
    }

    fun loadContent() {
        if (model != null) {
            trackPageView(model?.planText)
            postContent(buildContentList())
        } else {
            postContent(createOverlayData())
            // A null call result skips enqueue, which leaves the loading overlay in place.
            ApiClients.create(RedApiService::class.java).postThankYou(HashMap<String?, String?>(buildThankYouQueryParams()), NetworkUtils.getLanguageParams())?.enqueue(GoldThankYouCallback(this))
        }
    }

    /**
     * setValue must run on the main thread, and each call replaces the whole list.
     */
    fun postContent(list: List<UniversalRvData>) {
        (contentLiveData as MutableLiveData<List<UniversalRvData>>).value = list
    }

    // Splits "key=value&key2=value2" into decoded params; Java split semantics drop trailing empty parts
    private fun buildThankYouQueryParams(): Map<String, String> {
        // TreeMap sorts the keys and keeps the last value of a repeated key. Example:
        // "a=1&b&c=x%20y" gives a="1", b="" and c decoded.
        val treeMap = TreeMap<String, String>()
        queryString?.let {
            for (it1 in "&".toPattern().split(queryString)) {
                val split = "=".toPattern().split(it1)
                // "=v" also lands here, with an empty key. "a=b=c" splits into three parts and
                // falls through, storing a with an empty value.
                if (split.size == 2) {
                    treeMap[UrlUtils.decode(split[0])] = UrlUtils.decode(split[1])
                } else if (!TextUtils.isEmpty(split[0])) {
                    treeMap[UrlUtils.decode(split[0])] = ""
                }
            }
        }
        return treeMap
    }

    private fun createOverlayData(): List<UniversalRvData> {
        val universalOverlayData = UniversalOverlayData()
        universalOverlayData.sizeType = 5
        universalOverlayData.overlayType = 2
        universalOverlayData.progressBarType = 1
        universalOverlayData.backgroundColor = ResourceUtils.getColorById(R.color.color_transparent)
        return listOf(universalOverlayData)
    }

    /**
     * Adds the header row, with an empty URL when the banner is null, then the content row; a null
     * model yields the empty-state list.
     */
    fun buildContentList(): List<UniversalRvData> {
        val arrayList = ArrayList<UniversalRvData>()
        model?.let {
            arrayList.add(GoldThankYouHeaderRenderer.Data(it.bannerImageUrl ?: ""))
            arrayList.add(GoldThankYouContentRenderer.Data(it))
        }
        return if (arrayList.isEmpty()) buildEmptyContentList() else arrayList
    }

    fun buildEmptyContentList(): List<UniversalRvData> {
        val textConfig = TextConfig()
        val universalOverlayData = UniversalOverlayData()
        universalOverlayData.sizeType = 1
        universalOverlayData.overlayType = 1
        universalOverlayData.noContentViewData = textConfig
        // Chosen at build time: 1 when the network is available, otherwise 0.
        universalOverlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
        return listOf(universalOverlayData)
    }
}
