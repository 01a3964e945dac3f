package unnamed

import androidx.lifecycle.Observer
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The search screen's two result streams, by kind: 0 the suggestions for the typed text, 1 the
 * blank state (recent and popular searches). Each loaded list replaces the list on screen; loading
 * and errors leave it as it is.
 */
class AutoSuggestDataObserver(private val kind: Int, private val fragment: AutoSuggestionV14Fragment) :
    Observer<Resource<List<UniversalRvData>>?> {
    override fun onChanged(value: Resource<List<UniversalRvData>>?) {
        val items = value?.takeIf { it.status == Resource.Status.SUCCESS }?.data ?: return
        fragment.autoSuggestAdapter.setItems(items)
    }
}
