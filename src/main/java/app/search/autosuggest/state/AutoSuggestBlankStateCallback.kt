/*
 * Handles the blank-state search response by writing curated results, or an error, into the view
 * model's blank-state LiveData.
 */
package app.search.autosuggest.state

import app.callback3.Callback
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.commons.network.Resource

class AutoSuggestBlankStateCallback(val viewModel: AutoSuggestViewModel) :Callback<SearchBlankStateAPIResponse> {
    override fun onSuccess(success: SearchBlankStateAPIResponse) {
        val data = success
        // Pill data from this response is used only while no auto-suggest data exists. Once that
        // data is present, this step is skipped.
        if(viewModel._autoSuggestDataProvider.value == null) {
            viewModel.setupPillsData(data.filterInfo)
        }

        // Setting value needs the main thread. Results pass through SearchResultCurator before
        // being wrapped as a success Resource.
        viewModel._blankStateNetworkDataProvider.value =
            Resource.success(SearchResultCurator.curate(data.results))

    }

    override fun onFailure(t: Throwable?) {
        viewModel._blankStateNetworkDataProvider.value = Resource.error()
    }
}
