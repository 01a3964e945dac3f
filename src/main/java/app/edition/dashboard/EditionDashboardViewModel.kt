/*
 * Turns three repository result streams into the LiveData a dashboard screen observes.
 * dashboardResult feeds the overlay, page title, top section, info strip and main list. pageResult
 * feeds the error flag and the footer list, and refreshResult feeds the loading flag and the tail
 * list. All three streams also feed dashboardData, which each successful result replaces with
 * request parameters read from that response. loadDashboard starts the first fetch, and the error
 * overlay's retry calls it again.
 */
package app.edition.dashboard

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.edition.StringRes
import edition.overlay.OverlayUtils
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardRequestModel
import com.zomato.library.edition.dashboard.EditionDashboardResponse
import com.zomato.library.edition.dashboard.EditionDashboardTopSection
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class EditionDashboardViewModel : ViewModel() {
    val repository = EditionDashboardRepository()
    var uiState = EditionRequestParams()

    /**
     * Callback handed to the error overlay: retry reissues the initial dashboard request, while
     * back has no effect here.
     */
    private inner class OverlayDataCallback : OverlayUtils.OverlayErrorCallback {
        override fun onRetryClicked() {
            loadDashboard()
        }

        override fun onBackClicked() {
        }
    }

    /**
     * Maps a dashboard resource to list items by flavor. A non-success resource, or a flavor
     * outside 0 to 3, maps to null, while a success without usable data maps to an empty list. The
     * private constructor limits the instances to the four companion constants.
     */
    private class DashboardListMapper private constructor(private val flavor: Int) : Function<Resource<EditionDashboardResponse>, List<UniversalRvData?>?> {
        override fun apply(resource: Resource<EditionDashboardResponse>): List<UniversalRvData?>? {
            var items: List<EditionGenericListDeserializer.TypeData?>? = null
            when (this.flavor) {
                0 -> {
                    // Example: a success whose responseData is null leaves items null, and
                    // toRvItems(null) returns an empty list.
                    if (resource.status == Resource.Status.SUCCESS) {
                        val data = resource.data
                        if (data != null) {
                            val rvData = data.responseData
                            if (rvData != null) {
                                items = rvData.bottomList
                            }
                        }
                        return DashboardItemConverter.toRvItems(items)
                    }
                }
                1 -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val data = resource.data
                        if (data == null) {
                            return emptyList()
                        }
                        val result = mutableListOf<UniversalRvData>()
                        val responseData = data.responseData
                        // A missing responseData, top section, strip or item list all end in an
                        // empty result.
                        if (!(responseData == null || (responseData.topSection == null))) {
                            val model = responseData.topSection!!.cardInfoStrip
                            if (!(model == null || (model.items == null))) {
                                val infoItems = model.items
                                if (infoItems != null) {
                                    for (item in infoItems.filterNotNull()) {
                                        // Each non-null strip item gets the strip's shared
                                        // background color before it is collected. This changes
                                        // the item objects held in the response itself.
                                        item.bgColor = model.bgColorData
                                        result.add(item)
                                    }
                                }
                            }
                        }
                        return result
                    }
                }
                2 -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val responseData = resource.data?.responseData
                        if (responseData != null) {
                            items = responseData.bottomList
                        }
                        return DashboardItemConverter.toRvItems(items)
                    }
                }
                3 -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val responseData = resource.data?.responseData
                        if (responseData != null) {
                            items = responseData.bottomList
                        }
                        return DashboardItemConverter.toRvItems(items)
                    }
                }
            }
            return null
        }

        companion object {
            val BOTTOM_LIST = DashboardListMapper(0)
            val STRIP_ITEMS = DashboardListMapper(1)
            val FOOTER_LIST = DashboardListMapper(2)
            val ALT_BOTTOM_LIST = DashboardListMapper(3)
        }
    }

    /**
     * Gives the response's page title on success, or null when the resource did not succeed or
     * carries no data or responseData.
     */
    private class PageTitleMapper private constructor() : Function<Resource<EditionDashboardResponse>, TextData?> {
        override fun apply(resource: Resource<EditionDashboardResponse>): TextData? {
            if (resource.status != Resource.Status.SUCCESS || resource.data == null || resource.data!!.responseData == null) {
                return null
            }
            return resource.data!!.responseData!!.pageTitle
        }

        companion object {
            val PAGE_TITLE = PageTitleMapper()
        }
    }

    /**
     * Maps a resource to a status flag by type; both branches use resource with !!, so a null
     * emission throws NullPointerException.
     */
    private class StatusMapper private constructor(private val type: Int) : Function<Resource<EditionDashboardResponse>, Boolean?> {
        override fun apply(resource: Resource<EditionDashboardResponse>?): Boolean? {
            when (this.type) {
                // Ordinal 1 is the second constant of Resource.Status; reordering that enum changes
                // what counts as an error here.
                0 -> return (resource!!.status)?.ordinal == 1
                // True only while the resource is LOADING, false for every other status.
                1 -> return resource!!.status == Resource.Status.LOADING
            }
            return null
        }

        companion object {
            val ERROR_STATUS = StatusMapper(0)
            val LOADING_STATUS = StatusMapper(1)
        }
    }

    /**
     * Null unless the resource succeeded with non-null data and responseData; then it is that
     * response's topSection, which may itself be null.
     */
    private class TopSectionMapper private constructor() : Function<Resource<EditionDashboardResponse>, EditionDashboardTopSection?> {
        override fun apply(resource: Resource<EditionDashboardResponse>): EditionDashboardTopSection? {
            var section: EditionDashboardTopSection? = null
            if (resource.status == Resource.Status.SUCCESS) {
                val data = resource.data
                if (data != null) {
                    val responseData = data.responseData
                    if (responseData != null) {
                        section = responseData.topSection
                        return section
                    }
                }
            }
            return null
        }

        companion object {
            val TOP_SECTION = TopSectionMapper()
        }
    }

    /**
     * Non-success results are ignored, so dashboardData keeps its last value through loading and
     * errors. postValue can be called from any thread, and if several posts arrive before the main
     * thread runs, only the last one is delivered.
     */
    private class ResponseObserver(private val target: MediatorLiveData<EditionRequestParams?>, private val viewModel: EditionDashboardViewModel) : Observer<Resource<EditionDashboardResponse>> {

        override fun onChanged(result: Resource<EditionDashboardResponse>?) {
            if (result!!.status == Resource.Status.SUCCESS) {
                target.postValue(
                    toUiState(
                        viewModel = viewModel,
                        response = result.data
                    )
                )
            }
        }
    }

    val overlayDataLD: LiveData<CyraVioData?>
    val pageTitle: LiveData<TextData?>
    /**
     * Holds null after a success whose response data is null, because toUiState returns null for
     * it.
     */
    val dashboardData: MediatorLiveData<EditionRequestParams?>
    val topSection: LiveData<EditionDashboardTopSection?>
    val stripItems: LiveData<List<UniversalRvData?>?>
    val bottomItems: LiveData<List<UniversalRvData?>?>

    /**
     * True when a pageResult status has ordinal 1, false for other statuses.
     */
    val isError: LiveData<Boolean?>
    val footerItems: LiveData<List<UniversalRvData?>?>
    val tailItems: LiveData<List<UniversalRvData?>?>
    val isLoading: LiveData<Boolean?>

    init {
        this.dashboardData = MediatorLiveData()
        // Branches follow the declaration order of Resource.Status
        overlayDataLD = Transformations.map(repository.dashboardResult) { resource ->
            when (resource.status.ordinal) {
                0 -> OverlayUtils.buildOverlayIfVisible(false)
                // The message is the server's message when present, else the generic fallback
                // string; retry runs loadDashboard again.
                1 -> OverlayUtils.buildErrorOverlay(
                    -1,
                    resource.message ?:
                    ResourceUtils.getString(
                        StringRes.something_went_wrong_generic),
                    "",
                    OverlayDataCallback()
                )
                2 -> OverlayUtils.buildOverlayIfVisible(true)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        pageTitle = Transformations.map(repository.dashboardResult, PageTitleMapper.PAGE_TITLE)
        // The three sources share one mediator, so whichever stream succeeded most recently
        // decides dashboardData.
        dashboardData.addSource(repository.dashboardResult, ResponseObserver(
                    dashboardData,
                    this
                ))
        dashboardData.addSource(repository.pageResult, ResponseObserver(
                    dashboardData,
                    this
                ))
        dashboardData.addSource(repository.refreshResult, ResponseObserver(
                    dashboardData,
                    this
                ))
        topSection = Transformations.map(repository.dashboardResult, TopSectionMapper.TOP_SECTION)
        // Several mappers read the same dashboardResult, so each emission reruns every one of
        // them. Transformations.map only computes while its result has an active observer.
        stripItems = Transformations.map(repository.dashboardResult, DashboardListMapper.STRIP_ITEMS)
        bottomItems = Transformations.map(repository.dashboardResult, DashboardListMapper.BOTTOM_LIST)
        isError = Transformations.map(repository.pageResult, StatusMapper.ERROR_STATUS)
        footerItems = Transformations.map(repository.pageResult, DashboardListMapper.FOOTER_LIST)
        tailItems = Transformations.map(repository.refreshResult, DashboardListMapper.ALT_BOTTOM_LIST)
        isLoading = Transformations.map(repository.refreshResult, StatusMapper.LOADING_STATUS)
    }

    /**
     * Posts a loading resource before the call is enqueued, so observers see loading first. The
     * request model is built with both fields null, and PrimaryResponseCallback receives the
     * call's outcome with the repository.
     */
    fun loadDashboard() {
        val model = EditionDashboardRequestModel(null, null)
        repository.dashboardResult.postValue(Resource.loading())
        repository.repository.getLifecyclePage(model).enqueue(PrimaryResponseCallback(repository))
    }
    companion object {
        /**
         * Builds a fresh EditionRequestParams from the response, or returns null for a null
         * response. hasMore, page, sectionId, tabId, cityId and searchText take isMoreAvailable,
         * startSequence, startDate, startFile, transactionType and dateID respectively.
         */
        private fun toUiState(viewModel: EditionDashboardViewModel, response: EditionDashboardResponse?): EditionRequestParams? {
            var uiParams: EditionRequestParams? = null
            if (response != null) {
                uiParams = EditionRequestParams()
                uiParams!!.hasMore = response.isMoreAvailable
                uiParams!!.page = response.startSequence
                uiParams!!.sectionId = response.startDate
                uiParams.tabId = response.startFile
                uiParams.cityId = response.transactionType
                uiParams.searchText = response.dateID
            }
            return uiParams
        }
    }
}
