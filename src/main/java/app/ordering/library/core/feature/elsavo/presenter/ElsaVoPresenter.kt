package app.ordering.library.core.feature.elsavo.presenter

import app.feed.adapter.OverlayViewModel
import app.hygiene.adapter.HygieneAdapter
import app.ordering.library.core.feature.elsavo.interactor.ElsaVoInteractor
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData

/**
 * The list and overlay of a restaurant's ElsaVo page: rows come from the interactor, in the
 * hygiene page's adapter; the overlay follows the fetch status, and its retry asks the screen to
 * reload.
 */
class ElsaVoPresenter(
    private val interaction: Interaction,
    private val interactor: ElsaVoInteractor
) : OverlayViewModel<HygieneAdapter>() {

    /** The screen: it reloads the page and opens the links tapped in it. */
    interface Interaction : HygieneAdapter.DeeplinkListener {
        fun reload()
    }

    override fun buildAdapter(): HygieneAdapter = HygieneAdapter(interaction)

    /** Shows the page's rows and hides the overlay. */
    fun setData(data: ElsaVoData) {
        clearOverlay()
        createAdapter().setItems(interactor.fetchItems(data))
    }

    /** Loading shows the progress overlay, an error the no-content view (with retry), success none. */
    fun setStatus(status: Resource.Status?) {
        when (status) {
            Resource.Status.LOADING -> showProgressOverlay()
            Resource.Status.ERROR -> showNcvOverlay(NCV_TYPE_ERROR)
            Resource.Status.SUCCESS -> clearOverlay()
            else -> Unit
        }
    }

    override fun onOverlayClick(cyraVioData: CyraVioData?) {
        interaction.reload()
    }

    private companion object {
        const val NCV_TYPE_ERROR = 1
    }
}
