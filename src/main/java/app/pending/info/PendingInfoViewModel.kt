/*
 * Turns the pending-step info posted by PendingInfoRepository into a list of snippet data and
 * publishes it through items. The init block subscribes to both of the repository's LiveData.
 * Calling loadMetaFromSharedPrefs therefore leads to buildItems, and calling updateCafeteria leads
 * to an overlay update once the login-details status arrives. Layout choices read the stored
 * current user state from SharedPrefs each time they are needed. Button clicks arrive through
 * onActionClick and become deeplinkEvent, scanQrEvent or cafeteriaSelectEvent emissions together
 * with analytics events.
 */
package app.pending.info

import android.view.Gravity
import app.actionbutton.ActionButtonInteraction
import app.auth.DrawableUris
import app.collapse.overlay.OverlayViewModel
import app.databinding.R
import app.databinding.ResourceIds
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.user.keys.LoginDetailsEventKey
import analytics.SingleLiveEvent
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.baseclasses.InfoIconType
import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData
import com.library.tonguestun.faworderingsdk.pendingInfo.model.InfoMetaDataResponse
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData
import com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo.SnippetMisaToData
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagewithtwotext.SnippetImageWithTwoTextData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

class PendingInfoViewModel(private val repository: PendingInfoRepository) : OverlayViewModel(), ActionButtonInteraction {
    /**
     * These two events carry no payload; onActionClick sets them to null only to notify observers.
     */
    val cafeteriaSelectEvent = SingleLiveEvent<Void?>()
    val scanQrEvent = SingleLiveEvent<Void?>()
    /**
     * Replaced as a whole on each buildItems call and never changed item by item.
     */
    val items = MutableLiveData<List<UniversalRvData>>()
    var deeplinkEvent = SingleLiveEvent<String>()
    /**
     * The list order is fixed: header snippets first, then one benefit snippet per benefit, then
     * one button per action. In the QR-scanning state the header is a single image snippet that
     * carries the title and description. In any other state the image snippet gets empty texts,
     * and the title and description follow as two separate text snippets. Example: 2 benefits and
     * 1 action give 1+2+1 = 4 items while scanning, and 3+2+1 = 6 otherwise.
     */
    private fun buildItems(metaDataResponse: InfoMetaDataResponse) {
        val items: MutableList<UniversalRvData> = ArrayList()
        // When no state is stored, the default NOT_LOGGED_IN is used, which selects the
        // non-scanning layout.
        val currentState = SharedPrefs.getString(
            "fw_user_current_state",
            FwUserState.NOT_LOGGED_IN.userState
        )
        val isQRScanning = currentState == FwUserState.QR_SCANING.userState
        if (isQRScanning) {
            // A null infoIconType is passed on as an empty string rather than null.
            items.add(
                buildImageTextSnippet(
                    metaDataResponse.infoIconType ?: "", metaDataResponse.title,
                    metaDataResponse.description,
                    iconGravity, contentGravity
                )
            )
        } else {
            items.add(
                buildImageTextSnippet(
                    metaDataResponse.infoIconType ?: "", "",
                    "",
                    iconGravity, contentGravity
                )
            )
            // Only the title gets base spacing as its top padding; the description below it gets
            // 0.
            items.add(
                buildTextSnippet(
                    metaDataResponse.title,
                    27, R.color.sushi_grey_900, Gravity.CENTER,
                    ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)
                )
            )
            items.add(
                buildTextSnippet(
                    metaDataResponse.description,
                    13, R.color.sushi_grey_800, Gravity.CENTER, 0
                )
            )
        }

        // A null benefits or action list adds nothing, and an empty list adds nothing either.
        if (metaDataResponse.benefits != null) {
            for (item in metaDataResponse.benefits) {
                items.add(
                    buildBenefitSnippet(
                        item.icon, item.title,
                        item.description
                    )
                )
            }
        }

