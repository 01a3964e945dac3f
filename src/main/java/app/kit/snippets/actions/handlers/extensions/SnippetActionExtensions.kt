package app.kit.snippets.actions.handlers.extensions

import android.app.Activity
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.crystalrevolution.util.CrystalSnippetInteractionProviderImpl
import com.library.zomato.ordering.data.OrderPromo
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/** Runs a snippet's click action from the activity (see ViewUtils2.handleActions); none: nothing runs. */
fun handleActionWithActivity(clickAction: ActionItemData?, activity: Activity?) =
    ViewUtils2.handleActions(clickAction, activity)

/** Runs a snippet's click action from the crystal screen's activity while the provider still holds it. */
fun CrystalSnippetInteractionProviderImpl.handleAction(clickAction: ActionItemData?) =
    handleActionWithActivity(clickAction, getActivity())

/**
 * The promo that a type-11 snippet (a promo tile) shows, for its details sheet: title, subtitle, image and the tag's
 * text as the voucher code (as the bank-offer path builds one); null when the snippet names neither a title nor a code.
 */
fun ImageTextSnippetDataType11.toOrderPromo(): OrderPromo? {
    val code = (tagButton as TagData?)?.tagText?.text
    if (title?.text.isNullOrEmpty() && code.isNullOrEmpty()) return null
    return OrderPromo().also { promo ->
        promo.title = title?.text ?: ""
        promo.subtitle = subtitle?.text ?: ""
        promo.image = (imageData as ImageData?)?.url ?: ""
        promo.voucherCode = code ?: ""
    }
}

/** Sends the impressions of the given tracking lists to the tracking listener (as r0.b5 does for clicks). */
fun TrackingListener.trackImpressions(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)
