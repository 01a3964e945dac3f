/*
 * Turns the repository's Resource stream of full-screen video page data into UI state: an overlay
 * descriptor for loading, error or success, the page data itself, and a flat list of recycler
 * items built from the video's time-dependent sections. Creating the view model asks the
 * repository for data, and the three mapped LiveData values derive from that one stream. Card,
 * action-item and full-screen clicks come back as one-shot PageAction events, while lifecycle
 * pause, resume and clearing are passed on to snippetVM and the repository. Building items also
 * fills a shared timestamp set and posts sticky CTA data as side effects.
 */
package com.library.zomato.ordering.fullScreenVideoType1.domain

import android.view.View
import app.callbacks3.ClickListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.ui.adapter.ActionItemListener
import d.b.b.a.q.zbutton.ZButtonItemData
import app.action.listener.RestaurantClickListener
import cart.rv.models.DropdownHeaderViewModel.DropdownListener
import app.common.ui.views.markup.parseMarkup
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.order.feature.base.R
import fullscreenvideo.action.PageAction
import com.library.zomato.ordering.fullScreenVideoType1.data.FullScreenVideoPlayer0Repository
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.fullScreenVideoType1.view.FragmentTagAction
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.video.timeDependant.MediaSectionRestaurantModel
import com.zomato.ui.lib.data.video.timeDependant.MediaSectionTitleDescriptionButtonModel
import com.zomato.ui.lib.data.video.timeDependant.StickyCtaData
import com.zomato.ui.lib.data.video.timeDependant.ZStickyCtaData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.ArrayList
import java.util.TreeSet

