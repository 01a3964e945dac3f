/*
 * Builds the rows and overlay state for an events listing screen from a repository's load state.
 * Both LiveData are Transformations.map views of repo.getLoadState(). A state change therefore
 * rebuilds the shared rvItems list in place and creates a fresh overlay. The constructor calls
 * repo.reload(), and the overlay's retry listener calls it again.
 */
package galvotro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart.payment.ModelView
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.resources3.ResourceProvider
import com.application.zomato.galvotro.rvdata.CollectionRvData
import com.application.zomato.galvotro.rvdata.ShowRvData
import com.application.zomato.galvotro.rvdata.TextItemData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.DummySpaceItem
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import galvotro.R

class EventsViewModel (val repo: ModelView, val resourceManager: ResourceProvider) : ViewModel() {

    val rvItems: MutableList<UniversalRvData> = mutableListOf()

    // Branches are keyed by the LoadState ordinal
    val rvItemsLiveData: LiveData<List<UniversalRvData>> = Transformations.map(repo.getLoadState()) { loadState ->
        when (loadState?.ordinal) {

            // For ordinal 1, the list is rebuilt as one block per page item, then an optional
            // header, an optional horizontal row of collections, and two trailing spacers. For
            // example, two page items with three entries each give 7 rows apiece, then header,
            // collection row and two spacers: 18 rows in all.
            1 -> {
                rvItems.clear()
                // spacer and spacerInner are single instances added at several positions, so every
                // occurrence shares one object.
                val spacer = DummySpaceItem(resourceManager.getQuantity(R.dimen.nitro_side_padding), R.color.sushi_color_home_grid)
                val spacerInner = DummySpaceItem(resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4), R.color.color_white)

                // A null page list adds no blocks; the header and collection steps below still
                // run.
                repo.getPageItems()?.forEach { pageItem ->
                    rvItems.add(spacer)
                    rvItems.add(TextItemData(pageItem.title.orEmpty(), 2).apply {
                        bottomPadding = 0
                        backgroundColor = R.color.color_white
                    })
                    rvItems.add(SeparatorItemData().apply { separatorType = 7 })
                    pageItem.data?.forEach {data ->
                        rvItems.add(ShowRvData(data.title.orEmpty(), data.subtitle.orEmpty(), data.infoText.orEmpty(), data.image.orEmpty()))
                    }
                    rvItems.add(spacerInner)
                }

                // The header is added only when non-null, and uses the grid background color
                // rather than white.
                repo.getHeader()?.let { rvItems.add(TextItemData(it, 2).apply { backgroundColor = R.color.sushi_color_home_grid }) }
                // A non-null but empty section list still adds a horizontal row with no items.
                repo.getSectionItems()?.let { sectionItems ->
                    val collections: MutableList<CollectionRvData> = mutableListOf()
                    sectionItems.forEach { data ->
                        collections.add(CollectionRvData(data.title.orEmpty(), data.subtitle.orEmpty(), data.image.orEmpty(), data.buttonTitle.orEmpty(), data.deeplink.orEmpty()))
                    }
                    rvItems.add(HorizontalRvData(horizontalListItems = collections))
                }

                rvItems.add(spacer)
                rvItems.add(spacer)
            }
            // Ordinals 0, 2, 3 and 4 clear the list; ordinal 5 or a null state keeps the last list
            // unchanged.
            0, 2, 3, 4 -> rvItems.clear()
        }

        rvItems
    }

    // Branches are keyed by the LoadState ordinal
    val overlayDataLiveData: LiveData<CyraVioData> = Transformations.map(repo.getLoadState()) { loadState ->
        CyraVioData().apply {
            sizeType = 1
            val noContentViewData = TextConfig()

            when (loadState?.ordinal) {
                0 -> {
                    // Unlike the booking screen, ordinal 0 here also sets a progress bar type.
                    progressBarType = 1
                    overlayType = 2
                }
                1 -> overlayType = 0
                2 -> {
                    overlayType = 1
                    noContentViewData.styleValue = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                }
                3 -> {
                    overlayType = 1
                    noContentViewData.styleValue = 0
                }
                4 -> {
                    overlayType = 1
                    noContentViewData.styleValue = 2
                }
                else -> { }
            }

            this.noContentViewData = noContentViewData
            this.ncvRefreshClickListener = RetryClickListener2(this@EventsViewModel)
        }
    }

    init {
        repo.reload()
    }

    /**
     * Factory for EventsViewModel
     */
    class Factory(private val repo: ModelView, private val resourceManager: ResourceProvider) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel?> create(modelClass: Class<T>): T {
            // The modelClass argument is ignored; each call returns a new EventsViewModel cast to
            // T.
            return EventsViewModel(repo, resourceManager) as T
        }
    }
}
