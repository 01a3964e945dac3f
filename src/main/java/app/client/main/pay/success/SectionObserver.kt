package app.client.main.pay.success

import androidx.lifecycle.Observer
import app.network.util.NetworkUtils
import com.application.zomato.zomatoPay.success.LorneVioSuccessFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Shows the page state on the overlay: the loader while loading, the rows once loaded, the
 * no-content view (with its retry) on an error.
 */
class SectionObserver(private val fragment: LorneVioSuccessFragment) : Observer<Resource<List<UniversalRvData>>> {
    override fun onChanged(resource: Resource<List<UniversalRvData>>?) {
        val overlayData = fragment.overlay.overlayData ?: return
        when (resource?.status) {
            Resource.Status.LOADING -> overlayData.overlayType = 2
            Resource.Status.SUCCESS -> {
                overlayData.overlayType = 0
                fragment.adapter.setItems(resource.data.orEmpty())
            }
            else -> {
                overlayData.overlayType = 1
                overlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
            }
        }
        fragment.overlay.setItem(overlayData)
    }
}
