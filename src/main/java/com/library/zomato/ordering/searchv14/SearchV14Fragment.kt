package com.library.zomato.ordering.searchv14

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.R
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.searchv14.viewmodels.SearchViewModel
import d.a.a.a.w0.repo.DefaultSearchResultsRepo
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * The search results list screen of [SearchV14Activity]. It reads its [InitModel] from the
 * "KEY_SEARCH_INITMODEL" argument, builds its [SearchViewModel] and, unless told otherwise (a
 * map deeplink opens the map first), loads the first results page when created.
 */
class SearchV14Fragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    SearchViewModel.SearchResultsView {

    /** The host that opens the map view when the list's map toggle is tapped. */
    interface ToggleListener {
        fun onMapToggleClicked()
    }

    enum class CurrentStatusBar { DARK, LIGHT }

    /** Passed as a Serializable argument under "KEY_SEARCH_INITMODEL". */
    open class InitModel(
        val searchKeyword: String? = "",
        val queryParams: HashMap<String, String>? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val filterInfo: SearchData.StrippedFilterInfo? = null,
        val searchType: SearchResultType = SearchResultType.GENERIC,
        val mapSearchFilter: BaseSearchResultsRepo.MapSearchFilter? = null,
        val fetchResultsInitially: Boolean = true
    ) : Serializable

    lateinit var searchViewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initModel = arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? InitModel
        searchViewModel = ViewModelProvider(this, SearchViewModel.Factory(initModel, DefaultSearchResultsRepo(),
            SearchResultCurator(), WeakReference(this),
            SnippetInteractionProvider(requireActivity(), "key_interaction_source_search"))).get(SearchViewModel::class.java)
        if (initModel?.fetchResultsInitially != false) searchViewModel.getInitialData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun getContext2(): Context = requireContext()

    override fun refreshSearchResults() {
        searchViewModel.getInitialData()
    }

    override fun setToggleVisible(isVisible: Boolean) {
        view?.findViewById<View>(R.id.toggle_button)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitle(searchTitle: String) {
        activity?.title = searchTitle
    }

    /** A change of the stored gold mode reloads the results. */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("gold_mode_status" == key && isResumed) searchViewModel.getInitialData()
    }

    companion object {
        /** The screen's view model, for its split-out listeners. */
        fun getSearchViewModel(fragment: SearchV14Fragment): SearchViewModel = fragment.searchViewModel
    }
}
