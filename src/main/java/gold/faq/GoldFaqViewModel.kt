/*
 * Turns the repository's FAQ resource into recycler items. Success gives FAQ sections, loading
 * gives a transparent progress overlay, and anything else gives an empty-state overlay. The header
 * title is set as a side effect of this mapping, so it updates only while items has an active
 * observer and the repository reports success.
 */
package gold.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.resources.text.TextConfig
import com.application.zomato.R
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldFaqViewModel(val repository: GoldFaqRepository) : ViewModel() {

    val headerTitle: LiveData<String> = MutableLiveData()

    val items: LiveData<List<UniversalRvData>> = Transformations.map(repository.getResource()) {
        // A null resource or status, or any other status, yields the empty state.
        when (it?.status) {
            Resource.Status.SUCCESS -> {
                it?.data?.tagTitle?.let {
                    (headerTitle as MutableLiveData).value = it
                }
                (it?.data?.faqs?.map { faq ->
                    ItemFaqSectionData(faq, false)
                }) ?: buildEmptyStateItems()
            }
            // Transparent progress overlay while loading
            Resource.Status.LOADING -> listOf(
                UniversalOverlayData().apply {
                    sizeType = 5
                    overlayType = 2
                    progressBarType = 1
                    backgroundColor = ResourceUtils.getColorById(R.color.color_transparent)
                })
            else -> buildEmptyStateItems()
        }
    }


    fun buildEmptyStateItems(): List<UniversalRvData> {
        val config = TextConfig()
        return listOf(
            UniversalOverlayData().apply {
                sizeType = 1
                overlayType = 1
                noContentViewData = config
                // The no-content type follows current connectivity each time this list is built.
                ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
            }
        )
    }

    class GoldFaqViewModelFactory(val repository: GoldFaqRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a GoldFaqViewModel, so the factory suits only
            // that class.
            return GoldFaqViewModel(repository) as T
        }
    }
}
