/*
 * Fetches the interstitial showcase when the observed event first becomes active, builds its view
 * data and shows it, then reports the view and handles button taps. The fetching and fetched flags
 * live in the companion, so every instance shares them: once any dialog is shown, no instance
 * fetches again in this process. The live value holds the dialog handed back through
 * onDialogFallback.
 */
package app.showcase.interstitial

import analytics.SingleLiveEvent
import android.app.Dialog
import android.content.Context
import app.analytics2.TrackingEventSender
import app.network.util.NetworkUtils
import app.ui.showcase.dialog.ActionClickListener
import app.ui.showcase.dialog.BottomShowcaseData
import app.ui.showcase.dialog.HomeShowcaseDialog
import app.ui.showcase.dialog.HomeShowcaseViewObject
import app.ui.showcase.dialog.ShowcaseDialogCallback
import com.application.zomato.main.showcase.ShowcaseData
import com.application.zomato.main.showcase.TextColorDefaults as ShowcaseTextMapper
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import app.utils.ActivityUtils

class ShowcaseDialog(private val context: Context) : SingleLiveEvent<Dialog?>(), ShowcaseDialogCallback, ActionClickListener {
    private val repository: ShowcaseRepository
    private var trackingListener: ShowcaseTrackingListener? = null
    private var campaignId: Int? = null

    init {
        repository = ShowcaseRepositoryImpl()
    }

    public override fun onDialogFallback(dialog: Dialog?) {
        setValue(dialog)
    }

    /**
     * The viewed report is sent only when the last fetched showcase carried a campaign id, and its
     * result is ignored.
     */
    public override fun onDialogShown() {
        val id = campaignId
        if (id != null) {
            val apiClient = ShowcaseApiClient()
            apiClient.getApi().markViewed(id, NetworkUtils.getVersionMap())
                .enqueue(ViewedCallback())
        }

        // Marking fetched here rather than on fetch success lets a later activation retry when
        // nothing was shown.
        isFetched = true
    }

    public override fun onActionClick(actionItem: ActionItemData?, trackingData: BaseTrackingData?) {
        val dialog = getValue()
        if (dialog != null) {
            dialog.dismiss()
        }

        // Only deeplink actions navigate; any other action type just closes the dialog.
        val actionData = actionItem?.actionData
        if (actionData is DeeplinkActionData) {
            ActivityUtils.openDeeplink(context, actionData.url, null)
            // A tap event needs a tracking listener, which exists only after showShowcase received
            // non-null data.
            if (trackingListener != null && trackingData != null) {
                TrackingEventSender.sendTrackingEvents(trackingData, "tap")
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // The fetching guard stops a second activation from starting a parallel request before the
        // first callback clears it.
        if (!isFetched && !isFetching) {
            isFetching = true
            repository.fetchShowcase(ShowcaseFetchCallback(this))
        }
    }

    companion object {
        var isFetching = false
        var isFetched = false

        fun showShowcase(context: ShowcaseDialog, value: ShowcaseData?) {
            // The campaign id is overwritten before the null check, so null data clears any
            // earlier id.
            context.campaignId = value?.campaignId
            if (value == null) return
            val listener = ShowcaseTrackingListener(context.context)
            context.trackingListener = listener
            val showcaseMapper = ShowcaseTextMapper
            // Nothing is shown unless the data has an image or bottom items.
            if (value.image != null || value.bottomItems != null) {
                val curContext = listener.contextRef.get()
                val interstitialImage = value.image
                var homeShowcaseViewObject: BottomShowcaseData? = null
                value.bottomItems?.let { showcaseBottomItems ->
                    val title = ZTextData.create(
                        27,
                        showcaseBottomItems.titleData?.let { showcaseMapper(it) }
                    )
                    val subtitle = ZTextData.create(
                        13,
                        showcaseBottomItems.subtitleData?.let { showcaseMapper(it) }
                    )
                    // Missing buttons become an empty list, and a missing orientation becomes an
                    // empty string.
                    val items = showcaseBottomItems.buttonItems?.items ?: ArrayList()
                    val orientation = showcaseBottomItems.buttonItems?.orientation ?: ""
                    homeShowcaseViewObject = BottomShowcaseData(
                        title,
                        subtitle,
                        items,
                        orientation,
                        showcaseBottomItems.bgColor
                    )
                }

                // The blocker flag is true only when the data sets it explicitly; null counts as
                // false.
                val data = HomeShowcaseViewObject(interstitialImage, homeShowcaseViewObject, value.blocker == true , value)
                HomeShowcaseDialog.show(curContext, data, context, context, listener)
            }
        }

    }
}
