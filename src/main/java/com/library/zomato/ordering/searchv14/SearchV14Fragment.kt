package com.library.zomato.ordering.searchv14

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.SnippetFactory
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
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
 * map deeplink opens the map first), loads the first results page when created; each loaded
 * page replaces the rows of its results list.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = UniversalAdapter(SnippetFactory.createAllSnippets(searchViewModel))
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
        searchViewModel.dataProvider.observe(viewLifecycleOwner, Observer<Resource<List<UniversalRvData>>> { resource ->
            if (resource?.status == Resource.Status.SUCCESS) adapter.updateItems(resource.data.orEmpty())
        })
        return FrameLayout(inflater.context).apply {
            id = R.id.recycler_view_layout
            addView(list)
        }
    }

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
