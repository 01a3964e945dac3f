/*
 * Drives the QR code screen in one of two modes chosen by the page type. Offline recharge reads a
 * stored code and card number from shared preferences and renders the code directly. Any other
 * page type sends an analytics event, fetches referral data for the stored user id, and renders
 * the qrCode it returns. Both paths end in the repository's bitmap live data, which this view
 * model observes itself. Loading, error and success states drive the overlay's progress and error
 * views. Observers attached with observeForever in init are detached in onCleared.
 */
package app.referral.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import analytics.SingleLiveEvent
import analytics.events.AnalyticsEvent
import analytics.events.EventTracker
import app.collapse.overlay.OverlayViewModel
import app.databinding.AppStrings
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.qrcode.activity.PageType
import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName

class QrCodeViewModel(private val pageType: PageType, @JvmField val generateQRRepository: ReferralRepository) : OverlayViewModel(), Observer<Resource<Bitmap>> {

    @JvmField
    val qrVisibility = MutableLiveData<Int>(View.GONE)
    @JvmField
    val referVisibility = MutableLiveData<Int>()
    @JvmField
    val subtext = MutableLiveData<String?>()
    @JvmField
    val cardNumber = MutableLiveData<String?>()
    val qrBitmap = MutableLiveData<Bitmap?>()
    @JvmField
    val messageEvent = SingleLiveEvent<String?>()
    /**
     * Assigned only in referral mode; it stays null in offline recharge, and onCleared then skips
     * it.
     */
    private var referralObserver: Observer<Resource<ReferFriendsResponse>>? = null

    init {
        // Registered before any generateQrCode call in init, so that call's LOADING and result
        // states reach onChanged.
        generateQRRepository.bitmapLiveData.observeForever(this)
        if (pageType == PageType.OFFLINE_RECHARGE) {
            qrVisibility.value = View.GONE
            val cardNumber = SharedPrefs.getString("fw_qr_card_number", "")
            this.cardNumber.value = cardNumber
            this.referVisibility.value = View.VISIBLE
            this.subtext.value = ResourceUtils.getString(AppStrings.offline_recharge_subtext)
            val qrCode = SharedPrefs.getString("fw_qr_code", "")
            // TextUtils.isEmpty is true for both null and empty, so a missing stored code shows
            // the network error without starting generation.
            if (TextUtils.isEmpty(qrCode)) {
                showNetworkError()
            } else {
                generateQRRepository.generateQrCode(qrCode)
            }
        } else {
            // Sent once per view model creation in referral mode; onRetry does not resend it.
            val event = AnalyticsEvent()
            event.name = FwEventName.INVITE_REFER_FRIEND_BUTTON_CLICK.eventName
            event.isEnabled = true
            event.isTest = false
            event.send(listOf(EventTracker.getInstance()))
            this.qrVisibility.value = View.GONE
            this.referVisibility.value = View.GONE
            this.subtext.value = ResourceUtils.getString(AppStrings.refer_friends_subtext)
            // This anonymous observer is kept in a field so onCleared can detach it from the
            // repository's live data.
            referralObserver = object : Observer<Resource<ReferFriendsResponse>> {
                override fun onChanged(t: Resource<ReferFriendsResponse>?) {
                    // A null resource or status is ignored.
                    when (t?.status) {
                        Resource.Status.SUCCESS -> {
                            val referFriendsResponse: ReferFriendsResponse? = t.data
                            val qrCode = referFriendsResponse?.data?.qrCode
                            // A null qrCode and an empty one both end in the network error; only a
                            // non-empty code is rendered.
                            if (qrCode != null) {
                                if (TextUtils.isEmpty(qrCode)) {
                                    showNetworkError()
                                } else {
                                    generateQRRepository.generateQrCode(qrCode)
                                }
                            } else {
                                showNetworkError()
                            }
                        }
                        Resource.Status.LOADING -> {
                            showProgress()
                        }
                        Resource.Status.ERROR -> {
                            showNetworkError()
                        }
                        null -> {}
                    }
                }
            }.also { generateQRRepository.referralLiveData.observeForever(it) }
            val userId = SharedPrefs.getString("fw_user_id", "")
            generateQRRepository.fetchReferral(userId)
        }
    }

    /**
     * Repeats the mode's initial request step without re-registering observers, which stay
     * attached from init.
     */
    override fun onRetry() {
        if (pageType == PageType.OFFLINE_RECHARGE) {
            val qrCode = SharedPrefs.getString("fw_qr_code", "")
            if (TextUtils.isEmpty(qrCode)) {
                showNetworkError()
            } else {
                generateQRRepository.generateQrCode(qrCode)
            }
        } else {
            val userId = SharedPrefs.getString("fw_user_id", "")
            generateQRRepository.fetchReferral(userId)
        }
    }

    /**
     * For example, a SUCCESS in referral mode stores the bitmap and shows the QR view, while in
     * offline recharge only the bitmap is stored.
     */
    override fun onChanged(t: Resource<Bitmap>?) {
        when (t?.status) {
            Resource.Status.SUCCESS -> {
                qrBitmap.value = t.data
                if (pageType != PageType.OFFLINE_RECHARGE) {
                    qrVisibility.value = View.VISIBLE
                }
                showErrorOverlay()
            }
            Resource.Status.LOADING -> showProgress()
            Resource.Status.ERROR -> showNetworkError()
            null -> {}
        }
    }

    /**
     * observeForever ignores lifecycles, so without these removals the repository's live data
     * would keep this view model referenced after it is cleared.
     */
    override fun onCleared() {
        generateQRRepository.bitmapLiveData.removeObserver(this)
        referralObserver?.let { generateQRRepository.referralLiveData.removeObserver(it) }
        super.onCleared()
    }

    /**
     * Returns a QrCodeViewModel whatever modelClass is requested.
     */
    class QrCodeViewModelFactory(private val pageType: PageType, private val generateQRRepository: ReferralRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QrCodeViewModel(pageType, generateQRRepository) as T
        }
    }

}
