/*
 * Turns the repository's deal-details Resource stream into three LiveData for the screen: a page
 * title, a flat list of recycler-view items and the background overlay state. Each value posted to
 * repository.detailsLiveData passes separately through TitleMapper, SectionItemsMapper and the
 * overlay lambda. Only SUCCESS produces a title and items; on LOADING and ERROR those two give
 * null and the overlay shows the state. The error overlay gets a RetryClickListener that calls
 * back into this view model's repository, and onCleared cancels any call still running.
 */
package app.deals.details.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.deals.details.data.DealDetailsPage
import app.deals.details.data.DealDetailsRepository
import app.deals.details.data.MultipleSubtitlesData
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.ui.spannable.MarkupParser
import com.application.zomato.R
import com.application.zomato.deals.dealDetails.domain.DealCardType2SpacingConfiguration as DealDetailsPageCuratorCurateZDealCardType2Callback
import com.application.zomato.deals.dealsCart.data.DealsCardNetworkDataType2
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.deals.type2.ZDealCardDataType2
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The repository is read while the mapped LiveData fields below are initialised, so its
 * detailsLiveData stays fixed for this view model's lifetime; this class starts a fetch only
 * through the retry listener.
 */
class DealDetailsViewModel(
    // Pass the repository to ViewModel
    val repository: DealDetailsRepository) : ViewModel() {

    // Bg overlay data
    val overlayData = CyraVioData()

    /**
     * Maps Resource<DealDetailsPage> -> page title
     * */
    object TitleMapper : Function<Resource<DealDetailsPage?>, ZTextData?> {
        // Returns a title for every SUCCESS, even when pageTitle is null and text stays null;
        // LOADING and ERROR give null.
        override fun apply(input: Resource<DealDetailsPage?>): ZTextData? {
            var text: String? = null
            if (input.status == Resource.Status.SUCCESS) {
                text = input.data?.pageTitle
                return ZTextData.create(26, color = android.R.attr.textColorPrimary, text = text)
            }
            return null
        }
    }

    /**
     * Maps Resource<DealDetailsPage> -> rv data of all section items
     * */
    object SectionItemsMapper : Function<Resource<DealDetailsPage?>, MutableList<UniversalRvData>?> {

        /**
         * Flattens the items of every section into one list in page order, translating only
         * DEAL_CARD_TYPE_2 and MULTIPLE_SUBTITLES items.
         */
        override fun apply(input: Resource<DealDetailsPage?>): MutableList<UniversalRvData>? {

            // Skip if not a success
            if (input.status != Resource.Status.SUCCESS) {
                // LOADING and ERROR give null rather than an empty list; a SUCCESS with no
                // sections gives an empty list.
                return null
            }

            // Get the sections data from input
            val sections = input.data?.sections

            // Make a list to hold the rv data of all sections
            val sectionRvData = mutableListOf<UniversalRvData>()

            // Process all the sections
            sections?.forEach {

                // Go over all the sections items in a section
                it.sectionItems?.forEach {
                    // The when has no else branch, so an item with an unknown or null type adds
                    // nothing.
                    when(it.type) {

                        // If this is a type 2 deal data, add a deal card to our list
                        "DEAL_CARD_TYPE_2" -> {
                            (it as? DealsCardNetworkDataType2)?.let {

                                // If the deserialised object is not a DealsCardNetworkDataType2
                                // despite its type string, as? yields null and the card is skipped
                                // without error.
                                dealData ->
                                sectionRvData.add(ZDealCardDataType2(
                                    networkDealData = dealData,
                                    image = ZImageData.fromImageData(dealData.image, 0, R.color.color_transparent, 5),
                                    title = ZTextData.create(36, dealData.title),
                                    description = ZTextData.create(13, dealData.description),
                                    compositeSubtitle1 = dealData.compositeSubtitle1,
                                    compositeSubtitle2 = dealData.compositeSubtitle2,
                                    spacingConfiguration = DealDetailsPageCuratorCurateZDealCardType2Callback()
                                ))

                                // Add padding
                                sectionRvData.add(CartPaddingData())
                                // Two padding items follow each deal card, so a section with three
                                // cards adds nine entries.
                                sectionRvData.add(CartPaddingData())
                            }
                        }

                        "MULTIPLE_SUBTITLES" -> {

                            (it as? MultipleSubtitlesData)?.let {

                                // A MULTIPLE_SUBTITLES item yields one title row, one padding
                                // item, then one row for each verticalSubtitles entry; with two
                                // subtitles that makes four entries.
                                sectionRvData.add(ZTextViewItemRendererData(ZTextViewItemData(
                                    textData = ZTextData.create(25, it.title),
                                    layoutConfigData = LayoutConfigData(marginBottom =  R.dimen.sushi_spacing_page_side, marginStart = R.dimen.sushi_spacing_page_side)
                                )))

                                // Add padding
                                sectionRvData.add(CartPaddingData())

                                it.verticalSubtitles?.forEach {

                                    // A null entry still produces a row: text falls back to the
                                    // empty string and a null TextData is passed on to
                                    // ZTextData.create.
                                    val textData = it
                                    // Prefix the subtitle text with a dot separator, or use an empty string if there is no text
                                    val text = if (textData?.text != null)
                                        // For a subtitle text of "Free delivery" this builds a
                                        // space, the dot string resource, a space, then "Free
                                        // delivery".
                                        StringBuilder().append(' ').append(ResourceUtils.getString(R.string.dot)).append(' ').append(textData.text).toString()
                                    else ""

                                    // Parse the markup of the prefixed text
                                    val subTitle = MarkupParser.parseMarkup(text)
                                    // Clears the text on the parsed TextData itself once the
                                    // prefixed markup exists, so the prefixed text lives on only
                                    // in subTitle.
                                    textData?.text = ""

                                    sectionRvData.add(ZTextViewItemRendererData(ZTextViewItemData(
                                        textData = ZTextData.create(2, textData, null, null, null, null, subTitle, android.R.attr.textColorSecondary),
                                        layoutConfigData = LayoutConfigData(marginTop = R.dimen.sushi_spacing_macro, marginBottom = R.dimen.sushi_spacing_page_side, marginStart = R.dimen.sushi_spacing_page_side)
                                    )))
                                }
                            }
                        }
                    }
                }
            }

            return sectionRvData
        }
    }

    /**
     * Transformations.map reruns each mapper for every Resource the repository posts while the
     * result is observed, so each retry emits a freshly built title and item list.
     */
    val titleLiveData: LiveData<ZTextData?> = Transformations.map(repository.detailsLiveData, TitleMapper)

    val sectionsLiveData: LiveData<MutableList<UniversalRvData>?> = Transformations.map(repository.detailsLiveData, SectionItemsMapper)

    // Exposed to cater the overlay in response to repository livedata change
    val overlayLiveData: LiveData<CyraVioData> = Transformations.map(repository.detailsLiveData) {
        // The same overlayData instance is mutated and re-emitted for every status, so fields set
        // in one state carry into later ones; sizeType stays 1 after LOADING or ERROR even when
        // SUCCESS follows, because that branch only resets overlayType.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                overlayData.overlayType = 0
                overlayData
            }

            Resource.Status.ERROR -> {
                overlayData.overlayType = 1
                overlayData.sizeType = 1
                // Network availability is sampled when the error arrives, not when the overlay is
                // later shown or tapped.
                overlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                // Each error attaches a new listener; a click calls fetchDetails, which posts
                // LOADING and so sends this lambda into the LOADING branch.
                overlayData.ncvRefreshClickListener = RetryClickListener(this@DealDetailsViewModel)
                overlayData
            }

            Resource.Status.LOADING -> {
                overlayData.overlayType = 2
                overlayData.progressBarType = 1
                overlayData.sizeType = 1
                overlayData
            }
        }
    }

    override fun onCleared() {
        // After cancelling, the repository's failure callback sees isCanceled and returns, so no
        // ERROR is posted once the view model is cleared.
        repository.call?.cancel()
    }
}
