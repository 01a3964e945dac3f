/*
 * Turns a booking-confirmation response into row items for a UniversalAdapter and keeps the page's
 * loading overlay in step for data binding. The screen calls fetchOrder, which records the order
 * id and returns the repository's LiveData. Each response then goes to bindResponse, which clears
 * the adapter and appends rows section by section, choosing rows by the runtime type of each
 * section's data. setLoadingState maps an integer page state to a LoadState, rewrites overlayData
 * through updateOverlay and notifies bound views; the overlay's refresh button sets the loading
 * state again and asks the repository to fetch. The shared liveDataViewInteraction goes to the
 * interactive row delegates, and FeedbackHandler switches the rating row between pending and rated
 * and redraws that row.
 */
package app.infinity.confirmation.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.ActionItemDetails
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.CancellationDetails
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.CancellationSectionDetails
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.PaymentDetails
import com.application.zomato.infinity.confirmation.repositories.InfinityConfirmationRepository
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM
import com.application.zomato.infinity.confirmation.viewmodels.InfinityQRVM
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTitleSubTitleVM
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.application.zomato.infinity.misc.viewmodels.SpaceVM
import com.application.zomato.infinity.utils.ObservableViewModel
import com.zomato.commons.network.LoadState
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.ui.adapter.utils.addItem
import app.action.listener.RestaurantClickListener
import app.callbacks3.ClickListener
import app.cart.dummy.DummyItemAdapter
import app.cart.rvitems.SeparatorRvItem
import app.infinity.adapter.GoldPurchaseDelegate
import app.infinity.adapter.KeyValueDelegate
import app.infinity.adapter.RatingDelegate
import app.infinity.adapter.SpaceDelegate
import app.infinity.adapter.TextDelegate
import app.infinity.adapter.TitleSubtitleDelegate
import app.infinity.confirmation.adapters.ContactItemDelegate
import app.infinity.confirmation.adapters.FooterItemDelegate
import app.infinity.confirmation.adapters.QrItemDelegate
import app.infinity.confirmation.models.BookingDateTimeInfo
import app.infinity.confirmation.models.BookingDetails as BookingDetails2
import app.infinity.confirmation.models.GoldSection
import app.infinity.confirmation.models.InfinityConfirmationResponse
import app.infinity.confirmation.models.MultiLineSection
import app.infinity.confirmation.models.QRCodeSection
import app.infinity.confirmation.models.RatingSection
import app.infinity.confirmation.models.RestaurantInfo
import app.infinity.confirmation.models.StateSection
import app.network.util.NetworkUtils
import app.rating.interaction.InteractionModel
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.restaurant.feed.ReviewBannerViewModel
import restaurant.gallery.GalleryPresenter
import video.viewmodel.controls.VideoFullScreenListener
import d.k.d.j.e.k.r0

/**
 * Holds mutable page state (pageState, headerText, overlayData, orderId) next to the adapter's
 * items; both constructor values stay public properties, and liveDataViewInteraction is also
 * handed to several row delegates when the adapter is built.
 */
