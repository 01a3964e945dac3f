/*
 * Factory that ignores the requested class and always builds a TvShowDetailViewModel. Its
 * repository takes query parameters read from the hosting activity's launch intent.
 */
package app.tvshow.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity

class TvShowDetailViewModelFactory(val activity : TvShowDetailActivity) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        // A missing extra, or one that is not a HashMap, gives null through the safe cast, and the
        // repository is then built with null parameters.
        val queryParams = activity.intent?.getSerializableExtra("queryParams") as? HashMap<String, String>
        val repository = TvShowDetailRepository(queryParams)
        // This cast is unchecked, so a request for any other ViewModel class fails only where the
        // result is used.
        return TvShowDetailViewModel(repository) as T
    }
}
