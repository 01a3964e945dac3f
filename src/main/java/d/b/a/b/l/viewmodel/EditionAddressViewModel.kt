/*
 * Drives the address page. fetchAddress and postAddress start repository requests, and the
 * repository's two Resource streams are mapped into header, list and next-action LiveData. A
 * MediatorLiveData watches both streams to produce the overlay: a loading overlay while a request
 * is in flight, a retry error screen when the page fetch fails, and none once a request succeeds.
 * A failed submission instead sets errorMessage. addressId is sent with the page request and is
 * needed when a tap submits an address.
 */
package d.b.a.b.l.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.arch.core.util.Function
import app.resources3.ResourceUtils
import app.resources.text.TextConfig
import app.ui.color.EmptyStateImages
import app.ui.util.CommonUtils
import com.zomato.commons.network.Resource
import com.zomato.library.edition.address.models.EditionAddressGetRequest
import com.zomato.library.edition.address.models.EditionAddressHeaderData
import com.zomato.library.edition.address.models.EditionAddressPostRequest
import com.zomato.library.edition.address.models.EditionAddressPostResponse
import com.zomato.library.edition.address.models.EditionAddressResponse
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.a.b.l.repository.EditionAddressRepository
import edition.deeplink.StringRes

class EditionAddressViewModel : ViewModel() {

    /**
     * When this is null, fetchAddress requests "home" instead. It is never assigned inside this
     * class.
     */
    var addressId: String? = null

    private val repository = EditionAddressRepository()

    val errorMessage = MutableLiveData<String>()
    val overlayData = MediatorLiveData<CyraVioData?>()

    /**
     * Every getResponse emission is mapped, loading and error included. A Resource without data
     * yields a null header.
     */
    val headerData: LiveData<EditionAddressHeaderData?> = Transformations.map(
        repository.getResponse,
        HeaderDataMapper()
    )
    /**
     * A Resource without data, or data without a list, maps to an empty list rather than null.
     */
    val addressList: LiveData<List<UniversalRvData>> = Transformations.map(
        repository.getResponse,
        AddressListMapper()
    )
    val nextAction: LiveData<ActionItemData?> = Transformations.map(
        repository.postResponse,
        NextActionMapper()
    )

    /**
     * Both sources feed one overlay, so whichever request changed state last decides what is
     * shown.
     */
    init {
        overlayData.addSource(
            repository.getResponse,
            OverlayGetObserver(
                overlayData,
                this
            )
        )
        overlayData.addSource(
            repository.postResponse,
            OverlayPostObserver(
                overlayData,
                this
            )
        )
    }

    private class HeaderDataMapper :
        Function<Resource<EditionAddressResponse>, EditionAddressHeaderData?> {
        override fun apply(input: Resource<EditionAddressResponse>?): EditionAddressHeaderData? {
            // The !! relies on the repository only posting Resources built by Resource.loading,
            // success or error, as every post in the repository and its callbacks does.
            return input!!.data?.headerData
        }
    }

    private class AddressListMapper : Function<Resource<EditionAddressResponse>, List<UniversalRvData>> {
        override fun apply(input: Resource<EditionAddressResponse>?): List<UniversalRvData> {
            val list = mutableListOf<UniversalRvData>()
            // Copies each item into a fresh list. A missing list leaves it empty.
            input!!.data?.addressDataList?.forEach { item ->
                list.add(item)
            }
            return list
        }
    }

    private class NextActionMapper :
        Function<Resource<EditionAddressPostResponse>, ActionItemData?> {
        override fun apply(input: Resource<EditionAddressPostResponse>?): ActionItemData? {
            return input!!.data?.nextAction
        }
    }

    private class OverlayGetObserver(
        private val overlayData: MediatorLiveData<CyraVioData?>,
        private val viewModel: EditionAddressViewModel
    ) : Observer<Resource<EditionAddressResponse>> {

        override fun onChanged(response: Resource<EditionAddressResponse>?) {
            when(response!!.status) {
                Resource.Status.LOADING -> {
                    overlayData.postValue(viewModel.buildOverlay(true))
                }
                Resource.Status.ERROR -> {
                    // A failure callback posts an error with no message, so this falls back to the
                    // generic string.
                    val message = response.message ?: ResourceUtils.getString(StringRes.something_went_wrong_generic)
                    val data = CommonUtils.createSizedOverlayData(1, 1).apply {
                        // Retrying refetches the page, which posts loading and so replaces this
                        // error overlay with the loading one.
                        ncvRefreshClickListener = RetryClickListener(viewModel)
                        noContentViewData = TextConfig(-1).apply {
                            this.title = message
                            this.subtitle = ""
                            titleStyle = EmptyStateImages.somethingWrongImage
                            description = ResourceUtils.getString(StringRes.data_kit_try_again)
                        }
                    }
                    overlayData.postValue(data)
                }
                Resource.Status.SUCCESS -> {
                    overlayData.postValue(viewModel.buildOverlay(false))
                }
                else -> {
                    overlayData.postValue(null)
                }
            }
        }
    }

    private class OverlayPostObserver(
        private val overlayData: MediatorLiveData<CyraVioData?>,
        private val viewModel: EditionAddressViewModel
    ) : Observer<Resource<EditionAddressPostResponse>> {

        override fun onChanged(response: Resource<EditionAddressPostResponse>?) {
            when(response!!.status) {
                Resource.Status.LOADING -> {
                    overlayData.postValue(viewModel.buildOverlay(true))
                }
                Resource.Status.ERROR -> {
                    // Unlike a failed fetch, a failed submission leaves the page in place. The
                    // message goes to errorMessage and the overlay is cleared.
                    val errorMessage = response.message ?: ResourceUtils.getString(StringRes.something_went_wrong_generic)
                    viewModel.errorMessage.postValue(errorMessage)
                    overlayData.postValue(null)
                }
                Resource.Status.SUCCESS -> {
                    // The overlay is cleared on success
                    overlayData.postValue(viewModel.buildOverlay(false))
                }
                else -> {
                    overlayData.postValue(null)
                }
            }
        }

    }

    private fun buildOverlay(show: Boolean): CyraVioData? {
        if (show) {
            // Only true builds an overlay. False yields null, the value that clears the overlay.
            return CommonUtils.createSizedOverlayData(1, 2)
        }
        return null
    }

    /**
     * Each call posts loading first, so every retry shows the loading overlay before its result.
     */
    fun fetchAddress() {
        repository.getAddressPage(
            EditionAddressGetRequest(
                addressId ?: "home"
            )
        )
    }

    fun postAddress(postRequest: EditionAddressPostRequest) {
        repository.postAddress(postRequest)
    }
}
