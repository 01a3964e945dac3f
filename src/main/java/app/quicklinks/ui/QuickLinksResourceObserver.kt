/*
 * Reacts to each Resource emitted for the quick links page by updating the fragment's overlay,
 * save button and adapter. On success, the overlay and save button are updated before the list
 * reaches the adapter. On error, overlay text settings are built from network state and the error
 * message. On loading, only the save button is hidden.
 */
package app.quicklinks.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.ui.color.EmptyStateImages
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class QuickLinksResourceObserver<T>(private val fragment: QuickLinksFragment) : Observer<T?> {

    override fun onChanged(resource: T?) {
        (resource as Resource<*>?)?.let {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Success needs non-null data: a null payload throws here, and the list cast
                    // is unchecked.
                    val quickLinksData = it.data!! as List<UniversalRvData>
                    fragment.overlay?.setOverlayType(0)
                    fragment.updateSaveButtonVisibility()
                    fragment.adapter?.setItems(quickLinksData)
                }
                Resource.Status.ERROR -> {
                    val message = it.message
                    // With no overlay nothing happens; with an overlay but no data, setItem
                    // receives null.
                    fragment.overlay?.let { overlay ->
                        val overlayData = overlay.data?.apply {
                            setOverlayType(1)
                            val textConfig = TextConfig()
                            // Offline uses style 0; online with an empty message uses style 1;
                            // online with a message uses style -1, the empty-cart image and the
                            // message as subtitle.
                            if (NetworkUtils.isNetworkAvailable()) {
                                if (TextUtils.isEmpty(message)) {
                                    textConfig.styleValue = 1
                                } else {
                                    textConfig.apply {
                                        styleValue = -1
                                        titleStyle = EmptyStateImages.emptyCartImage
                                        // The message is already non-empty here, so the fallback
                                        // only satisfies the nullable type.
                                        subtitle = message ?: ""
                                    }
                                }
                            } else {
                                textConfig.styleValue = 0
                            }
                            setNoContentViewData(textConfig)
                        }
                        overlay.setItem(overlayData)
                    }
                }
                // The overlay is left as it was.
                Resource.Status.LOADING -> {
                    fragment.hideSaveButton()
                }
                else -> {
                    /* noop */
                }
            }
        }
    }
}
