/*
 * Collects ad entries from a server snippet list and loads Google native ads for them. A response
 * is first checked for ad-bearing items, and those items are gathered into one AdDataRVItem. A
 * caller then runs loadAdMobAd for a single entry. Each loaded ad comes back wrapped through
 * AdDataPopulated, and SDK events reach AdDataActionCallback along with that entry's tracking
 * data.
 */
package com.zomato.ui.lib.data.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.ads.model.AdDataHolder
import com.zomato.ui.lib.data.ads.AdData
import com.zomato.ui.lib.data.ads.AdDataRVItem
import com.zomato.ui.lib.data.ads.ZUnifiedNativeAd
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetConfig
import com.zomato.ui.lib.uitracking.TrackingData

object AdMobUtil {

    /**
     * This is true as soon as any item is an AdDataHolder whose adData carries non-null data.
     * Input that is not a response, a null list or an empty list all give false.
     */
    fun isAdDataApplicable(data: Any?): Boolean {
        return (data as? SnippetItemListResponse<*>)?.itemList?.any {
            (it as? AdDataHolder)?.adData?.data != null
        } ?: false
    }

    /**
     * List order is kept, and entries that are not AdDataHolder or have null adData.data are
     * dropped. For example, three items with one bare entry yield two AdData, and the list may end
     * up empty.
     */
    fun getAdDataRvItem(
        snippetResponseData: SnippetItemListResponse<*>,
        uniqueId: String?,
        config: SnippetConfig? = null
    ): AdDataRVItem {
        val list: MutableList<AdData> = mutableListOf()
        snippetResponseData.itemList?.let {
            for (d in it) {
                val itemData = (d as? AdDataHolder)?.adData
                if (itemData?.data != null) {
                    list.add(itemData)
                }
            }
        }
        return AdDataRVItem(uniqueId, list, config)
    }

    /**
     * Each event goes to the callback before the base AdListener. A failed load and a successful
     * load both map to onAdFetched, with false and true respectively, and the error code is not
     * passed on.
     */
    private fun getAdViewListener(
        adDataActionCallback: AdDataActionCallback?,
        trackingData: List<TrackingData>?
    ): AdListener {
        return object : AdListener() {
            override fun onAdClicked() {
                adDataActionCallback?.onAdClicked(trackingData)
                super.onAdClicked()
            }

            override fun onAdClosed() {
                adDataActionCallback?.onAdClosed(trackingData)
                super.onAdClosed()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                adDataActionCallback?.onAdFetched(false, trackingData)
                super.onAdFailedToLoad(errorCode)
            }

            override fun onAdImpression() {
                adDataActionCallback?.onAdImpression(trackingData)
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                adDataActionCallback?.onAdFetched(true, trackingData)
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                adDataActionCallback?.onAdOpened(trackingData)
                super.onAdOpened()
            }
        }
    }

    /**
     * A fresh request with no extra settings is built for every load.
     */
    private fun getNewAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Data that is not GoogleAdMobData leaves the ad unit id empty. Every ad that arrives,
     * including each ad of a batch, is wrapped and handed to adDataPopulatedCallback.
     */
    fun loadAdMobAd(
        context: Context,
        itemData: AdData?,
        adDataActionCallback: AdDataActionCallback,
        requestBatchSize: Int,
        adDataPopulatedCallback: AdDataPopulated
    ) {
        val adMobData = (itemData?.data as? GoogleAdMobData)
        val adId = adMobData?.adId ?: ""

        val builder = AdLoader.Builder(
            context,
            adId
        ).forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                adDataPopulatedCallback.populateUnifiedNativeAdView(ZUnifiedNativeAd(unifiedNativeAd))
            }
        })

        val adListener = getAdViewListener(adDataActionCallback, itemData?.trackingData)
        // A batch size outside 1 to 5, such as 0 or 6, reaches neither branch below, so no request
        // is sent and no callback fires.
        val adLoader = builder.withAdListener(adListener).build()

        // A single request for one ad, a batched request for 2 to 5 ads
        if (requestBatchSize == 1) {
            adLoader.loadAd(getNewAdRequest())
        } else if (requestBatchSize >= 2 && requestBatchSize <= 5) {
            adLoader.loadAds(getNewAdRequest(), requestBatchSize)
        }
    }

    interface AdDataPopulated {
        fun populateUnifiedNativeAdView(unifiedNativeAd: ZUnifiedNativeAd)
    }

    /**
     * Every hook receives the trackingData of the AdData the ad was loaded for, which may be null.
     */
    interface AdDataActionCallback {
        fun onAdClicked(trackingData: List<TrackingData>?)
        fun onAdClosed(trackingData: List<TrackingData>?)
        fun onAdFetched(adObtained: Boolean, trackingData: List<TrackingData>?)
        fun onAdImpression(trackingData: List<TrackingData>?)
        fun onAdOpened(trackingData: List<TrackingData>?)
    }

}
