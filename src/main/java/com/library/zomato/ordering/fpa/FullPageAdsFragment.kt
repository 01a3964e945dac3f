/*
 * Shows a full-page ad screen. On inflation it builds a repository, a view model and a horizontal
 * RecyclerView, then either renders a response passed in the arguments or asks the view model to
 * fetch one by page type and res id. handleResponse fills the header tag, list items, countdown
 * timer, close button and up to three bottom buttons, filling in default styles where the response
 * leaves fields null. The companion's handleActionClick routes deeplink and bookmark actions. It
 * stores the clicked button in bookmarkButton, which showProgress later reads and updates.
 */
package com.library.zomato.ordering.fpa

import app.analytics.event.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.order.actions.OrderActions
import app.talratec.CloseButtonClickListener
import app.talratec.TalraTecCountdownTimer
import app.talratec.TalraTecObserver
import app.talratec.TalraTecSpanLookup
import app.talratec.PrimaryButtonClickListener
import app.talratec.SecondaryButtonClickListener
import app.talratec.TertiaryButtonClickListener
import app.talratec.contract.TalraTecDataSource
import app.talratec.contract.TalraTecViewCallbacks
import app.talratec.contract.TalraTecViewModel as TalraTecViewModelContract
import app.talratec.repository.TalraTecRepository
import app.talratec.viewmodel.TalraTecViewModel
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.fpa.data.FPAResponseData
import com.library.zomato.ordering.fpa.data.TalraTecData
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.home.HomeSpacingConfigurationProvider
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BookmarkActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.utils.ActivityUtils
import app.resources3.ResourceUtils
import app.ui.color.SpannableTextUtils
import app.ui.spannable.MarkupParser
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ImageTextType31Delegate
import app.ui.snippets.RestaurantType2Delegate
import app.ui.snippets.V2ImageTextType11Delegate
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager as VideoCacheManager
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector
import kotlinx.android.synthetic.main.fragment_full_page_ads.*
import utils.view.ViewUtils2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves as both the view-model interaction target and the view callbacks, so the view model, span
 * lookup, timer and click listeners all receive this fragment.
 */
class FullPageAdsFragment : LazyStubFragment(), TalraTecViewModel.Interaction, TalraTecViewCallbacks {

    private var viewModel: TalraTecViewModelContract? = null
    /**
     * Holds the same TalraTecRepository instance that is handed to the view model, and
     * handleResponse uses it to convert ad items into adapter rows.
     */
    private var dataConverter: TalraTecDataSource? = null
    var adapter: UniversalAdapter? = null
    /**
     * Stays null until handleActionClick stores a button, so showProgress changes nothing before
     * the first bookmark click.
     */
    private var bookmarkButton: ZButton? = null
    /**
     * Set when the view inflates and read by hideAd; if it is still null, hideAd measures from
     * zero.
     */
    var startTime: Long? = null

    override fun getLayoutResourceId(): Int = R.layout.fragment_full_page_ads

