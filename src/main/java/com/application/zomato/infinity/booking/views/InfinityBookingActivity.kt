/*
 * Drives a restaurant booking screen where the user picks a date, a time slot and a guest count,
 * then opens a cart bottom sheet. onCreate inflates the binding, reads the restaurant id and posts
 * five StartupRunnable steps. These bind the view model, wire views and listeners, start and
 * observe the data load, set up the toolbar and label the book button. onActionResult handles each
 * interaction by the runtime type of its model: picker taps update selection state in the view
 * model's adapter and reload or rebuild later rows, while other models open the cart, the gallery
 * or deeplinks, or animate the book button. The view model's dateIndex, timeIndex, guestIndex and
 * pendingIndex hold the selection that showCartSheet later checks and packs into the cart's
 * arguments.
 */
package com.application.zomato.infinity.booking.views

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import app.analytics2.AnalyticsEvents2
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.ui.binding3.InfinityBookingBinding
import app.data2.AppUtils
import app.booking.links.AppBarStateListener
import app.booking.links.BackClickListener
import app.booking.links.BookingResponseObserver
import app.booking.links.BookingUiStateObserver
import app.booking.links.CloseClickListener
import app.booking.links.SafeBackClickListener
import infinity.booking.model.Dates
import infinity.booking.model.SlotItemData
import infinity.booking.model.Slots
import app.booking.listeners2.BookingItemRunnable
import app.rating.interaction.InteractionModel
import app.rating.decoration.DateFormatUtils
import app.kit.views.utils.text.ext.getDimensionPx
import app.kit.views.utils.text.ext.setIconText
import app.resources3.HandlerUtils
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.ui.color.StatusBarUtils
import app.ui.rv.anim.AnimationHelper as AnimationUtils
import com.application.zomato.R
import com.application.zomato.gallery.ZGallery
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM
import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart
import com.application.zomato.infinity.misc.viewmodels.InfinityShimmerVM
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityBookingActivity : BaseAppCompactActivity() {

    /**
     * Handed to the view-model factory, so the activity and InfinityBookingViewModel hold this
     * same instance; step 2 of StartupRunnable observes it with BookingUiStateObserver.
     */
    private val resultLiveData = MutableLiveData<InteractionModel>()

    /**
     * Shows or hides the collapsing toolbar and app bar together; binding must already be assigned
     * in onCreate. onPull passes INVISIBLE and onPageRelease passes VISIBLE.
     */
    fun setViewsVisibility(visibility: Int) {
         binding.collapsingToolbarView.visibility = visibility
         binding.appBar.visibility = visibility
    }

    /**
     * Creates or fetches the view model only on first access through mViewModel, scoped to this
     * activity, with a factory carrying resultLiveData.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, InfinityBookingViewModel.Companion.ViewModelFactory(resultLiveData)).get(InfinityBookingViewModel::class.java)
    }

    /**
     * Assigned in onCreate before any StartupRunnable runs; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding: InfinityBookingBinding
    /**
     * Read from the restaurant_id extra in onCreate; when null, step 2 shows a toast instead of
     * loading, and the loaded event, gallery ids and menu or review deeplinks are skipped.
     */
    var restaurantId: String? = null
    var source: String? = null


    val mViewModel: InfinityBookingViewModel
        get() = viewModelLazy.value

    companion object {

        /**
         * Static accessor for callers outside the class; it creates the lazy view model if it does
         * not exist yet.
         */
        @JvmStatic fun viewModelOf(activity: InfinityBookingActivity) = activity.mViewModel
        
        /**
         * Dispatches one interaction by the runtime type of interaction.model; at most one branch
         * runs, and models of any other type are ignored.
         */
        @JvmStatic fun onActionResult(activity: InfinityBookingActivity, interaction: InteractionModel) {
            if (interaction.model is MealBookDateTimeVM.Companion.ItemDataHolder) {
                val itemData = interaction.model.model
                val viewModel = activity.mViewModel
                // A null type ends handling here, before any analytics or selection change.
                val typeStr = itemData.type ?: return
                val resId = viewModel.resId

                // Each picker kind posts its own analytics action, skipped when the view model has
                // no resId; a missing or mismatched data model sends an empty value.
                if (typeStr == InfinityBookingViewModel.dateType) {
                    if (resId != null) {
                        val dateStr = (itemData.dataModel as? Dates)?.date ?: ""
                        AnalyticsEvent.newBuilder().apply {
                            variable1 = "date_selected"
                            variable2 = resId
                            variable3 = dateStr
                            eventName = "InfinityBookingPageAction"
                        }.build().let { JumboFacade.postEvent(it, "") }
                    }
                } else if (typeStr == InfinityBookingViewModel.timeType) {
                    if (resId != null) {
                        val timeStr = (itemData.dataModel as? SlotItemData)?.time ?: ""
                        AnalyticsEvent.newBuilder().apply {
                            variable1 = "time_selected"
                            variable2 = resId
                            variable3 = timeStr
                            eventName = "InfinityBookingPageAction"
                        }.build().let { JumboFacade.postEvent(it, "") }
                    }
                } else if (typeStr == InfinityBookingViewModel.guestType) {
                    if (resId != null) {
                        val guestVal = (itemData.dataModel as? MealBookDateTimeVM.Companion.TypeDataInteger)?.value ?: 0
                        // The sent value is one less than the item's integer, or empty when that
                        // result is not positive: value 3 sends "2", while 1 or 0 sends "".
                        val guestStr = if((guestVal-1) > 0) (guestVal-1).toString() else ""
                        AnalyticsEvent.newBuilder().apply {
                            variable1 = "size_selected"
                            variable2 = resId
                            variable3 = guestStr
                            eventName = "InfinityBookingPageAction"
                        }.build().let { JumboFacade.postEvent(it, "") }
                    }
                }
                
                val viewType = itemData.type ?: return
                val listIndex = itemData.position
                // Index of the item currently selected in the tapped row, or -1 for an unknown
                // type.
                val selectedIndex = when (viewType) {
                    InfinityBookingViewModel.dateType -> viewModel.dateIndex
                    InfinityBookingViewModel.timeType -> viewModel.timeIndex
                    InfinityBookingViewModel.guestType -> viewModel.guestIndex
                    else -> -1
                }

                // Item states: 200 available, 300 selected, 400 sold out
                if (itemData.currentState == 200 || (itemData.currentState == 400 && itemData.type == InfinityBookingViewModel.dateType)) {

                    // True only when the previously selected item in this row is a Dates with
                    // state 0. Time and guest items are not Dates, so the cast yields null and the
                    // check is false for them.
                    val isSoldOut = run {
                        val dataIndex =  viewModel.findListIndex(viewType)
                        if (dataIndex == -1) {
                            false
                        } else {
                            (viewModel.adapter.getItemOrNull(dataIndex) as? HorizontalRvData)
                                ?.horizontalListItems
                                ?.getOrNull(selectedIndex)
                                ?.let {
                                    (it as? MealBookDateTimeVM.Companion.ItemData)?.dataModel as? Dates
                                }?.state == 0
                        }
                    }

                    // The last argument is the state given back to the old selection: 400 for a
                    // sold-out previous date, 200 otherwise, while 300 goes with the tapped
                    // position.
                    if (isSoldOut) {
                        viewModel.updateListSelection(viewType, listIndex, selectedIndex, 300, 400)
                    } else {
                        viewModel.updateListSelection(viewType, listIndex, selectedIndex, 300, 200)
                    }

                    // Stores listIndex as this row's selection, so later reads of dateIndex,
                    // timeIndex or guestIndex see the new choice.
                    viewModel.saveSelectedIndex(viewType, listIndex)

                    val model = itemData.dataModel
                    when (itemData.type) {
                        InfinityBookingViewModel.dateType -> {
                            if (model !is Dates) return
                            val date = model.date

                            // Adapter position of the whole date row, or null when no such row
                            // exists; this is not the tapped item's position inside the row.
                            val listIndex = viewModel.adapter.items.indexOfFirst {
                                it is HorizontalRvData && it.listType == InfinityBookingViewModel.dateType
                            }.takeIf { it != -1 }

                            viewModel.run {
                                if (listIndex != null) {
                                    timeIndex = -1
                                    guestIndex = -1
                                    // Clears the time and guest choices and drops every row after
                                    // the date row; the second argument is itemCount minus
                                    // listIndex minus 1, so 7 rows with the date row at 2 give 3
                                    // and 4.
                                    adapter.removeRange(listIndex + 1, adapter.itemCount - listIndex - 1)
                                }
                                removeNoBooking()
                                // A shimmer placeholder is inserted, then data for the chosen date
                                // is requested with the view model's resId; with a null resId
                                // nothing is reloaded.
                                adapter.insertAt(InfinityShimmerVM.Companion.ShimmerData())
                                this.resId?.let { loadResource(it, date, false) }
                            }
                        }

                        InfinityBookingViewModel.timeType -> {
                            if (model !is SlotItemData) return
                                // Null capacity values fall back to 0 and the capacity text to
                                // empty before the later rows are rebuilt for the chosen slot.
                                val maxSlotCapacity= model.maxSlotCapacity ?: 0
                                val allowedCapacityText = model.allowedCapacityText ?: ""
                                val defaultGuestCount = model.defaultGuestCount ?: 0
                                viewModel.run {
                                    // Rebuilds items from the slot's capacity and default guest
                                    // count, updates the seats text, highlights and adds the
                                    // slot's rules, then removes the space item and adds a top
                                    // space.
                                    rebuildDateItems(maxSlotCapacity, defaultGuestCount)
                                    updateSeatsText(allowedCapacityText)
                                    highlightRules()
                                    addRules(model.rulesString ?: emptyList())
                                    removeSpaceItem()
                                    addTopSpace()
                                }
                        }
                    }
                }
            } else if(interaction.model is ActionItemData) {
                // The cart needs a logged-in user; otherwise a login flow opens with source
                // InfinityPage and the cart is not shown.
                if(!AppUtils.isLoggedIn()) {
                    AppUtils.openZomatoActivity(true, activity, "InfinityPage")
                } else {
                    activity.showCartSheet()
                }

            }  else if(interaction.model is Slots) {
                // A Slots model replaces the contents of the existing time row in place; nothing
                // happens when the adapter has no time row.
                val itemData = interaction.model as? Slots ?: return
                val viewModel = activity.mViewModel
                val dataIndex =  viewModel.findListIndex(InfinityBookingViewModel.timeType)
                if(dataIndex != -1) {
                    ((viewModel.adapter.getItemOrNull(dataIndex) as? HorizontalRvData)
                        ?.horizontalListItems as? MutableList<UniversalRvData>)?.let { items ->
                            items.clear()
                            var currentIndex = 0
                            // The slot id is kept in pendingIndex, which showCartSheet later sends
                            // as slot_id.
                            viewModel.pendingIndex = itemData.slotId
                            var defaultGuestCount = 0
                            var maxSlotCapacity = 0
                            var allowedCapacityText = ""
                            val rulesString = ArrayList<String>()

                            // The first item with state 1 becomes selected (300) and supplies the
                            // rules, capacity, default guest count and capacity text; later
                            // state-1 items get 200 and state-0 items 400. States [0, 1, 1] give
                            // 400, 300, 200, and time index 1 is saved.
                            itemData.slotInfo?.slotItems?.let { list ->
                                var isFirstAvailableItemFound = false
                                list.forEach { item ->
                                    val newItem = MealBookDateTimeVM.Companion.ItemData(
                                        "",
                                        DateFormatUtils.formatTime(item.time),
                                        InfinityBookingViewModel.timeType,
                                        item)
                                    newItem.width = ResourceUtils.getDimensionPixelSize(R.dimen.time_picker_width)

                                    // Items with any other state keep the currentState that
                                    // ItemData starts with.
                                    when (item.state) {
                                        1 -> {
                                            if (isFirstAvailableItemFound) {
                                                newItem.currentState = 200
                                            } else {
                                                isFirstAvailableItemFound = true
                                                rulesString.addAll(item.rulesString ?: emptyList())
                                                newItem.currentState = 300
                                                viewModel.saveSelectedIndex(InfinityBookingViewModel.timeType, currentIndex)
                                                maxSlotCapacity = item.maxSlotCapacity ?: 0
                                                defaultGuestCount = item.defaultGuestCount ?: 0
                                                allowedCapacityText = item.allowedCapacityText ?: ""
                                            }
                                        }
                                        0 -> {
                                            newItem.currentState = 400
                                        }
                                    }

                                    items.add(newItem)
                                    // currentIndex counts every item, sold-out ones included, so
                                    // the saved time index matches the item's position in items.
                                    ++currentIndex
                                }
                            }
                            // Rebinds the time row with the new items, and BookingItemRunnable then
                            // scrolls it back to the start; dataIndex is already known not to be
                            // -1 here.
                            if(dataIndex != -1) {
                                viewModel.adapter.notifyItemChanged(dataIndex)
                                Handler().post(BookingItemRunnable(viewModel, dataIndex))
                            }

                            // If no item had state 1, these calls receive capacity 0, guest count
                            // 0, an empty text and no rules.
                            viewModel.run {
                                rebuildDateItems(maxSlotCapacity, defaultGuestCount)
                                updateSeatsText(allowedCapacityText)
                                highlightRules()
                                addRules(rulesString)
                                removeSpaceItem()
                                addTopSpace()
                            }
                        }
                }
            } else if (interaction.model is InfinityBookingViewModel.PhotoDetails) {
                // Builds ZGallery arguments from the photo list; entries without a photo ID are
                // left out of photo_id_array, while total_photo_count counts all entries.
                val data = interaction.model
                val position = data.position
                val photoList = data.list
                val photoIdArray = ArrayList<String>()
                for (photoModel in photoList) {
                    val photoId = photoModel.photoID
                    if (photoId != null) {
                        photoIdArray.add(photoId)
                    }
                }
                val bundle = Bundle()
                bundle.putString("source", "Infinity Booking Screen")
                bundle.putBoolean("fromShowPhotos", true)
                // restaurant_id and res_id get the same value, both omitted when restaurantId is
                // null; toInt expects a numeric id.
                activity.restaurantId?.let { bundle.putInt("restaurant_id", it.toInt()) }
                bundle.putSerializable("photo_id_array", photoIdArray)
                bundle.putInt("position", position)
                bundle.putInt("total_photo_count", photoList.size)
                activity.restaurantId?.let { bundle.putInt("res_id", it.toInt()) }
                val intent = Intent(activity, ZGallery::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else if (interaction.model is MealBookResVM.Companion.ItemData) {
                // The interaction state picks the destination: 100 needs no restaurant, 200 and
                // 300 need restaurantId, and any other state does nothing.
                when (interaction.state) {
                    100 -> {
                        ActivityUtils.openDeeplink(activity, "dineapp://webview?url=https%3A%2F%2Fwww.dineapp.example%2Fwebview%2Finfinity-dining%2Fhow-it-works", null)
                    }
                    200 -> {
                        activity.restaurantId?.let {
                            ActivityUtils.openDeeplink(activity, "dineapp://r/$it/menu", null)
                        }
                    }
                    300 -> {
                        activity.restaurantId?.let {
                            ActivityUtils.openDeeplink(activity, "dineapp://r/$it/reviews", null)
                        }
                    }

                }
            }else if (interaction.model is InfinityBookingViewModel.ButtonView) {
                // Any visibility other than VISIBLE slides the button out.
                if(interaction.model.viewVisibility == View.VISIBLE){
                    activity.animateExperienceButton(true)
                }
                else{
                    activity.animateExperienceButton(false)
                }
            }
        }

        /**
         * Static wrapper so outside callers, such as StartupRunnable step 4, can reach the private
         * updateExperienceButton.
         */
        @JvmStatic
        fun refreshExperienceButton(activity: InfinityBookingActivity) {
            activity.updateExperienceButton()
        }

        /**
         * Lays out the header in one of two modes chosen by the IS_BOTTOM_SHEET_MODE extra; a
         * missing intent or extras counts as false.
         */
        @JvmStatic fun setupToolbar(activity: InfinityBookingActivity) {
            val intent = activity.intent
            val extras = intent?.extras
            val hasIntentAndBundle = if (intent != null && extras != null)
                extras.getBoolean("IS_BOTTOM_SHEET_MODE")
            else
                false

            // Outside bottom-sheet mode the header gets a fixed height and the collapsing toolbar
            // is hidden; when the header has no layout params, neither change happens.
            if (!hasIntentAndBundle) {
                activity.binding.headerParent.apply {
                    val lp = layoutParams
                    if (lp != null) {
                        lp.height = activity.resources
                            .getDimensionPixelSize(R.dimen.menu_fab_list_width)
                        layoutParams = lp
                        activity.binding.collapsingToolbarView.visibility = View.GONE
                    }
                }
            } else {
                // In bottom-sheet mode ctMealBook is hidden, the app bar turns transparent and the
                // collapsing toolbar is shown. Its second action is hidden when restaurant_context
                // is true, and otherwise gets an info icon and label wired to
                // SafeBackClickListener.
                activity.binding.ctMealBook.visibility = View.GONE
                activity.binding.appBar.setBackgroundColor(Color.TRANSPARENT)

                activity.binding.collapsingToolbarView.visibility = View.VISIBLE
                val intent1 = activity.getIntent()
                val extras1: Bundle? = intent1?.getExtras()
                if (intent1 != null && extras1 != null && extras1.getBoolean("restaurant_context")) {
                    activity.binding.collapsingToolbarView.findViewById<View>(R.id.toolbar_action2).visibility = View.GONE
                } else {
                    activity.binding.collapsingToolbarView.findViewById<ZTextView>(R.id.toolbar_action2).apply {
                        val infoLine = ResourceUtils.getString(R.string.icon_font_info_line)
                        setIconText(false, infoLine,
                            ResourceUtils.getString(R.string.collapsing_toolbar_more_info),
                            context.getDimensionPx(R.dimen.sushi_textsize_300),
                            -1)

                        setOnClickListener(SafeBackClickListener(activity))
                    }
                }

            }
        }

        /**
         * Makes the status bar transparent and attaches the app bar offset listener, the view
         * model's pager adapter and the back and close listeners; runs as StartupRunnable step 1.
         */
        @JvmStatic fun setupViews(activity: InfinityBookingActivity) {
            StatusBarUtils.makeStatusBarTransparent(activity)
            StatusBarUtils.setStatusBarColor(activity, R.color.color_transparent)
            activity.binding.apply {
                appBar.addOnOffsetChangedListener(AppBarStateListener(activity))
                vpBooking.adapter = activity.mViewModel.viewPagerAdapter
                toolbarArrowBack.setOnClickListener(CloseClickListener(activity))

                collapsingToolbarView.findViewById<ZIconFontTextView>(R.id.toolbar_action1).setOnClickListener(BackClickListener(activity))
            }
        }
    }

    /**
     * Reads the current selection from the adapter rows, checks it and opens
     * BottomSheetInfinityCart. Checks run in the order date, time, guest, restaurant, slot, and
     * the first missing one shows a toast and stops.
     */
    private fun showCartSheet() {
        val viewModel = mViewModel
        //Date Data
        val dateParams = if(viewModel.dateIndex != -1) {
            viewModel.findListIndex(InfinityBookingViewModel.dateType)
                .let { viewModel.adapter.getItemOrNull(it) as? HorizontalRvData }
                ?.horizontalListItems?.getOrNull(viewModel.dateIndex)
                ?.let { it as? MealBookDateTimeVM.Companion.ItemData }?.dataModel
                ?.let { it as? Dates }
                ?.takeIf { it.state == 1 }
                ?.takeIf { it.eventID != null && it.variantID != null && it.date != null }
                ?.let {
                    InfinityBookingViewModel.DateParams(
                        it.date!!,
                        it.eventID!!,
                        it.variantID!!)
                }
        } else {
            null
        }
        //Time Data
        val timePair = if(viewModel.timeIndex != -1) {
            viewModel.findListIndex(InfinityBookingViewModel.timeType)
                .let { viewModel.adapter.getItemOrNull(it) as? HorizontalRvData }
                ?.horizontalListItems?.getOrNull(viewModel.timeIndex)
                ?.let { it as? MealBookDateTimeVM.Companion.ItemData }?.dataModel
                ?.let { it as? SlotItemData }
                ?.takeIf { it.state == 1 }
                ?.let {
                    it.time
                }
        } else {
            null
        }
        //Guest Data
        val guestCount = if (viewModel.guestIndex == -1) null else (viewModel.guestIndex + 1).toString()
        val resId = restaurantId
        val slotId = viewModel.pendingIndex

        when {
            dateParams == null -> Toast.makeText(this, getString(R.string.date_not_selected), Toast.LENGTH_SHORT).show()
            timePair == null -> Toast.makeText(this, getString(R.string.time_not_selected), Toast.LENGTH_SHORT).show()
            guestCount == null -> Toast.makeText(this, getString(R.string.guest_not_selected), Toast.LENGTH_SHORT).show()
            resId == null -> Toast.makeText(this, getString(R.string.no_restaurant_id_found), Toast.LENGTH_SHORT).show()
            slotId == null -> Toast.makeText(this, getString(R.string.slot_not_selected), Toast.LENGTH_SHORT).show()
            else -> {
                // The bundle is filled in two steps; the second adds the slot, guest count and
                // event, variant and slot ids, all known non-null after the when checks.
                val data = Bundle().apply {
                    putString("res_id", resId)
                    putString("selected_date", dateParams.date)
                }
                //Generate Analytics
                AnalyticsEvent.newBuilder().apply {
                    variable1 = "view_cart_tapped"
                    variable2 = resId
                    variable3 = dateParams.date
                    variable4 = timePair
                    variable5 = guestCount
                    eventName = "InfinityBookingPageAction"
                }.build().let { JumboFacade.postEvent(it, "") }


                val supportFragmentManager = supportFragmentManager
                val eventId = dateParams.eventID
                val variantId = dateParams.variantID

                data.apply {
                    putString("selected_slot", timePair)
                    putString("guest_count", guestCount)
                    putInt("event_id", eventId)
                    putInt("variant_id", variantId)
                    putInt("slot_id", slotId)
                }

                // Shown under the tag bottom_sheet_infinity_cart with the bundle as its arguments.
                BottomSheetInfinityCart().apply { arguments = data }
                    .show(supportFragmentManager, "bottom_sheet_infinity_cart")
            }
        }
    }

    /**
     * When logged out, a second line is appended and shrunk to 0.7 size. The span starts at the
     * first string's length, so a 15-character label keeps characters 0 to 14 at full size and
     * scales the newline and the hint.
     */
    private fun updateExperienceButton() {
        val string = getString(R.string.see_experiences)
        if (AppUtils.isLoggedIn()) {
            binding.bookButton.text = string
        } else {
            val subString = "\n${getString(R.string.login_on_next_step)}"
            val spannableString = SpannableStringBuilder(string + subString).apply {
                val range = string.length
                setSpan(RelativeSizeSpan(0.7f), range, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.bookButton.text = spannableString
        }
    }


    /**
     * Appearing runs only when the button is GONE or INVISIBLE: it becomes visible and slides from
     * its own height to 0 over 150 ms. Disappearing runs only when VISIBLE: it slides down by its
     * height and HideButtonRunnable sets it GONE at the end.
     */
    private fun animateExperienceButton(isAppearing: Boolean) {
        val button = binding.bookButton
        if (isAppearing) {
            if (button.visibility == View.GONE || button.visibility == View.INVISIBLE) {
                button.visibility = View.VISIBLE
                AnimationUtils.translateY(button,
                    150L,
                    AnimationUtils.decelerateInterpolator,
                    button.height.toFloat(),
                    0f)
                    .start()
            }
        } else {
            if (button.visibility == View.VISIBLE) {
                val translation = button.animate().translationY(button.height.toFloat())
                translation.withEndAction(HideButtonRunnable(button))
            }
        }
    }

    private class HideButtonRunnable(private val button: ZButton) : Runnable {
        override fun run() {
            button.visibility = View.GONE
        }
    }

    /**
     * Runs one startup step per instance. onCreate posts steps 0 to 4 in order on one handler, so
     * the binding gets its lifecycle owner and view model before the views, data load, toolbar and
     * button text are set. Unknown steps do nothing.
     */
    class StartupRunnable(private val step: Int, private val activity: InfinityBookingActivity) : Runnable {
        override fun run() {
            when (step) {
                0 -> {
                    activity.binding.lifecycleOwner = activity
                    activity.binding.viewModel = activity.mViewModel
                }
                1 -> setupViews(activity)
                2 -> {
                    // The activity-level observer and the load observer are each added only when
                    // none is present yet, which avoids double delivery if this step runs again.
                    if (!activity.resultLiveData.hasActiveObservers()) {
                        activity.resultLiveData.observe(activity, BookingUiStateObserver(activity))
                    }
                    activity.restaurantId?.let {
                        // The first load passes a null date; the date branch of onActionResult
                        // later reloads with a chosen date.
                        val liveData = activity.mViewModel.loadResource(it,null)
                        if (!liveData.hasObservers()) {
                            liveData.observe(activity, BookingResponseObserver(activity))
                        }
                    } ?: Toast.makeText(activity,
                        activity.getString(R.string.no_restaurant_id_found), Toast.LENGTH_SHORT).show()
                }
                3 -> setupToolbar(activity)
                4 -> refreshExperienceButton(activity)
            }
        }
    }

    /**
     * After a release that is not at the top, the toolbar and app bar hidden by onPull come back;
     * at the top they stay invisible.
     */
    override fun onPageRelease(atTop: Boolean) {
        super.onPageRelease(atTop)
        if (!atTop) {
            setViewsVisibility(View.VISIBLE)
        }
    }

    /**
     * Each pull hides the toolbar and app bar with INVISIBLE, which keeps their layout space.
     */
    override fun onPull(deltaH: Float, deltaV: Float, firstPull: Boolean, horizontalPull: Boolean, verticalPull: Boolean) {
        super.onPull(deltaH, deltaV, firstPull, horizontalPull, verticalPull)
        setViewsVisibility(View.INVISIBLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result for request 19993 refreshes the button label and reopens the cart,
        // which checks the selection again.
        if (requestCode == 19993 && resultCode == Activity.RESULT_OK) {
            updateExperienceButton()
            showCartSheet()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated with attachToRoot false and then set as the content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_infinity_booking,
                                          findViewById(R.id.activity_infinity_booking_root), false)
        setContentView(binding.root)
        // restaurantId must be set before the startup steps run, since step 2 reads it to load
        // data.
        restaurantId = intent.getStringExtra("restaurant_id")
        // Steps run on the current thread's looper, or the main looper if there is none, after
        // onCreate returns, so the loaded event below is posted first.
        val handler = HandlerUtils.createHandler(Looper.myLooper()?: Looper.getMainLooper())
        handler.post(StartupRunnable(0, this))
        handler.post(StartupRunnable(1, this))
        handler.post(StartupRunnable(2, this))
        handler.post(StartupRunnable(3, this))
        handler.post(StartupRunnable(4, this))

        restaurantId?.let { restId ->
            AnalyticsEvent.newBuilder().apply {
                variable1 = "loaded"
                variable2 = restId
                eventName = "InfinityBookingPageAction"
            }.build().let { JumboFacade.postEvent(it, "") }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the screen finishes, and passes a null restaurantId
        // through unchanged.
        AnalyticsEvents2.trackResFeaturesClosed(restaurantId, "RES_INFINITY_DINING", "InfinityDining")


    }
}