class InfinityConfirmationViewModel(
    val liveDataViewInteraction: r<InteractionModel>,
    val repository: InfinityConfirmationRepository
) : ObservableViewModel(), RestaurantClickListener {

    companion object {
        /**
         * Gallery presenter whose callbacks do nothing and whose full-screen listener is null; it
         * is used only to construct the ReviewBannerViewModel held in handler.
         */
        class NoOpInteractionCallbacks : GalleryPresenter {
            override val fullScreenListener: VideoFullScreenListener?
                get() = null

            override fun onRestoreState(outState: Bundle?) {
            }

            override fun onReady() {
            }
        }

        /**
         * Factory for ViewModelProvider: create ignores modelClass and returns a new
         * InfinityConfirmationViewModel built from the two stored values, cast to whatever type
         * was requested.
         */
        class InfinityConfirmationViewModelFactory(
            private val liveDataViewInteraction: r<InteractionModel>,
            private val repo: InfinityConfirmationRepository,
        ) : b0.NewInstanceFactory() {
            /**
             * Type erasure means the cast cannot be checked when it is made, so the warning is
             * suppressed; a request for any other class would fail only where the result is used
             * as that class.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : a0?> create(modelClass: Class<T>): T =
                InfinityConfirmationViewModel(liveDataViewInteraction, repo) as T
        }
    }

    // 100 means loading, 400 means failed, anything else means loaded
    fun setLoadingState(loadingState: Int) {
        // Example: setLoadingState(400) selects FAILED, so updateOverlay sets overlay type 1 and
        // picks the text style from network availability; 100 selects LOADING; 0, 200 or any other
        // value selects LOADED.
        when (loadingState) {
            100 -> updateOverlay(LoadState.LOADING)
            400 -> updateOverlay(LoadState.FAILED)
            else -> updateOverlay(LoadState.LOADED)
        }
        // The raw integer is stored after the overlay is rewritten, and notifyChange then marks
        // every bound property as changed, so the view reads the new overlayData and pageState
        // together.
        pageState = loadingState
        notifyChange()
    }

    /**
     * Set to 100 in init; after that it holds whatever integer was last passed to setLoadingState,
     * including values other than 100 and 400.
     */
    var pageState: Int
    /**
     * Only bindResponse sets this, from the restaurant title, and it is never reset there, so a
     * later response without a restaurant title keeps the earlier header.
     */
    var headerText = ""
    var lastMessage: String?=null
    /**
     * Created once in init and then changed in place by updateOverlay, so the same instance stays
     * bound for the whole life of the view model.
     */
    var overlayData: CyraVioData
    /**
     * Empty until fetchOrder records the id that was requested.
     */
    var orderId: String = ""

    /**
     * Stores the id before delegating, then returns the repository's LiveData as it is, so whether
     * a call starts a new request or reuses earlier data is up to the repository.
     */
    fun fetchOrder(orderID: String): LiveData<InfinityConfirmationResponse?> {
        this.orderId = orderID
        return repository.fetchOrder(orderID, false)
    }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the properties above
     * it but before adapter, handler and feedbackHandler below; it touches none of those.
     */
    init {
        overlayData = CyraVioData()

        // Size and progress bar types are fixed at 1 here, and updateOverlay never changes them.
        overlayData.sizeType = 1
        overlayData.progressBarType = 1
        // The refresh listener moves the page back to loading first, so the overlay shows progress
        // while the refetch runs.
        overlayData.ncvRefreshClickListener = object : ClickListener {
            override fun onClick(view: View?) {
                setLoadingState(100)
                // This refetch uses repository.orderId rather than this view model's orderId, and the
                // returned LiveData is discarded, so the result only reaches the screen if
                // something else already observes the repository.
                repository.fetchOrder(repository.orderId, false)
            }
        }

        // Assigned directly rather than through setLoadingState, so construction triggers no
        // overlay update and no change notification; the overlay keeps CyraVioData's defaults
        // until setLoadingState is first called.
        pageState = 100

    }

    /**
     * Rebuilds the whole list. Items are cleared first, so calling it again with a newer response
     * replaces the rows instead of appending to them. Sections are handled in response order. A
     * null section list, or section data of a type not matched below, adds no rows, and the
     * trailing spacer is still appended.
     */
    fun bindResponse(response: InfinityConfirmationResponse) {
        adapter.clearItems()
        response.sections?.forEach { sections ->
            val separator = SeparatorItemData(R.color.sushi_grey_100)
            // A new separator is built for each section, so the side padding set for the
            // restaurant row does not carry over to the separators added after QR, gold and
            // multi-line sections; other section types add no separator.
            when (sections.data) {
                is RestaurantInfo -> {
                    adapter.addItem(
                        RestaurantContactVM.Companion.ItemData(
                            sections.data
                        )
                    )
                    // Side padding is resolved to pixels here, while the LayoutConfigData values
                    // elsewhere are passed as dimension resource ids.
                    separator.sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    adapter.addItem(separator)
                    (sections.data as? RestaurantInfo)?.title?.text?.let {
                        // The title text also becomes the page header; the property notification
                        // that follows refreshes only that bound field rather than the whole page.
                        headerText=it
                        // data-binding id of headerText
                        notifyPropertyChanged(554)
                    }
                }

                is BookingDateTimeInfo -> {
                    // Two key/value rows, date first and then guests, each with its key in grey
                    // 700 and its value in the default color; the two rows differ only in the
                    // spacing resources they are given.
                    adapter.addItem(
                        KeyValueVM.Companion.ItemData(
                            ZTextData.create(
                                13,
                                TextData(sections.data.dateKey,ColorData("grey","700"))

                            ),
                            ZTextData.create(
                                23,
                                TextData(sections.data.dateValue)


                            ),
                            LayoutConfigData(
                                R.dimen.sushi_spacing_extra,
                                R.dimen.dimen_0,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            )
                        )

                    )

                    adapter.addItem(
                        KeyValueVM.Companion.ItemData(
                            ZTextData.create(
                                13,
                                TextData(
                                    sections.data.guestKey,
                                    ColorData("grey","700")
                                )
                            ),
                            ZTextData.create(
                                23,
                                TextData(sections.data.guestValue)
                            ),
                            LayoutConfigData(
                                R.dimen.sushi_spacing_base,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            )
                        )
                    )

                    // The rules row appears only when the rules carry action text, and the whole
                    // rules object is passed as extraData, so the row holds the rules data along
                    // with the text.
                    sections.data.rules?.actionData?.text?.let {

                        adapter.addItem(
                            InfinityTextVM.Companion.ItemData(
                                ZTextData.create(
                                    23,
                                    TextData(it,ColorData("blue","500"))
                                ),
                                LayoutConfigData(
                                    R.dimen.sushi_spacing_between_large,
                                    R.dimen.sushi_spacing_loose,
                                    R.dimen.sushi_spacing_extra,
                                    R.dimen.sushi_spacing_extra
                                ),
                                extraData = sections.data.rules
                            )
                        )
                    }
                }
                is QRCodeSection -> {
                    // QR row, then a separator.
                    adapter.addItem(InfinityQRVM.Companion.ItemData(sections.data))
                    adapter.addItem(separator)
                }
                is RatingSection -> {
                    // Comparing with true means a null flag hides the section just as false does.
                    if(sections.data.shouldShowRatingSection == true) {
                        val ratingModel = InfinityRatingVM.Companion.InfinityRatingData(sections.data.ratingData)
                        // The row starts in whatever state InfinityRatingData gives it. A rating
                        // whose integer value is above zero switches it to 200, the same rated
                        // state that FeedbackHandler uses. For example, a rating of 4 gives 200,
                        // while a rating of 0 or a null rating leaves the initial state.
                        sections.data.ratingData?.rating?.let {
                            if (it.toInt() > 0) {
                                ratingModel.currentState = 200
                            }
                        }
                        adapter.addItem(ratingModel)
                    }
                }
                is CancellationSectionDetails -> {
                    // Cancellation block: a title row, one key/value row per detail, then a white
                    // spacer of base spacing.
                    adapter.addItem(
                        InfinityTextVM.Companion.ItemData(
                            ZTextData.create(
                                25,
                                sections.data.title),
                            LayoutConfigData(
                                R.dimen.sushi_spacing_loose,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            )
                        )
                    )

                    sections.data.listCancellationDetails?.forEach {
                        adapter.addItem(
                            KeyValueVM.Companion.ItemData(
                                ZTextData.create(
                                    13,
                                    it.title
                                ),
                                ZTextData.create(
                                    23,
                                    it.subtitle
                                ),
                                LayoutConfigData(
                                    R.dimen.dimen_0,
                                    when {
                                        // bottomPadding is grouped into four dimension resources:
                                        // below 4 (including negatives) gives none, 4 to 7 gives
                                        // sushi_spacing_between, 8 to 11 gives
                                        // sushi_spacing_between_large, and 12 or more gives
                                        // sushi_spacing_base. For example, 6 maps to
                                        // sushi_spacing_between and 12 to sushi_spacing_base.
                                        it.bottomPadding < 4 -> R.dimen.dimen_0
                                        it.bottomPadding < 8 -> R.dimen.sushi_spacing_between
                                        it.bottomPadding < 12 -> R.dimen.sushi_spacing_between_large
                                        else -> R.dimen.sushi_spacing_base
                                    },
                                    R.dimen.sushi_spacing_extra,
                                    R.dimen.sushi_spacing_extra
                                )
                            )
                        )
                    }
                    adapter.addItem(
                        SpaceVM.Companion.ItemData(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                            R.color.color_white
                        )
                    )
                }
                is BookingDetails2 -> {
                    // One row per category, and a null categories list adds nothing. A missing
                    // title, subtitle or quantity becomes an empty string, so the row is still
                    // added.
                    sections.data.categories?.forEachIndexed { index, item ->
                        val title = item.title?.text ?: ""
                        val subtitle = item.subTitle?.text ?: ""
                        val quantity = item.quantity?.toString() ?: ""
                        // Backgrounds alternate by position: indexes 0, 2 and 4 get grey 100 and
                        // indexes 1, 3 and 5 get white, so the striping always starts with grey.
                        val bgColor =
                            if (index % 2 == 0) ResourceUtils.getColorById(R.color.sushi_grey_100) else
                                ResourceUtils.getColorById(R.color.color_white)
                        adapter.addItem(
                            InfinityTitleSubTitleVM.Companion.ItemData(
                                ZTextData.create(
                                    24,
                                    TextData(title,ColorData("black","700"))

                                ),
                                ZTextData.create(
                                    12,
                                    TextData(subtitle,ColorData("grey","700"))
                                ),
                                ZTextData.create(
                                    24,
                                    TextData(quantity,ColorData("grey","700"))
                                ),
                                bgColor
                            )
                        )

                    }


                }
                is GoldSection -> {
                    // Gold purchase row, then a separator.
                    adapter.addItem(InfinityGoldPurchaseVM.Companion.ItemData(sections.data))
                    adapter.addItem(separator)
                }

                is PaymentDetails -> {
                    // The payment, cancellation and action footers share one layout and differ in
                    // the label constant taken from InfinityFooterVM. A missing title or icon URL
                    // becomes an empty string, and the section data itself is passed along with
                    // the row.
                    adapter.addItem(
                        InfinityFooterVM.Companion.ItemData(
                            sections.data.title?.text
                                ?: "",
                            InfinityFooterVM.paymentText,
                            sections.data.iconURL
                                ?: "",
                            sections.data,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_extra,
                                R.dimen.dimen_0,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            ),
                            icon = ResourceUtils.getString(R.string.icon_font_reply_fill),
                            color = ResourceUtils.getColorById(R.color.sushi_black)

                        )
                    )
                }
                is CancellationDetails -> {
                    adapter.addItem(
                        InfinityFooterVM.Companion.ItemData(
                            sections.data.title?.text
                                ?: "",
                            InfinityFooterVM.cancelText,
                            sections.data.iconURL
                                ?: "",
                            sections.data,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_extra,
                                R.dimen.dimen_0,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            ),
                            icon = ResourceUtils.getString(R.string.icon_font_reply_fill),
                            color = ResourceUtils.getColorById(R.color.sushi_black)
                        )
                    )
                }

                is ActionItemDetails -> {
                    // The payment and cancellation footers use a fixed reply glyph and black. This
                    // footer takes its icon code and color input from the section's own icon
                    // instead, so the icon code is null when icon is absent.
                    adapter.addItem(
                        InfinityFooterVM.Companion.ItemData(
                            sections.data.title?.text?:"",
                            InfinityFooterVM.chatText,
                            sections.data.iconURL
                                ?: "",
                            sections.data,
                            layoutConfigData = LayoutConfigData(
                                R.dimen.sushi_spacing_extra,
                                R.dimen.dimen_0,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            ),
                            icon = sections.data.icon?.code,
                            color = r0.W0(ZomatoApp.getInstance().applicationContext,sections.data.icon?.color)
                        )
                    )
                }
                is MultiLineSection -> {
                        // Multi-line block: a white spacer of extra spacing, one text row per
                        // line, a smaller white spacer of macro spacing, then a separator.
                        adapter.addItem(
                            SpaceVM.Companion.ItemData(
                                ResourceUtils.getDimensionPixelSize(
                                    R.dimen.sushi_spacing_extra
                                ),
                                R.color.color_white
                            )
                        )
                        // A line's second spacing value is sushi_spacing_mini only when
                        // bottomPadding is exactly 8, and sushi_spacing_base otherwise, so both 4
                        // and 12 map to base. A block without its own color falls back to yellow
                        // 100.
                        sections.data.multiLineList?.forEach {
                            adapter.addItem(
                                InfinityTextVM.Companion.ItemData(
                                    ZTextData.create(
                                        34,
                                        it.label
                                    ),
                                    LayoutConfigData(
                                        R.dimen.sushi_spacing_pico,
                                        if (it.bottomPadding == 8)
                                            R.dimen.sushi_spacing_mini else
                                            R.dimen.sushi_spacing_base,
                                        R.dimen.sushi_spacing_extra,
                                        R.dimen.sushi_spacing_extra
                                    ),
                                    bgColor = sections.data.bgColor
                                        ?: ColorData("yellow", "100")
                                )
                            )
                        }
                        adapter.addItem(
                            SpaceVM.Companion.ItemData(
                                ResourceUtils.getDimensionPixelSize(
                                    R.dimen.sushi_spacing_macro
                                ),
                                R.color.color_white
                            )
                        )
                adapter.addItem(separator)
                }
                is StateSection ->{
                    // State row built from the section's stateText, with its stateColor also
                    // passed to the row.
                    adapter.addItem(
                        InfinityTextVM.Companion.ItemData(
                            ZTextData.create(
                                34,
                                sections.data.stateText
                            ),
                            LayoutConfigData(
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra,
                                R.dimen.sushi_spacing_extra
                            ),
                            sections.data.stateColor,
                            17)
                    )
                }

            }
        }
        // Every rebuilt list ends with this grey spacer, even when no section produced a row.
        adapter.addItem(
            SpaceVM.Companion.ItemData(
                ResourceUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_loose
                ),
                R.color.sushi_grey_100
            )
        )
    }


    override fun onRestaurantClick(
        data: ZResCardBaseData?,
        actionItemData: ActionItemData?
    ) {
    }

    /**
     * Rewrites overlayData in place: overlay type 2 for loading, 0 for loaded and 1 for failed. A
     * new TextConfig is built on each call and always assigned to noContentViewData, so only the
     * failed case gets a chosen style: 1 when a network is available, 0 when not.
     */
    fun updateOverlay(state: LoadState) {
        with(overlayData) {
            val textConfiguration = TextConfig()
            when (state) {
                LoadState.LOADING -> {
                    overlayData.overlayType = 2
                }
                LoadState.LOADED -> {
                    overlayData.overlayType = 0
                }
                LoadState.FAILED -> {
                    overlayData.overlayType = 1
                    if (NetworkUtils.isNetworkAvailable()) {
                        textConfiguration.styleValue = 1
                    } else {
                        textConfiguration.styleValue = 0
                    }
                }
                else -> {
                    // Any other LoadState is shown the same way as loaded.
                    overlayType = 0
                }
            }

            noContentViewData = textConfiguration
        }
    }

    /**
     * Built after init because of declaration order. The text, footer, gold, rating and contact
     * delegates share liveDataViewInteraction; the dummy, separator, spacer, title/subtitle, QR
     * and key/value delegates get no interaction channel.
     */
    val adapter = UniversalAdapter(
        listOf(
            DummyItemAdapter(),
            SeparatorRvItem(),
            SpaceDelegate(),
            TitleSubtitleDelegate(),
            TextDelegate(liveDataViewInteraction),
            FooterItemDelegate(liveDataViewInteraction),
            QrItemDelegate(),
            GoldPurchaseDelegate(liveDataViewInteraction),
            RatingDelegate(liveDataViewInteraction),
            ContactItemDelegate(liveDataViewInteraction),
            KeyValueDelegate()
        )
    )
    /**
     * Review banner view model built with the no-op gallery callbacks defined in the companion.
     */
    private val handler = ReviewBannerViewModel(NoOpInteractionCallbacks())

    /** The page's rating/feedback row that bindResponse added (null when the rating section is hidden). */
    val feedbackSection: InfinityRatingVM.Companion.InfinityRatingData?
        get() = adapter.items.filterIsInstance<InfinityRatingVM.Companion.InfinityRatingData>().firstOrNull()

    /**
     * An inner class instance, so its methods can reach this view model's adapter.
     */
    val feedbackHandler = FeedbackHandler()

    inner class FeedbackHandler {
        /** Pending keeps the row's initial state (100); given feedback sets the rated state (200); the row is redrawn. */
        fun updateFeedbackState(section: InfinityRatingVM.Companion.InfinityRatingData?, pending: Boolean) {
            // A null section means bindResponse added no rating row, for example when the rating
            // section was hidden; the call then does nothing.
            if (section == null) return
            section.currentState = if (pending) 100 else 200
            // indexOf searches by equality. If the row is no longer in the list, for example after
            // bindResponse rebuilt the list from a new response, the object's state still changes
            // but nothing is redrawn.
            val index = adapter.items.indexOf(section)
            if (index >= 0) adapter.notifyItemChanged(index)
        }
    }

    /** The page's back image (MealBookingBinding loads it, or hides the view while it is empty); no response field carries one. */
    @JvmField
    var imageUrl: String? = null
}
