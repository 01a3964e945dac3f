package app.crystal.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.view.ids.StringRes
import app.analytics.AnalyticsEvents
import com.library.zomato.ordering.crystal.v4.response.ScratchCardDetails
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardTopFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import kotlin.jvm.internal.Ref

class DeeplinkClickListener(
    state: ScratchCardDetails.ScratchCardState?,
    val actionItem: ActionItemData?,
    val fragment: ScratchCardTopFragment,
    transitionView: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An absent, non-deeplink or empty URL makes the click do nothing.
        val deeplink = (actionItem?.actionData as? DeeplinkActionData)?.url?.takeIf { it.isNotEmpty() }
        deeplink?.let { url ->
            fragment.apply {
                val amount = getAmountText()
                // The URL is already non-empty here, so the shared event is always logged before
                // navigating.
                if (TextUtils.isEmpty(url).not())
                    AnalyticsEvents.trackO2CrystalScratchCardAction(
                        trackingData,
                        amount,
                        ScratchCardTrackingData.EVENT_SHARED
                    )
                val uri = Uri.parse(url)

                // A URL whose host is "share" opens the system share chooser with the "message"
                // query parameter as plain text. Any other URL is opened as an app deeplink.
                if (uri.host == "share") {
                    val whatsappShareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, uri.getQueryParameter("message"))
                    }
                    val shareIntent = Intent.createChooser(
                        whatsappShareIntent,
                        ResourceUtils.getString(StringRes.toast_share_longpress)
                    )
                    startActivity(shareIntent)
                } else {
                    // Throws if the fragment is detached and has no activity at click time.
                    ActivityUtils.openDeeplink(
                        activity?.applicationContext ?: throw NullPointerException(),
                        url,
                        null
                    )
                }
            }
        }
    }
}
