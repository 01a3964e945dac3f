/*
 * Publishes the overlay state a screen should show through the overlayData LiveData. Each show
 * method builds a fresh CyraVioData, sets its size and overlay type plus state-specific fields,
 * then sets it directly or posts it when called off the main thread. Every retry listener attached
 * here ends in onRetry, which does nothing until a subclass overrides it. getMakeNoContentData
 * builds a TextConfig of the kind showNoContent accepts for custom empty-state text.
 */
package app.collapse.overlay

import android.view.View
import androidx.annotation.DrawableRes
import app.R
import app.callbacks3.ClickListener
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import androidx.lifecycle.MutableLiveData as r
import com.library.tonguestun.faworderingsdk.basecomponent.baseviewmodel.FwObservableViewModel
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.ui.android.overlay.CyraVioData

open class OverlayViewModel : FwObservableViewModel() {

    /**
     * Observers get each new CyraVioData, and every show call replaces the previous value.
     */
    @JvmField
    val overlayData: r<CyraVioData> = r()

    /**
     * No-op by default. Each retry listener set below calls it.
     */
    open fun onRetry() {}

    // The default-argument forms under which subclasses call the overlay states.
    fun showErrorOverlayDefault() = showErrorOverlay()

    fun showProgressDefault() = showProgress()

    fun showNoContentDefault() = showNoContent()

    fun showErrorOverlay(onBGThread: Boolean = false) {
        val cyraVioData = CyraVioData().also {
            it.setSizeType(1)
            it.ncvRefreshClickListener = object : ClickListener {
                override fun onClick(v: View?) {
                    onRetry()
                }
            }
            it.overlayType = 0
        }
        when {
            // postValue may be called from any thread and delivers the value later on the main
            // thread. Assigning value directly needs the main thread and notifies observers at
            // once.
            onBGThread -> overlayData.postValue(cyraVioData)
            else -> overlayData.value = cyraVioData
        }
    }

    open fun showNoContent(
        onBGThread: Boolean = false,
        noContentViewData: TextConfig? = null
    ) {
        val cyraVioData = CyraVioData().also {
            it.setSizeType(1)
            it.ncvRefreshClickListener = object : ClickListener {
                override fun onClick(v: View?) {
                    onRetry()
                }
            }
            it.overlayType = 1
            it.ncvType = 2
            // Without custom text, the CyraVioData's own no-content data is kept.
            if (noContentViewData != null)
                it.noContentViewData = noContentViewData
        }
        when {
            onBGThread -> overlayData.postValue(cyraVioData)
            else -> overlayData.value = cyraVioData
        }
    }

    fun showNetworkError(onBGThread: Boolean = false) {
        val cyraVioData = CyraVioData().also {
            it.setSizeType(1)
            // The named RetryClickListener has the same effect as the anonymous listeners: a click
            // calls onRetry.
            it.ncvRefreshClickListener = RetryClickListener(this)
            it.overlayType = 1
            // ncvType is decided when this is called: 1 when NetworkUtils reports an available
            // network, 0 otherwise.
            it.ncvType =
                if (NetworkUtils.isNetworkAvailable(PrivoLiaSDK.communicator.getApplicationContext())) 1 else 0
        }
        when {
            onBGThread -> overlayData.postValue(cyraVioData)
            else -> overlayData.value = cyraVioData
        }
    }

    fun showProgress(onBGThread: Boolean = false) {
        val cyraVioData = CyraVioData().also {
            it.setSizeType(1)
            it.ncvRefreshClickListener = object : ClickListener {
                override fun onClick(v: View?) {
                    onRetry()
                }
            }
            it.overlayType = 2
            it.progressBarType = 1
        }
        when {
            onBGThread -> overlayData.postValue(cyraVioData)
            else -> overlayData.value = cyraVioData
        }
    }

    /**
     * Unlike the other states, this one attaches no retry listener.
     */
    fun showShimmerLoading(onBGThread: Boolean = false) {
        val cyraVioData = CyraVioData().also {
            it.overlayType = 3
            it.setSizeType(1)
            it.shimmerLayoutID = R.layout.layout_item_loading_shimmer
        }
        when {
            onBGThread -> overlayData.postValue(cyraVioData)
            else -> overlayData.value = cyraVioData
        }
    }

    /**
     * titleStyle gets the drawable id, or EmptyStateImages.emptyCartImage when none is given.
     * subtitle gets the passed text or the emptycases_no_content string, and title is left empty.
     */
    open fun getMakeNoContentData(
        @DrawableRes drawableResId: Int? = null,
        strRes: String? = null,
        colRes: String? = null
    ): TextConfig {
        return TextConfig(-1).apply {
            titleStyle = drawableResId ?: EmptyStateImages.emptyCartImage
            subtitle = strRes ?: ResourceUtils.getString(R.string.emptycases_no_content)
            title = ""
        }
    }
}
