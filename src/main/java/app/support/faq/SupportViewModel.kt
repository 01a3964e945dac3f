/*
 * Turns the support topics held in SupportRepository into rows for a recycler view and routes row
 * taps to one of three one-shot events. fetchSupportData writes a loading state into the
 * repository's LiveData and starts the request. SupportCallback later writes success or error into
 * the same LiveData, and items maps each state into rows or overlay calls. The companion builders
 * create the header, row and separator data used in that mapping.
 */
package app.support.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppColors
import app.databinding.AppStrings
import app.databinding.ResourceIds
import app.collapse.overlay.OverlayViewModel
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import app.snippet.textwithicon.SnippetTextWithIconViewModel.SnippetClickListener
import app.support.service.response.SupportTopicGroup
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.baseclasses.IconConstants
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SupportViewModel(
        private val repository: SupportRepository,
        private val sourceId: String?
) : OverlayViewModel(), SnippetClickListener {

    /**
     * Transformations.map runs this block only while items has an active observer, so the overlay
     * calls below also happen only then. Null is emitted for loading and error, so no rows are
     * shown.
     */
    internal val items: LiveData<List<UniversalRvData>?> = Transformations.map(repository.liveResult) { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val data = arrayListOf<UniversalRvData>()
                val fetchedData = resource.data?.data

                // With two topic groups the list is header, separator, then a row and a separator
                // per group: 2 + 2 × 2 = 6 items. A success with no data shows the network error
                // and emits an empty list.
                if (fetchedData != null) {
                    val text = ResourceUtils.getString(AppStrings.how_may_we_help)
                    data.add(createTextItem(text))
                    data.add(createSeparator())

                    for (datum in fetchedData) {

                        // A group without a category still gets a row, with an empty title.
                        val title: String = datum.category ?: ""

                        // The whole group is stored as the row's contentId, not just its title.
                        data.add(createListItem(title, datum))
                        data.add(createSeparator())
                    }

                    showErrorOverlay()
                } else {
                    showNetworkError()
                }

                data
            }
            Status.LOADING -> {
                showProgress()
                return@map null
            }
            Status.ERROR -> {
                showNetworkError()
                return@map null
            }
        }
    }

    val subTopicEvent = SingleLiveEvent<Pair<String, ArrayList<SupportData>>>()
    val supportDataEvent = SingleLiveEvent<Pair<String?, SupportData>>()
    val contactEvent = SingleLiveEvent<String>()

    override fun onRetry() {
        fetchSupportData()
    }

    fun getItems() = items

    fun fetchSupportData() {
        // Loading is written before the request starts so observers show progress first. Each call
        // makes a new SupportCallback that writes into the same LiveData.
        repository.liveResult.value = Resource.loading()
        repository.supportDataFetcher.fetchSupportTopics(SupportCallback(repository))
    }


    /**
     * Only SupportTopicGroup payloads are handled. A group with exactly one topic opens it
     * directly: faqType "Contact" fires contactEvent with sourceId, and any other type fires
     * supportDataEvent. Zero, several or null topics fall through to subTopicEvent, where a null
     * category or a null topics list throws.
     */
    override fun onSnippetAction(payload: Any?, action: String?, extra: Any?) {
        if (payload is SupportTopicGroup) {
            val topics = payload.topics
            if (topics?.size == 1) {
                val data = topics[0]
                if (data.faqType.equals("Contact"))
                    contactEvent.value = sourceId
                else
                    supportDataEvent.value = Pair(sourceId, data)
            } else {
                subTopicEvent.value = Pair(payload.category!!, topics!!)
            }
        }
    }

    class SupportViewModelFactory(private val repository: SupportRepository,
                                  private val contactSource: String?) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a SupportViewModel; the cast is unchecked, so a
         * request for another class fails only where the result is used.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SupportViewModel(repository, contactSource) as T
        }
    }

    companion object {


        /**
         * Header row: the given text on a white background, with base spacing for all four padding
         * values.
         */
        fun createTextItem(text: String?): SnippetTwoTextData {
            return SnippetTwoTextData(
                    title = ZTextData.create(26,
                            color = AppColors.sushi_black, text = text),
                    background = ResourceUtils.getDrawable(AppColors.sushi_white),
                    padding = PaddingData(
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                    )
            )
        }

        /**
         * Category row with a grey right-arrow icon. The first two padding values use extra
         * spacing and the last two use base spacing, and the given value is stored untouched as
         * contentId.
         */
        fun createListItem(title: String?, it: Any?): SnippetSimpleTextWithIconData {

            val titleData = ZTextData.create(14, text = title,
                    color = AppColors.sushi_grey_800)

            return SnippetSimpleTextWithIconData(
                    key = "List Title",
                    title = titleData,
                    rightIcon = IconData(
                            _code = IconConstants.FONT_ICON_RIGHT_ARROW.value,
                            color = ColorData(type = "grey", tint = "300")
                    ),
                    padding = PaddingData(
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_extra),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_extra),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                    ),
                    contentId = it

            )

        }

        /**
         * Divider inset by base spacing at start and end, with a grey background and the shared
         * divider height.
         */
        fun createSeparator(): ViewSeperatorData {
            return ViewSeperatorData(
                    marginData = MarginData(
                            startMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            endMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                    ),
                    separatorBackground = ResourceUtils.getDrawable(AppColors.sushi_grey_200),
                    separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.divider_height)
            )
        }

    }
}
