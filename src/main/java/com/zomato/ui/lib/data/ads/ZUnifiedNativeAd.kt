/*
 * Wraps a Google UnifiedNativeAd as Serializable, copying its headline, images, body, icon,
 * advertiser, star rating and store into read-only fields at construction.
 */
package com.zomato.ui.lib.data.ads

import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import java.io.Serializable

class ZUnifiedNativeAd(unifiedAd: UnifiedNativeAd) : Serializable {

    private val unifiedNativeAd: UnifiedNativeAd
    val headline: String?
    val images: List<NativeAd.Image>?
    val body: String?
    val icon: NativeAd.Image?
    val advertiser: String?
    val starRating: Double?
    val store: String?


    init {
        this.unifiedNativeAd = unifiedAd
        this.headline = unifiedAd.headline
        this.images = unifiedNativeAd.images
        this.body = unifiedNativeAd.body
        this.icon = unifiedNativeAd.icon
        this.advertiser = unifiedNativeAd.advertiser
        this.starRating = unifiedNativeAd.starRating
        this.store = unifiedNativeAd.store
    }

    /**
     * Returns the wrapped ad itself, typed as Any, for callers that need the original object.
     */
    val adObject: Any
        get() = unifiedNativeAd
}