        if (metaDataResponse.action != null) {
            for (item in metaDataResponse.action) {
                items.add(
                    buildButtonSnippet(
                        item.buttonType ?: "solid",
                        item.buttonText, item.buttonAction
                    )
                )
            }
        }
        // Setting value must happen on the main thread; buildItems is reached from the
        // infoMetaLiveData observer.
        this.items.value = items
    }

    /**
     * Builds an action button with base spacing as its margin on all four sides. The action data
     * is stored in the snippet exactly as given.
     */
    fun buildButtonSnippet(
        buttonType: String, text: String?,
        action: ButtonActionData?
    ): SnippetActionButtonData {
        return SnippetActionButtonData(
            buttonType,
            text,
            action,
            false,
            MarginData(
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)
            ),
            null
        )
    }

    /**
     * Builds a benefit row. The title is created as text type 25 in black and the description as
     * type 13 in grey 800, with base padding on every side.
     */
    fun buildBenefitSnippet(
        image: String?,
        title: String?, description: String?
    ): SnippetMisaToData {
        return SnippetMisaToData(
            ZTextData.create(25, null, title, null, null, null, null, 0, R.color.sushi_black),
            image,
            ZTextData.create(13, null, description, null, null, null, null, 0, R.color.sushi_grey_800),
            null,
            PaddingData(
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)
            ),
            null
        )
    }

    /**
     * The icon comes from getIconUri. The title is created as text type 37 and the description as
     * type 25. buildItems supplies both gravities from the state-dependent getters.
     */
    fun buildImageTextSnippet(
        iconType: String?, title: String?,
        description: String?,
        iconGravity: Int,
        contentGravity: Int
    ): SnippetImageWithTwoTextData {
        var iconUri = getIconUri(iconType)
        val titleTextData = ZTextData.create(37, null, title, null, null, null, null, 0, R.color.sushi_grey_900)
        val descriptionData = ZTextData.create(25, null, description, null, null, null, null, 0, R.color.sushi_black)
        return SnippetImageWithTwoTextData(
            iconUri, titleTextData, iconGravity, descriptionData, contentGravity, null,
            PaddingData(
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)
            ),
            null
        )
    }

    /**
     * Maps an icon type string to a drawable URI. Null or any value that matches no listed type
     * yields PAY_ONLINE.
     */
    fun getIconUri(infoType: String?): String {
        return when (infoType) {
            InfoIconType.CAFE_SELECTION.iconType -> DrawableUris.SELECT_CAFE
            InfoIconType.QR_SCANING.iconType -> DrawableUris.QR_CODE
            InfoIconType.PERSONAL_INFO.iconType -> DrawableUris.EMAIL_VERIFY
            InfoIconType.CAFE_SELECTION.iconType -> DrawableUris.SELECT_CAFE
            InfoIconType.INVALID_COMPANY.iconType -> DrawableUris.INVALID_COMPANY
            else -> DrawableUris.PAY_ONLINE
        }
    }

    /**
     * Builds a single-text snippet. topPadding fills the first PaddingData slot and base spacing
     * fills the other three.
     */
    fun buildTextSnippet(
        title: String?, titleType: Int, titleColor: Int,
        titleAlignment: Int, topPadding: Int
    ): SnippetTwoTextData {
        return SnippetTwoTextData(
            ZTextData.create(titleType, null, title, null, null, null, null, 0, titleColor),
            titleAlignment,
            null, 0,
            null, PaddingData(
                topPadding,
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)
            )
        )
    }

    /**
     * Each access reads the stored state again, so the alignment follows the state at build time:
     * START while QR scanning, CENTER otherwise.
     */
    private val contentGravity: Int
        private get() {
            val currentState = SharedPrefs.getString(
                "fw_user_current_state",
                FwUserState.NOT_LOGGED_IN.userState
            )
            return if (currentState == FwUserState.QR_SCANING.userState) Gravity.START else Gravity.CENTER
        }
    /**
     * The mirror of contentGravity: CENTER while QR scanning, START otherwise.
     */
    private val iconGravity: Int
        private get() {
            val currentState = SharedPrefs.getString(
                "fw_user_current_state",
                FwUserState.NOT_LOGGED_IN.userState
            )
            return if (currentState == FwUserState.QR_SCANING.userState) Gravity.CENTER else Gravity.START
        }

    /** Sends the scanned cafeteria code with the user's current step. */
    fun updateCafeteria(currentState: String?, qrCode: String?) = repository.updateCafeteria(currentState, qrCode)

    /** Shows the pending step's info stored with the user. */
    fun loadMetaFromSharedPrefs() = repository.loadMetaFromSharedPrefs()

    /**
     * Null action data is ignored. A DEEPLINK action emits its deeplink and logs the home-button
     * analytics event only when the deeplink begins with the home prefix checked below. A
     * BUTTON_CLICK action is split on whether actionKey contains SCAN_QR, and every other key
     * opens cafeteria selection. Any other actionType does nothing.
     */
    override fun onActionClick(callbackKey: ButtonActionData?) {
        if (callbackKey != null) {
            if (callbackKey.actionType == "DEEPLINK") {
                // A null deeplink is not emitted, and it skips the analytics event.
                callbackKey.deeplink?.let { deeplinkEvent.value = it }
                if (callbackKey.deeplink?.startsWith("e2z://faw/home") == true) {
                    AnalyticsEvent.setEventName(FwEventName.USE_FW_BUTTON_CLICK.eventName)
                        .create(emptyList())
                }
            } else if (callbackKey.actionType == "BUTTON_CLICK") {
                // This is a substring match, so any key that contains SCAN_QR takes this branch,
                // not only an exact match.
                if (callbackKey.actionKey.contains("SCAN_QR")) {
                    AnalyticsEvent.setEventName(FwEventName.SCAN_QR_BUTTON_CLICK.eventName).create(emptyList())
                    scanQrEvent.value = null
                } else {
                    cafeteriaSelectEvent.value = null
                    AnalyticsEvent.setEventName(FwEventName.SELECT_YOUR_CAFETERIA_BUTTON_CLICK.eventName).create(emptyList())
                }
            }
        }
    }

    /**
     * Ignores modelClass and always builds a PendingInfoViewModel over the given repository; the
     * cast to T is unchecked.
     */
    class PendingInfoViewModelFactory(private val repository: PendingInfoRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PendingInfoViewModel(repository) as T
        }
    }

    init {

        // Registered with observeForever, so it runs without a lifecycle owner. Each meta post
        // calls showErrorOverlay and then rebuilds the whole list.
        repository.infoMetaLiveData.observeForever { metaDataResponse: InfoMetaDataResponse ->
            showErrorOverlay()
            buildItems(metaDataResponse)
        }
        repository.loginDetailsLiveData.observeForever { resource: Resource<FWLoginDetails> ->
            // Dispatches on the position of the status constant: first, second and third
            when (resource.status.ordinal) {
                // Ordinal 0 calls showErrorOverlay and publishes a LoginDetailsEventKey event with
                // a null payload. Reordering the status enum would change which branch runs.
                0 -> {
                    showErrorOverlay()
                    EventBus.publish(BusEvent(LoginDetailsEventKey, null))
                }
                1 -> showNetworkError()
                2 -> showProgress()
                else -> {}
            }
        }
    }
}
