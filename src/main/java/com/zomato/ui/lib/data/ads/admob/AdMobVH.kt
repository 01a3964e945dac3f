/*
 * Shows one Google native ad in a RecyclerView row whose root view must be a UnifiedNativeAdView.
 * bind compares the incoming AdDataRVItem with the one already shown. If they differ, it builds
 * the snippet view once, then either fills it from an ad already attached to the first AdData or
 * asks AdMobUtil to load one. adDataRvItem, snippetView and snippetLoaded are shared state:
 * loadSnippetToAdView sets them up before populateUnifiedNativeAdView reads them. The filled
 * snippet becomes the ad view's click target and the native ad is attached last.
 */
package com.zomato.ui.lib.data.ads.admob

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.ads.AdDataRVItem
import com.zomato.ui.lib.data.ads.ZUnifiedNativeAd
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import d.k.d.j.e.k.r0

class AdMobVH : RecyclerView.ViewHolder {

    /**
     * Passed as the batch size to loadAdMobAd, so each row asks for exactly one ad.
     */
    val DEFAULT_SIZE_AD_LOAD = 1
    var context: Context
    var interaction: AdMobUtil.AdDataActionCallback
    /**
     * This is set true after the first build, and later binds reuse the existing snippetView
     * without rebuilding it.
     */
    var snippetLoaded: Boolean = false
    /**
     * This stays null until loadSnippetToAdView runs, and also when snippetType is neither type 10
     * nor type 37.
     */
    var snippetView: View? = null
    var adDataRvItem: AdDataRVItem? = null

    /**
     * bind casts itemView to UnifiedNativeAdView, so only such a view may be passed in.
     * interaction receives the events of every load this holder starts.
     */
    constructor(itemView: ViewGroup, interaction: AdMobUtil.AdDataActionCallback) : super(itemView) {
        this.context = itemView.context
        this.interaction = interaction
    }

    /**
     * The container is cleared first so a new snippet never stacks on an old one, and the row is
     * labelled with the ad tag. The snippet built matches snippetType, with rating, right-side
     * info and action buttons hidden, and title and subtitle2 forced onto one line.
     */
    private fun loadSnippetToAdView() {
        itemView.findViewById<ViewGroup>(R.id.ad_snippet_container).removeAllViews()

        itemView.findViewById<ZTag>(R.id.ad_tag).setZTagData(
            ZTagData.fromTagData(
                TagData(
                    tagText = TextData(itemView.resources.getString(R.string.ad)),
                    tagColorData = ColorData("yellow", "400")
                ),
                tagType = 0
            )
        )

        if (adDataRvItem?.snippetType == "image_text_snippet_type_10") {
            snippetView =
                ZImageTextSnippetType10(itemView.context).apply {
                    // Per-screen item sizing
                    r0.A(this, R.dimen.items_per_screen_image_text_type_10, 1, 0, 0, 0, 0, 60)
                    setPadding(
                        r0.e1(context, R.dimen.sushi_spacing_base), 0,
                        r0.e1(context, R.dimen.sushi_spacing_macro), 0
                    )
                    findViewById<View>(R.id.right_info_container).visibility = View.GONE
                    findViewById<View>(R.id.ratingSnippet).visibility = View.GONE
                    findViewById<TextView>(R.id.title).setSingleLine()
                    findViewById<TextView>(R.id.subtitle2).setSingleLine()
                }
        } else if (adDataRvItem?.snippetType == "image_text_snippet_type_37") {
            snippetView =
                ZImageTextSnippetType37(itemView.context).apply {
                    // Per-screen item sizing
                    r0.A(this, R.dimen.items_per_screen_image_text_type_10, 1, 0, 0, 0, 0, 60)
                    r0.S3(findViewById(R.id.image), R.dimen.sushi_spacing_base, null, null, null, 14)
                    findViewById<View>(R.id.action_button_1).visibility = View.GONE
                    findViewById<View>(R.id.action_button_2).visibility = View.GONE
                    findViewById<View>(R.id.rating).visibility = View.GONE
                    findViewById<TextView>(R.id.title).setSingleLine()
                    findViewById<TextView>(R.id.subtitle2).setSingleLine()
                }
        }

        // An unknown snippet type adds nothing, but the snippet is still marked as loaded.
        snippetView?.let { itemView.findViewById<ViewGroup>(R.id.ad_snippet_container).addView(it) }
        snippetLoaded = true
    }

