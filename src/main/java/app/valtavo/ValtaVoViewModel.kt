/*
 * Builds a list of cities with their cafe counts from the cafe repository's cities resource and
 * reports taps on city rows. items maps loading to a progress overlay, error to the network error
 * overlay, and success to a header with the total cafe count followed by one row and one separator
 * per city. A snippet action tagged "CITY" publishes its data as selectedCityId, and onRetry asks
 * the repository for cities again.
 */
package app.valtavo

import analytics.SingleLiveEvent
import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collapse.overlay.OverlayViewModel
import app.databinding.R
import app.resources3.ResourceUtils
import app.ixridor.IxriDorViewModel
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as SnippetActionListener
import app.snippet.textwithicon.SnippetTextWithIconViewModel
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import com.library.tonguestun.faworderingsdk.location.activity.SelectCafeRepository
import com.library.tonguestun.faworderingsdk.location.models.City
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1

class ValtaVoViewModel(val repository: SelectCafeRepository) : OverlayViewModel(), SnippetTextWithIconViewModel.SnippetClickListener, IxriDorViewModel.IxriDorInteraction,

    SnippetActionListener{
    override fun onEditCafe() {
    }

    override fun onRemoveCafe() {
    }

    override fun onImageTextType1Click(type: ImageTextSnippetDataType1?) {
    }

    /**
     * When the tag is "CITY" the data must be a non-null String, or the cast throws; any other tag
     * is ignored.
     */
    override fun onSnippetAction(data: Any?, type: String?, tag: Any?) {
        if(tag as? String == "CITY"){
            selectedCityId.value = data as String
        }
    }


    /**
     * Both arguments are null; the new result arrives through citiesResource, which items
     * observes.
     */
    override fun onRetry() {
        repository.fetchCities(null,null)
    }


    /**
     * Supplies the repository when ViewModelProvider creates this view model.
     */
    class ValtaVoViewModelFactory(private val repo: SelectCafeRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(c: Class<T>): T {
            return ValtaVoViewModel(repo) as T
        }
    }

    /**
     * One-shot event carrying the id string taken from a tapped city row.
     */
    val selectedCityId=SingleLiveEvent<String>()

    val cityEvent = SingleLiveEvent<String>()


    /**
     * Only success yields a list; loading and error change the overlay and yield null.
     */
    val items = Transformations.map(repository.citiesResource, Function<Resource<List<City>>, List<RecyclerViewItemTypes>?> { res ->
        when (res.status) {
            Resource.Status.SUCCESS -> {
                handleSuccess(res)
            }
            Resource.Status.ERROR -> {
                showNetworkError()
                null
            }
            Resource.Status.LOADING -> {
                showProgress()
                null
            }
        }
    })

    /**
     * Null data gives an empty list with no header, and the overlay is updated in either case
     * before returning.
     */
    private fun
            handleSuccess(res: Resource<List<City>>): ArrayList<RecyclerViewItemTypes> {
        val items = ArrayList<RecyclerViewItemTypes>()
       res.data?.let {
           items.addAll(createCityItems(it))
        }
        showErrorOverlay()
        return items
    }


    /**
     * Two passes over cities: the first sums cafe counts for the header, the second adds a row and
     * a separator per city. Cities with 2 and 1 cafes give a total of 3, a plural header and 5
     * items; an empty list gives only the header, with a total of 0.
     */
    fun createCityItems(cities:List<City>):ArrayList<RecyclerViewItemTypes>{
        val items=ArrayList<RecyclerViewItemTypes>()
        var totalCafeCount=0

        cities.forEach {
            // A city without a cafe count adds 0 to the total.
            totalCafeCount+=it.attributes?.noOfCafes?:0
        }

        // The singular string is used only for exactly one cafe; zero and every larger total use
        // the plural.
        val headerName=if(totalCafeCount==1){
            ResourceUtils.getFormattedString(R.string.cafes_in_company_singluar,totalCafeCount)
        }else{
            ResourceUtils.getFormattedString(R.string.cafes_in_company_plural,totalCafeCount)
        }

        val titleData = ZTextData.create(23, text = headerName, color = R.color.sushi_grey_600)

        val titleItem = SnippetSimpleTextWithIconData(
            title = titleData,
            padding = PaddingData(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            ),
            key = "Header Title")

        items.add(titleItem)

        cities.forEachIndexed { _, city ->
            val cafeCount=city.attributes?.noOfCafes?:0
            val cityName = city.attributes?.name?:""


            // A city named X with 3 cafes reads "X 3 Cafe"; a missing name leaves a leading space
            // before the count.
            val title =
                ZTextData.create(25, text ="$cityName $cafeCount Cafe" , color = R.color.sushi_grey_900)

            // Row keyed "CITY" and carrying the city's id as contentId.
            val item = SnippetSimpleTextWithIconData(
                title = title,
                padding = PaddingData(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                ),
                key = "CITY",
                contentId = city.id
                )
            items.add(item)

            // Only the last two margins are set, both to base spacing; the first two stay null.
            val descriptionData =MarginData(
                null,
                null,ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            )
            items.add(
                ViewSeperatorData(marginData = descriptionData)
            )
        }

        return items
    }
}
