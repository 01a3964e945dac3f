/*
 * Turns the repository's benefit loading state into overlay states and a list of recycler rows:
 * progress while loading, a network error on failure, and on success a header image, an intro
 * heading and one row per benefit. The observer is attached in init, so calling loadBenefits,
 * directly or through onRetry, is the only trigger needed, and its result comes back through
 * benefitLiveData. Fetching happens only while no rows have been published yet.
 */
package app.garvonor.viewmodel

import analytics.SingleLiveEvent
import androidx.core.view.GravityCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collapse.overlay.OverlayViewModel
import app.databinding.BR
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.refer.data.BenefitCallback
import app.refer.data.GarvoNorRepository
import app.garvonor.ui.header.SnippetReferHeaderObservable
import app.resources3.ResourceUtils
import snippet.twotext.render.PaddingData
import com.library.tonguestun.faworderingsdk.garvonor.view.snippetreferheader.SnippetReferHeaderData
import com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo.SnippetMisaToData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GarvoNorBenefitViewModel(
    private val repository: GarvoNorRepository
) : OverlayViewModel() {

    /**
     * Rows shown under the header; loadBenefits treats null or empty as not yet loaded.
     */
    val benefitItems = MutableLiveData<List<UniversalRvData>>()
    val refreshEvent = SingleLiveEvent<Void?>()
    /**
     * A single observable reused for the header, filled on each success instead of being part of
     * benefitItems.
     */
    val headerItem = SnippetReferHeaderObservable()

    @Bindable
    var benefitsLoaded = false

    init {
        // Attached without a lifecycle owner, so every value set on benefitLiveData reaches this
        // block whether or not a screen is showing.
        repository.benefitLiveData.observeForever { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgress()

                Resource.Status.SUCCESS -> {
                    val items = ArrayList<UniversalRvData>()
                    val intro = resource.data?.introContent

                    // Without intro content nothing is published, so benefitItems stays empty and
                    // a later loadBenefits fetches again.
                    if (intro == null) {
                        showNoContent()
                        return@observeForever
                    }

                    // Header
                    headerItem.headerData = SnippetReferHeaderData(
                        imageUrl = intro.image,
                    )
                    // headerData is assigned directly rather than through setItem, so the refresh
                    // has to be signalled here.
                    headerItem.notifyChange()

                    // Intro heading
                    items.add(
                        SnippetTwoTextData(
                            title = ZTextData.Companion.create(
                                fontStyle = 25,
                                plainText = intro.heading,
                                color = ColorIds.sushi_grey_800
                            ),
                            titleGravity = GravityCompat.START,
                            padding = PaddingData(
                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_loose),
                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                            ),
                        )
                    )
                    // Benefit
                    intro.content?.forEach {
                        // One row per content entry, in order; with three entries the published
                        // list holds four rows, heading included, and a null content list leaves
                        // only the heading.
                        items.add(
                            SnippetMisaToData(
                                title = ZTextData.create(
                                    fontStyle = 14,
                                    plainText = it.title,
                                    color = ColorIds.sushi_grey_800
                                ),
                                imageUrl = it.image,
                                padding = PaddingData(
                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                    null,
                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                                )
                            )
                        )
                    }

                    showErrorOverlay()
                    benefitItems.value = items
                    benefitsLoaded = true
                    // benefitsLoaded is a plain field, so bound views learn of the change only
                    // through this call; nothing in this class sets it back to false.
                    notifyPropertyChanged(BR.benefitsLoaded)
                }

                Resource.Status.ERROR -> showNetworkError()
            }
        }
    }

    override fun onRetry() {
        loadBenefits()
    }

    fun loadBenefits() {
        // Null or empty counts as not loaded; with four published rows the whole call is skipped.
        if ((benefitItems.value?.size ?: 0) <= 0) {
            // setValue delivers to the observer synchronously, so the progress state is shown
            // before the fetch starts.
            repository.benefitLiveData.value = Resource.loading()
            // Each retry asks the fetcher for the benefits again.
            repository.garvoNorDataFetcher.fetchBenefits(BenefitCallback(repository))
        }
    }

    class ReferBenefitViewModelFactory(private val repository: GarvoNorRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model; the cast is unchecked.
            return GarvoNorBenefitViewModel(repository) as T
        }
    }
}