    /**
     * Reads the atomic flag declared further down.
     */
    override fun isAdVisible(): Boolean =
        loaded.get()

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        dataConverter = TalraTecRepository()
        // The cast is needed because the view model constructor takes the concrete repository, and
        // it holds because dataConverter was just assigned one.
        viewModel = TalraTecViewModel(dataConverter as TalraTecRepository, this)
        adapter = UniversalAdapter(listOf(
                V2ImageTextType11Delegate(),
                ImageTextType31Delegate(viewModel),
                RestaurantType2Delegate(viewModel)))
        adRecylerView?.let {
            it.setCacheManager(VideoCacheManager.DEFAULT)
            it.playerSelector = VideoPlayerSelector.DEFAULT
        }
        with(adRecylerView) {
            // The grid manager is laid out horizontally, and its span lookup receives this
            // fragment.
            val manager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(this@FullPageAdsFragment.requireContext(), 0, RecyclerView.HORIZONTAL, TalraTecSpanLookup(this@FullPageAdsFragment))
            // Returns children to the recycled pool when the RecyclerView is detached.
            manager.recycleChildrenOnDetach = true
            layoutManager = manager
        }
        adRecylerView?.setHasFixedSize(true)
        adapter?.let { adapter ->
            adRecylerView?.addItemDecoration(SpacingItemDecoration(HomeSpacingConfigurationProvider(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                    adapter)))
        }
        adRecylerView?.adapter = adapter
        // Gives this adapter its own fresh view pool instead of a shared one.
        adapter?.recycledViewPool = RecyclerView.RecycledViewPool()
        // Binding to viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel?.adLiveData?.observe(viewLifecycleOwner, TalraTecObserver(this))
        // A piggybacked response takes priority over fetching. A value of another type becomes
        // null through the safe cast, and handleResponse then finishes the activity.
        if (arguments?.get("bundle_ads_response_piggybacked_key") != null) {
            val key = arguments?.get("bundle_ads_response_piggybacked_key")
            handleResponse(key as? TalraTecResponse)
        } else {
            val pageType = arguments?.getString("bundle_page_type_key")
            val resId = arguments?.getString("bundle_res_id_key")
            // A missing or empty argument finishes the activity and skips the fetch.
            if (pageType.isNullOrEmpty() || resId.isNullOrEmpty()) {
                activity?.finish()
                return
            }
            // The non-null assertions hold because the check above returned on null or empty
            // values.
            viewModel?.fetchAd(pageType!!, resId!!)
        }
    }

    /**
     * On a null response the activity is finished, but execution continues: the view model still
     * receives null, and the method returns at the fpaAdData line without touching any view.
     */
    fun handleResponse(response: TalraTecResponse?) {
        if (response == null) {
            activity?.finish()
        }
        viewModel?.setAdResponse(response)
        val fpaResposnseData: FPAResponseData? = response?.response
        val fpaAdData: TalraTecData = fpaResposnseData?.fpaAdData ?: return
        // A missing tag size defaults to large. The let still runs when leftTag is null, so
        // fromTagData can receive null tag data.
        fpaAdData.headerData?.leftTag?.apply {
            tagSize = tagSize ?: "large"
        }.let {
            topTag.setZTagData(ZTagData.fromTagData(
                    tagData = (it),
                    bgColorId = R.color.sushi_yellow_500,
                    textColorId = R.color.sushi_black))
        }
        topTag.setPadding(
                ViewUtils2.getDimenPixelSize(topTag.context, R.dimen.dimen_10),
                ViewUtils2.getDimenPixelSize(topTag.context, R.dimen.sushi_spacing_micro),
                ViewUtils2.getDimenPixelSize(topTag.context, R.dimen.dimen_10),
                ViewUtils2.getDimenPixelSize(topTag.context, R.dimen.sushi_spacing_micro))
        val udataList = dataConverter?.toUniversalRvData(fpaAdData.items)
        // A null or empty conversion leaves the adapter's existing items untouched.
        if (udataList?.isNotEmpty() == true) {
            adapter?.setItems(udataList)
        }
        val timer = fpaAdData.timer
        val resId = fpaAdData.resId
        timerText.apply {
            text = timer?.duration?.toString() ?: ""
            // The total is in milliseconds with one tick per second; for example, a duration of 5
            // shows "5" and counts 5000 ms. With no timer the text is empty and the total is 0 ms.
            TalraTecCountdownTimer(this@FullPageAdsFragment, timer, (timer?.duration ?: 0).times(1000L), 1000L).start()
            this.setStrokeColor(ContextCompat.getColor(this.context, R.color.sushi_white))
            this.setSolidColor(ContextCompat.getColor(this.context, R.color.sushi_black))
            this.setStrokeWidth(1)
        }
        closeButton?.setOnClickListener(CloseButtonClickListener(this, resId))

        // Without a bottom container the method returns before any button is bound or hidden, so
        // all three keep their layout state.
        val buttons = fpaAdData.bottomContainer?.buttonSetItemData ?: return
        buttons.primaryButton.let {
            val buttonView = primaryButton
            // The primary button is shown only with non-blank text, so whitespace-only text hides
            // it. Its defaults are solid, white border, black background and large size.
            if (it != null && it.text.isNullOrBlank().not()) {
                it.type = it.type ?: "solid"
                it.borderColor = it.borderColor ?: ColorData("white", null)
                it.bgColor = it.bgColor ?: ColorData("black", null)
                it.size = it.size ?: "large"
                buttonView?.apply {
                    setButtonData(it)
                    cornerRadius = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_micro)
                    setOnClickListener(PrimaryButtonClickListener(it, this@FullPageAdsFragment))
                }
            } else {
                buttonView?.visibility = View.GONE
            }
        }
        buttons.secondaryButton.let {
            val buttonView = secondaryButton
            // This check uses isNullOrEmpty, so whitespace-only text still shows the secondary
            // button. Its default background is red 500.
            if (it != null && it.text.isNullOrEmpty().not()) {
                it.type = it.type ?: "solid"
                it.bgColor = it.bgColor ?: ColorData("red", "500")
                it.size = it.size ?: "large"
                buttonView?.apply {
                    setButtonData(it)
                    cornerRadius = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_micro)
                    setOnClickListener(SecondaryButtonClickListener(it, this@FullPageAdsFragment))
                }
            } else {
                buttonView?.visibility = View.GONE
            }
        }
        buttons.tertiaryButton.let {
            val buttonView = tertiaryButton
            // The tertiary button defaults to a white, medium text style. After setButtonData its
            // text is replaced with the parsed markup, and the non-null assertion holds because
            // empty text returned above.
            if (null == it || it.text.isNullOrEmpty()) {
                buttonView?.visibility = View.GONE
                return@let
            }

            it.type = it.type ?: "text"
            it.bgColor = it.bgColor ?: ColorData("white", null)
            it.size = it.size ?: "medium"
            buttonView?.apply {
                setButtonData(it)
                text = MarkupParser.parseMarkup(it.text!!)
                setOnClickListener(TertiaryButtonClickListener(it, this@FullPageAdsFragment))
            }
        }
    }

    /**
     * Sends the time on screen in whole seconds; for example, start 10000 and end 12500 give 2500
     * / 1000 = 2. Any exception is caught so going back continues.
     */
    override fun hideAd() {
        try {
            val endTime = System.currentTimeMillis()
            val totalTime = (endTime - (startTime ?: 0L)) / 1000
            AnalyticsEvent.newBuilder().apply {
                eventName = "FPABackButtonTapped"
                variable1 = (arguments?.getString("bundle_res_id_key") ?: "")
                variable2 = "$totalTime"
                send()
            }
        } catch (e: Exception) {
            // Analytics failure must not block going back, so it is only logged.
            ZCrashLogger.e(e)
        }
    }

    /**
     * Read by isAdVisible; an AtomicBoolean gives consistent reads across threads.
     */
    val loaded = AtomicBoolean(false)

    companion object {
        // A deeplink opens only if the activity is neither finishing nor destroyed and the url is
        // non-empty, and the activity then finishes. A bookmark action toggles the state only when
        // a res id is present and the user is logged in; otherwise an activity is opened through
        // the order handler.
        fun handleActionClick(fragment: FullPageAdsFragment, bookmarkButton: ZButton?, action: ActionItemData?) {
            val actionData = action?.actionData
            when {
                actionData is DeeplinkActionData -> {
                    (fragment.activity)?.takeIf {
                        it.isFinishing.not() && it.isDestroyed.not()
                    }?.apply {
                        val url = actionData.url
                        if (!url.isNullOrEmpty()) {
                            ActivityUtils.openDeeplink(this, url, null)
                            finish()
                        }
                    }
                }
                actionData is BookmarkActionData -> {
                    var authTokenFound = false
                    // Stored on the fragment so that showProgress can later update this same
                    // button.
                    fragment.bookmarkButton = bookmarkButton
                    val resId = actionData.resId
                    if (!resId.isNullOrEmpty()) {
                        // The previous state comes from the button's current click data,
                        // defaulting to false. For example, false becomes true, setBookmark
                        // receives true, and the text below becomes selectedText.
                        var isBookmarked = (fragment.bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.isBookmarked ?: false
                        if (SpannableTextUtils.isLoggedIn()) {
                            authTokenFound = true
                            (fragment.bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.isBookmarked = isBookmarked.not()
                            OrderActions.setBookmark(isBookmarked.not(), resId.toInt(), "", "")
                        }
                    }
                    if (authTokenFound) {
                        if (bookmarkButton != null) {
                            // The label follows the flag that was just flipped on the button's
                            // data, not the flag in actionData.
                            bookmarkButton.text = if ((fragment.bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.isBookmarked
                                            ?: false) actionData.selectedText else actionData.unSelectedText
                        }
                    } else {
                        // Reached when the res id is empty or the user is not logged in.
                        fragment.activity?.takeIf {
                            it.isFinishing.not() && it.isDestroyed.not()
                        }?.let {
                            OrderSDK.getInstance().orderHandler?.openActivity(it, false, "")
                        }
                    }
                }
                else -> return
            }
        }

        // Static entry point that delegates to the instance method.
        fun handleResponse(fragment: FullPageAdsFragment, response: TalraTecResponse?) {
            fragment.handleResponse(response)
        }

    }

    /**
     * Writes the given state into the stored button's bookmark data and sets the matching label,
     * falling back to an empty string when that data is missing.
     */
    override fun showProgress(isBookmarked: Boolean, position: Int) {
        (bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.isBookmarked = isBookmarked
        bookmarkButton?.apply {
            text = if (isBookmarked) (bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.selectedText ?: "" else (bookmarkButton?.currentData?.clickAction?.actionData as? BookmarkActionData)?.unSelectedText ?: ""
        }
    }

    override fun onImagesSelected(images: List<String>, index: Int) {
        activity?.let {
            // The share sheet opens only for a non-empty list and an activity that is neither
            // finishing nor destroyed.
            if (images != null && images.isNotEmpty() && it.isFinishing.not() && it.isDestroyed.not()) {
                OrderSDK.getInstance()?.orderHandler?.openShareSheet(it, images, index, "", "menu", true, true)
            }
        }
    }

    override fun onRestaurantClicked(itemData: V2RestaurantCardDataType2?) {
        val data: DeeplinkActionData? = itemData?.clickAction?.actionData as? DeeplinkActionData
        if (data != null && data.url.isNullOrEmpty().not()) {
            // A null context throws here. The activity finishes only after the deeplink has been
            // opened.
            ActivityUtils.openDeeplink(context ?: throw NullPointerException(), data.url, null)
            activity?.finish()
        }
    }

}