class FullScreenVideoPlayer0ViewModel(private val repository: FullScreenVideoPlayer0Repository) : ViewModel(),
    LifecycleObserver, FullScreenVideoSnippetVM.PositionListener, DropdownListener, RestaurantClickListener,
    ActionItemListener {

    private var isExpanded: Boolean = false

    /**
     * Assigned from outside; while it is null the pause, resume and release calls below do nothing
     * because they use safe calls.
     */
    var snippetVM: FullScreenVideoSnippetVM? = null

    init {
        // Initializers and init blocks run in textual order, so this request starts before
        // cyraVioData and the mapped LiveData below exist; those still receive the latest value
        // once observed, since LiveData holds it.
        repository.provideData()
    }

    /**
     * One instance is mutated and emitted for every state, so fields set earlier carry over, for
     * example sizeType stays 1 and the retry listener stays attached after a later SUCCESS sets
     * only overlayType.
     */
    private val cyraVioData = CyraVioData()

    /**
     * Like the other androidx map transformations here, this lambda runs only while the result has
     * an active observer.
     */
    val overlayLiveData = repository.data.map {
        when (it.status) {
            Resource.Status.LOADING -> {
                // Loading overlay, full size
                cyraVioData.overlayType = 2
                cyraVioData.sizeType = 1
                cyraVioData
            }
            Resource.Status.SUCCESS -> {
                // Overlay set to type none
                cyraVioData.overlayType = 0
                cyraVioData
            }
            Resource.Status.ERROR -> {
                // Error overlay, full size, with a retry listener
                cyraVioData.overlayType = 1
                cyraVioData.sizeType = 1
                // Network availability is sampled once, when the ERROR emission is mapped, not
                // when the overlay is shown.
                cyraVioData.ncvType = if (NetworkUtils.isNetworkAvailable()) {
                    1
                } else {
                    0
                }
                // Retrying requests data again; the repository's next LOADING emission comes back
                // through this same map and sets overlayType to 2.
                cyraVioData.ncvRefreshClickListener = object : ClickListener {
                    override fun onClick(v: View?) {
                        repository.provideData()
                    }
                }
                cyraVioData
            }
        }
    }

    /**
     * Loading and error both yield null, so observers cannot tell those two states apart from this
     * value alone.
     */
    val pageData = repository.data.map {
        if (it.status == Resource.Status.SUCCESS) {
            it.data
        } else {
            null
        }
    }

    val stickyCtaData = MutableLiveData<ZStickyCtaData>()

    /**
     * Success with data gives the built list, success without data gives null, and loading or
     * error give an empty list, so an empty list also clears the screen while a reload is in
     * flight.
     */
    val items: LiveData<List<UniversalRvData>?> = repository.data.map {
        if (it.status == Resource.Status.SUCCESS) {
            it.data?.let { data ->
                buildItems(data)
            }
        } else {
            ArrayList()
        }
    }

    /**
     * Single-shot events, so a navigation or reset is not replayed when an observer re-subscribes.
     */
    val pageActions = SingleLiveEvent<PageAction>()

    private val listState = ArrayList<UniversalRvData>()
    private val currentItems = ArrayList<UniversalRvData>()
    private val previousItems = ArrayList<UniversalRvData>()

    /** Set by the host activity once it has posted its delayed start on the first resume. */
    var hasPostedStart = false

    /**
     * The player is released before the repository is torn down, and both happen only when the
     * owner clears this view model.
     */
    override fun onCleared() {
        snippetVM?.releasePlayer()
        repository.onDestroy()
    }

    override fun onPositionSaved(position: Int) {
        // walks the saved timestamps without acting on them
        timestamps.forEach { seekTime ->

        }
    }

    /**
     * These private handlers fire only after this object is added as an observer to a Lifecycle;
     * they forward pause and resume to the current snippetVM.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() = snippetVM?.onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() = snippetVM?.onResume()

    /**
     * Both arguments are ignored; any full-screen click posts the same Reset action.
     */
    override fun onFullScreenClicked(videoParent: BaseVideoData, playbackInfo: PlaybackInfo?) {
        pageActions.postValue(PageAction.Reset)
    }

    /**
     * Only deeplink actions with a url navigate; a null card, action or url, or any other action
     * type, posts nothing.
     */
    override fun onRestaurantClick(resData: ZResCardBaseData?, actionItemData: ActionItemData?) {
        resData?.clickAction?.actionData?.let {
            (it as? DeeplinkActionData)?.url?.let{url ->
                pageActions.postValue(PageAction.Navigate(url))
            }

        }
    }

    /** The snippet's back-press action for the page data: tells the fragment's parent (fragment_tag). */
    fun onBackPress(fragment: FullScreenVideoPlayer0Fragment, data: FullScreenVideoPageData) =
        FragmentTagAction(this, fragment, data)

    override fun onProgressUpdate(progress: Int) {
        // do nothing
    }

    /**
     * Sorted and duplicate-free: start and end times of 5 and 12 from two items add only 5 and 12
     * once.
     */
    private val timestamps = TreeSet<Int>()

    /**
     * Walks each section's items in order and appends recycler data for the handled types, so the
     * list order follows the response order.
     */
    private fun buildItems(data: FullScreenVideoPageData): ArrayList<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        data.videoData?.timeDependantSectionArr?.forEach { baseData ->
            baseData.sectionData?.sectionItems?.forEach { item ->
                if (item?.meta?.startTime == Integer.MIN_VALUE || item?.meta?.endTime == Integer.MIN_VALUE) {
                    // do nothing - invalid timestamps
                } else {
                    // A null item or null meta is not MIN_VALUE, so it reaches this branch and
                    // adds 0 as both start and end.
                    timestamps.add(item?.meta?.startTime ?: 0)
                    timestamps.add(item?.meta?.endTime ?: 0)
                    // Types other than the three constants contribute only their timestamps.
                    when (item?.type) {
                        MEDIA_SECTION_ITEM_TYPE_SIMILAR_RES_LIST -> {
                            val simRestaurants = (item as? MediaSectionRestaurantModel)?.data
                            when (simRestaurants?.layoutData?.snippetType) {
                                // Only type 10 snippets are rendered; other snippet types in a
                                // similar-restaurants section add nothing.
                                ZCOLLECTION_SNIPPET_TYPE_10 -> {
                                    (simRestaurants?.snippetData as? SnippetItemListResponse<ImageTextSnippetDataType10>)?.itemList?.filterNotNull()?.forEach { snippet ->
                                        if (snippet.title?.color == null) {
                                            // Defaults are written into the response's own snippet
                                            // objects, and only where a color is missing, so
                                            // colors from the server win.
                                            snippet.title?.color = ColorData("white", null)
                                        }
                                        if (snippet?.subtitle?.color == null) {
                                            snippet.subtitle?.color = ColorData("grey", "700")
                                        }
                                        if (snippet?.subtitle2?.color == null) {
                                            snippet.subtitle2?.color = ColorData("grey", "700")
                                        }
                                        // Spacing is replaced on every snippet, whatever the
                                        // response set.
                                        snippet?.spacingConfiguration = FullScreenVideoSpacingConfiguration()
                                        items.add(snippet)
                                    }
                                }
                            }
                        }

                        // One section item can yield up to three rows, always in the order title,
                        // description, button, each only if that part is present.
                        MEDIA_SECTION_ITEM_TYPE_TITLE -> {
                            val title = item as? MediaSectionTitleDescriptionButtonModel
                            title?.title?.let {
                                // The font falls back to medium 500 when the response has none.
                                val title = TextData(
                                    text = it?.text,
                                    color = it?.color,
                                    font = it?.font ?: TextSizeData("medium", "500")
                                )

                                val titleITEM = ZTextViewItemData(
                                    text = title,
                                    layoutConfigData = LayoutConfigData(
                                        R.dimen.sushi_spacing_extra,
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                )

                                items.add(ZTextViewItemRendererData(titleITEM, null))
                            }
                            title?.description?.let {
                                // The raw text is taken out and cleared on the response model, so
                                // the text reaches the row only as parsed markup; building again
                                // from the same model objects finds null and uses an empty string.
                                val desc = it.text ?: ""
                                it.text = null
                                val textData = ZTextData.create(
                                    13,
                                    it,
                                    markdownText = desc.parseMarkup(),
                                    textColorRes = R.color.sushi_white
                                )

                                val descriptionItem = ZTextViewItemData(
                                    textData = textData,
                                    layoutConfigData = LayoutConfigData(
                                        R.dimen.sushi_spacing_base,
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                )

                                items.add(ZTextViewItemRendererData(descriptionItem, null))
                            }
                            title?.button?.let {
                                val titleTextData = TextData(
                                    text = it.text,
                                    color = it.color
                                )

                                // The button color is always the red resource, whatever color the
                                // response gives; only the text takes the response color.
                                val buttonITEM = ZButtonItemData(
                                    widthType = -2,
                                    heightType = -2,
                                    text = titleTextData,
                                    staticColor = ResourceUtils.getColorById(R.color.sushi_color_red),
                                    action = it.clickAction,
                                    suffixIcon = it.suffixIcon,
                                    layoutConfigData = LayoutConfigData(
                                        R.dimen.sushi_spacing_macro, 0, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side
                                    )
                                )

                                items.add(ZButtonItemRendererData(buttonITEM))
                            }
                        }

                        // Sticky CTAs add no row; they are posted to stickyCtaData, and since
                        // postValue keeps only the latest pending value, several sticky items
                        // built together leave just the last one.
                        MEDIA_SECTION_ITEM_TYPE_STICKY -> {
                            (item as? StickyCtaData)?.let { stickyCtaModel ->
                                stickyCtaData.postValue(
                                    ZStickyCtaData(
                                        title = ZTextData.create(
                                            36,
                                            stickyCtaModel.title,
                                            textColorRes = R.color.sushi_white
                                        ),
                                        subtitle = ZTextData.create(
                                            22,
                                            stickyCtaModel.subtitle,
                                            textColorRes = R.color.sushi_white
                                        ),
                                        button = stickyCtaModel.data?.button
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Always reports true, whatever the playback state.
     */
    override fun videoPlaybackEnded(): Boolean {
        return true
    }

    /**
     * Both events carry the currentItems list itself rather than a copy; expansion picks
     * ItemsUpdated and collapse picks ItemsLoaded.
     */
    override fun onExpandChanged(expanded: Boolean) {
        if (expanded) {
            pageActions.postValue(PageAction.ItemsUpdated(currentItems))
        } else {
            pageActions.postValue(PageAction.ItemsLoaded(currentItems))
        }
    }

    /**
     * Mirrors onRestaurantClick: only a deeplink url posts Navigate, and the flag is ignored.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, flag: Boolean) {
        (actionItemData?.actionData as? DeeplinkActionData)?.url?.let {
                url ->
                pageActions.postValue(PageAction.Navigate(url))
        }
    }

    /**
     * Compared with each section item's type and with the similar-restaurant layout's snippetType
     * in buildItems.
     */
    companion object {
        private const val MEDIA_SECTION_ITEM_TYPE_SIMILAR_RES_LIST = "SIMILAR_RES_LIST"
        private const val ZCOLLECTION_SNIPPET_TYPE_10 = "image_text_snippet_type_10"
        private const val MEDIA_SECTION_ITEM_TYPE_TITLE = "TITLE_DESCRIPTION_BUTTON"
        private const val MEDIA_SECTION_ITEM_TYPE_STICKY = "ORDER_ITEM_ACTION_ACTIVE"
    }
}
