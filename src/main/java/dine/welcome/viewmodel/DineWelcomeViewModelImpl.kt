/*
 * Derives two streams from the repository's single resource stream. The overlay follows the
 * request status, while page content changes only on a success with data, so loading and error
 * keep the last page shown. Actions travel on a separate stream fed by postAction. fetchPageData
 * only delegates to the repository, whose results come back through repository.pageDataLD, and
 * onCleared hands control back to the repository.
 */
package dine.welcome.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.LiveData
import app.R
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.welcome.data.DineWelcomeRepo
import com.library.zomato.ordering.dine.welcome.data.ZDineTableSanitizationPageData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomeDisclaimerData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomePageData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data

class DineWelcomeViewModelImpl(val repository: DineWelcomeRepo) : a0(), DineWelcomeViewModel {

    // Maps the repository's request state to the overlay shown over the page
    private val overlayLD: LiveData<CyraVioData> = Transformations.map(repository.pageDataLD) {
        // The status is asserted non-null, and the when covers all three statuses so that each one
        // maps to an overlay.
        when (it.status!!) {
            Resource.Status.LOADING -> DineUtils.getLoadingOverlayData()
            // The retry overlay's callback calls fetchPageData, which asks the repository to load
            // again.
            Resource.Status.ERROR -> DineUtils.getRetryOverlayData { fetchPageData() }
            Resource.Status.SUCCESS -> DineUtils.getEmptyOverlayData()
        }
    }

    /**
     * Written only by postAction, and only with non-null actions.
     */
    private val actionLD = r<ActionItemData>()

    // Converts each successful network response into the page's UI data
    private val pageDataLD = p<ZDineWelcomePageData>().apply {
        // This stream and overlayLD both read the same repository LiveData; as a MediatorLiveData,
        // this source is only collected while pageDataLD itself has an active observer.
        addSource(repository.pageDataLD) { resource ->
            when (resource!!.status!!) {
                Resource.Status.SUCCESS -> {
                    // A success without data posts nothing, just like loading and error.
                    resource.data?.let { data ->
                        val primaryButtonData = data.primaryButtonData

                        val headerData = data.headerData
                        val headerTitle = ZTextData.create(
                            24, headerData?.title, colorRes = R.color.sushi_grey_400
                        )
                        val headerSubtitle = ZTextData.create(27, headerData?.subtitle)

                        val logo = ZImageData.create(
                            data.logo, placeholderColorRes = R.color.color_transparent, scaleType = 5
                        )

                        // Only the first panel's snippet is used; a null or empty list, or a
                        // snippet of another type, gives a null carousel through getOrNull and the
                        // as? cast.
                        val carouselData = data.panelDataList?.getOrNull(0)?.snippetData?.let {
                            if (it is ViewPagerSnippetType3Data) {
                                // Missing flags are filled in place on the network object while
                                // sent values are kept: a null shouldAutoScroll becomes true, but
                                // a false one stays false.
                                if (it.shouldAutoScroll == null) {
                                    it.shouldAutoScroll = true
                                }
                                if (it.shouldShowCross == null) {
                                    it.shouldShowCross = false
                                }
                                it.items.forEach { it.hasNonScrollableParent = true }
                            }
                            it
                        } as? ViewPagerSnippetType3Data

                        val disclaimer = ZDineWelcomeDisclaimerData.getFromNetworkData(data.disclaimerData)

                        val secondaryButtonData = data.secondaryButtonData
                        // Converted only when present, so without this section the observer opens
                        // no sanitization sheet.
                        val sanitizationData = data.sanitizationPageData?.let { ZDineTableSanitizationPageData.getFromNetworkData(it) }
                        val blockerData = data.blockerData

                        val pageData = ZDineWelcomePageData(
                                headerTitle,
                                headerSubtitle,
                                logo,
                                carouselData,
                                disclaimer,
                                primaryButtonData,
                                secondaryButtonData,
                                sanitizationData,
                                blockerData)
                        // postValue delivers on the main thread later, so several successes in
                        // quick succession may reach observers as only the latest one.
                        postValue(pageData)

                    }
                }
                else -> Unit
            }
        }
    }

    override fun fetchPageData() {
        repository.fetchPageData()
    }

    override fun getPageDataLD(): LiveData<ZDineWelcomePageData> = pageDataLD

    override fun getActionLD(): LiveData<ActionItemData> = actionLD

    override fun getOverlayLD(): LiveData<CyraVioData> = overlayLD

    override fun postAction(actionItemData: ActionItemData?, sourceButtonData: ButtonData?) {
        // A null action is dropped, and sourceButtonData plays no part here.
        actionItemData?.let { actionLD.postValue(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Tells the repository its owner is gone once the view model is cleared.
        repository.onDestroy()
    }
}