    /**
     * Maps the ad's headline, body, advertiser, icon, star rating and first image onto the data
     * class for the current snippet, and any missing field becomes null. Both the snippet type and
     * the view's class must match. If neither branch matches, no data is set, but the ad is still
     * attached below.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: ZUnifiedNativeAd?,
        adView: UnifiedNativeAdView
    ) {
        if (nativeAd == null) return

        if (adDataRvItem?.snippetType == "image_text_snippet_type_10" && snippetView is ZImageTextSnippetType10) {
            val type10Data = ImageTextSnippetDataType10(
                isInActive = false,
                isAd = true,
                title = TextData(
                    text = nativeAd.headline,
                    color = ColorData("black", "100"),
                    font = TextSizeData("medium", "400")
                ),
                subtitle = if (nativeAd.body == null) null else TextData(
                    text = nativeAd.body,
                    color = ColorData("grey", "500"),
                    font = TextSizeData("regular", "200")
                ),
                subtitle2 = if (nativeAd.advertiser == null) null else TextData(
                    text = nativeAd.advertiser,
                    color = ColorData("grey", "500"),
                    font = TextSizeData("regular", "200")
                ),
                subtitle3 = null,
                imageData = if (nativeAd.icon == null) null else ImageData(nativeAd.icon.uri.toString()),
                rightBottomFeatureImage = null,
                rating = null,
                rightInfoTitle = TextData(
                    text = ""
                ),
                clickAction = null,
                spanLayoutConfig = null,
                infoTitle = null
            )
            (snippetView as? ZImageTextSnippetType10)?.setData(type10Data)
        } else if (adDataRvItem?.snippetType == "image_text_snippet_type_37" && snippetView is ZImageTextSnippetType37) {
            val type37Data = ImageTextSnippetDataType37(
                TextData(
                    text = nativeAd.headline,
                    color = ColorData("black", "100"),
                    font = TextSizeData("medium", "400")
                ),
                if (nativeAd.body == null) null else TextData(
                    text = nativeAd.body,
                    color = ColorData("grey", "500"),
                    font = TextSizeData("regular", "200")
                ),
                if (nativeAd.advertiser == null) null else TextData(
                    text = nativeAd.advertiser,
                    color = ColorData("grey", "500"),
                    font = TextSizeData("regular", "200")
                ),
                if (nativeAd.icon == null) null else {
                    // An icon with a null uri yields no image rather than the text of a null uri.
                    if (nativeAd.icon.uri == null) null else ImageData(nativeAd.icon.uri.toString())
                },
                // Rating is shown only when there is no advertiser text
                if (nativeAd.starRating == null) null else
                    if (nativeAd.advertiser?.isNullOrEmpty() == false) null else (RatingData()).apply {
                        // For example, a 4.5 rating with advertiser text present is dropped. With
                        // a null or empty advertiser, the 4.5 is shown.
                        this.value = nativeAd.starRating
                    },
                null,
                null,
                null,
                null,
                adDataRvItem?.itemData?.firstOrNull()?.rightButton,
                if (nativeAd.images == null || nativeAd.images.size < 1) null else {
                    if ((nativeAd.images[0] as NativeAd.Image?)?.uri == null) null
                    else ImageData((nativeAd.images[0] as NativeAd.Image?)?.uri.toString())
                },
                null,
                null
            )
            (snippetView as? ZImageTextSnippetType37)?.setData(type37Data)
        }

        // Registering the snippet as the call-to-action view makes taps on it count as ad clicks.
        // setNativeAd follows so the registered view is in place when the ad is attached.
        adView.callToActionView = snippetView
        adView.setNativeAd(nativeAd.adObject as UnifiedNativeAd)
    }

    /**
     * Rebinding is skipped if the new item equals the current one, if the two itemData lists are
     * equal, or if both first entries carry equal data. A first bind whose itemData is null is
     * also skipped, because null itemData on both sides compares equal.
     */
    fun bind(adDataRvItem: AdDataRVItem) {

        // Skip rebinding when the same ad content is already shown
        if (this.adDataRvItem == adDataRvItem || (this.adDataRvItem?.itemData == adDataRvItem.itemData)
            || (this.adDataRvItem != null && this.adDataRvItem?.itemData?.isNotEmpty() == true
                    && adDataRvItem.itemData?.isNotEmpty() == true
                    && this.adDataRvItem?.itemData?.get(0)?.data == adDataRvItem.itemData?.get(0)?.data)
        ) {

        } else {
            // This is stored before any load starts so the async callback below can tell whether
            // the holder was rebound in the meantime.
            this.adDataRvItem = adDataRvItem

            if (!snippetLoaded) {
                loadSnippetToAdView()
            }
            // Only the first AdData is used, and only when its type is "google" in any letter
            // case.
            adDataRvItem.itemData?.firstOrNull()?.let { it ->
                if (it.type.equals("google", ignoreCase = true)) {
                    // An ad already attached to the AdData is shown without a new request.
                    if (it.unifiedNativeAd != null) {
                        populateUnifiedNativeAdView(
                            it.unifiedNativeAd,
                            itemView as UnifiedNativeAdView
                        )
                    } else {
                        AdMobUtil.loadAdMobAd(context, it, interaction, DEFAULT_SIZE_AD_LOAD,
                            object : AdMobUtil.AdDataPopulated {
                                override fun populateUnifiedNativeAdView(unifiedNativeAd: ZUnifiedNativeAd) {
                                    // This is an identity check. If the holder was rebound to
                                    // another item while the request was in flight, the late ad is
                                    // dropped so it is never drawn over the new item.
                                    if (this@AdMobVH.adDataRvItem !== adDataRvItem) return
                                    this@AdMobVH.populateUnifiedNativeAdView(
                                        unifiedNativeAd,
                                        itemView as UnifiedNativeAdView
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
