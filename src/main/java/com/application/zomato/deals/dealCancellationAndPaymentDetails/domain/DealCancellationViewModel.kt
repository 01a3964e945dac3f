/*
 * Turns the bottom-sheet data passed in into LiveData for the cancellation sheet. populateContent
 * is the entry point: it shows a loading overlay, posts the title, the reason rows and the button,
 * then clears the overlay. curateRvData builds the selectable reason rows and makes sure one of
 * them starts selected.
 */
package com.application.zomato.deals.dealCancellationAndPaymentDetails.domain

import analytics.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deals.api.DealsApi
import app.deals.unlock.PostbackResponse
import app.network.call.ApiClients
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.data.DealCancellationBottomSheetData
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM.Companion.ItemData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import retrofit2.Call as d

/**
 * sheetData may be null; then populateContent posts only the loading overlay, and curateRvData
 * returns an empty list.
 */
class DealCancellationViewModel(val sheetData: DealCancellationBottomSheetData? = null): ViewModel() {

    /**
     * One overlay object is reused: showLoading and populateContent change its fields and post
     * this same instance each time.
     */
    val overlayData = CyraVioData()
    val logger: DealsApi? = ApiClients.create(DealsApi::class.java)
    val overlayLiveData = MutableLiveData<CyraVioData>()
    val titleLiveData = MutableLiveData<ZTextData>()
    val itemsLiveData = MutableLiveData<List<UniversalRvData>>()
    val buttonLiveData = MutableLiveData<ButtonData>()
    val errorMessageLiveData = SingleLiveEvent<String>()
    val submitResultLiveData = SingleLiveEvent<HashMap<String, String>>()

    var sectionActionLiveData: d<PostbackResponse>? = null
    var selectedItem: ItemData? = null

    fun onCancellationFailed(message: String? = null) {
        errorMessageLiveData.postValue(ResourceUtils.getString(R.string.deal_cancellation_failed_message))
    }

    fun showLoading() {
        overlayData.overlayType = 2
        overlayData.progressBarType = 1
        overlayData.setSizeType(1);
        overlayLiveData.postValue(overlayData)
    }

    /**
     * Example: reasons with codes 3 and 7 and no selectedItem give two rows, neither matching, so
     * the row with code 3 is marked selected. A reason with a null code gets id 0. With no
     * reasons, no row is selected.
     */
    fun curateRvData(selectedItem: ItemData?): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        sheetData?.let { bottomSheetData->
            val dataList = bottomSheetData.reasons.map {
                ItemData(
                    it.code ?: 0,
                    ZTextData.create(14, it.title),
                    selectedItem?.id == it.code,
                    R.dimen.sushi_spacing_page_side,
                    object : SpacingConfiguration {
                        override val bottomSpacing: Int get() =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

                        override val leftSpacing: Int get() = Int.MIN_VALUE

                        override val rightSpacing: Int get() = Int.MIN_VALUE

                        override val topSpacing: Int get() = Int.MIN_VALUE
                    }
                )
            }
            items.addAll(dataList)
            // The default applies only when no row matched selectedItem's id.
            var isAnySelected = dataList.any { it.selected }
            if (!isAnySelected) {
                items.getOrNull(0)?.let {
                    (it as? ItemData)?.selected = true
                } // First item is selected by default
            }
        }
        return items
    }


    fun populateContent() {
        showLoading()
        sheetData?.let { bottomSheetData->
            titleLiveData.postValue(
                ZTextData.create(26, bottomSheetData.title)
            )
            itemsLiveData.postValue(curateRvData(selectedItem))
            buttonLiveData.postValue(bottomSheetData.button)
            // postValue dispatches on the main thread, and if both overlay posts land before it
            // runs, observers see only the last; either way the shared object already holds
            // overlayType 0.
            overlayData.overlayType = 0
            overlayLiveData.postValue(overlayData)
        }
    }
}
