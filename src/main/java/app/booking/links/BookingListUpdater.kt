/*
 * Builds the booking screen's lists from the typed sections of a booking response when run, as
 * posted by BookingResponseObserver. It works on the shared InfinityBookingViewModel and can clear
 * its main adapter first. It then walks the sections in order. Carousel photo lists feed the view
 * pager adapter. Header, date and slot sections add rows to the main adapter and update view model
 * state such as currentText, saved selected indices, timeIndex, pendingIndex, seats text and
 * rules. After all sections it adds top space and sets up the chat button from the response's help
 * deep link.
 */
package app.booking.links

import android.view.View
import com.application.zomato.R
import app.booking.links.ActivityLinkClickListener as HelpDeepLinkClickListener
import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel
import com.application.zomato.infinity.booking.viewmodels.InfinitySlidingTabVM
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM
import com.application.zomato.infinity.booking.viewmodels.NoBookingVM
import com.application.zomato.infinity.booking.views.InfinityBookingActivity
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.application.zomato.infinity.misc.viewmodels.SpaceVM
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import infinity.booking.model.CarouselData
import infinity.booking.model.Dates
import infinity.booking.model.HeaderSection
import infinity.booking.model.InfinityBookingResponse
import infinity.booking.model.OrderDateTime
import infinity.booking.model.SlotData
import app.rating.interaction.InteractionModel
import app.rating.decoration.DateFormatUtils
import app.resources3.ResourceUtils
import d.k.d.j.e.k.r0

/**
 * Holds the data for one list build; clearAdapter decides whether rows from an earlier build are
 * removed first.
 */
class BookingListUpdater(
    private val bookingList: List<InfinityBookingModel.TypeData>,
    private val activity: InfinityBookingActivity,
    private val clearAdapter: Boolean,
    private val response: InfinityBookingResponse
) : Runnable {

    override fun run() {
        val viewModel = InfinityBookingActivity.viewModelOf(activity)
        // When false, new rows join whatever the adapter already holds; the view pager adapter is
        // not cleared here either way.
        if (clearAdapter) {
            viewModel.adapter.clearItems()
        }
        for (infinityBookingModelData in bookingList) {
            when (val data = infinityBookingModelData.data) {
                is CarouselData -> {
                    // Each non-null photoList becomes one view pager item and null ones are
                    // skipped. The adapter is notified after every add, and once more at the end
                    // even if nothing was added.
                    data.carouselItemList?.forEach { it ->
                        it.photoList?.let {
                            viewModel.viewPagerAdapter.items.add(it)
                            viewModel.viewPagerAdapter.notifyDataSetChanged()
                        }
                    }
                    viewModel.viewPagerAdapter.notifyDataSetChanged()
                }

                is HeaderSection -> {
                    viewModel.adapter.insertAt(
                        MealBookResVM.Companion.ItemData(data)
                    )
                    // currentText changes only when the title text is non-null, so a header
                    // without one keeps the previous value.
                    data.title?.text?.let {
                        viewModel.currentText = it
                        viewModel.notifyPropertyChanged(554)
                    }
                }

                is OrderDateTime -> {
                    // The date section adds, in this order, a full-width separator, a grey label
                    // with the title (empty text if missing), then a horizontal row of dates.
                    val separator = SeparatorItemData(R.color.sushi_grey_200)
                    separator.sidePadding = 0
                    viewModel.adapter.insertAt(separator)
                    viewModel.adapter.insertAt(
                        InfinityTextVM.Companion.ItemData(
                            ZTextData.create(
                                25, TextData(
                                    data.title?.text ?: "",
                                    ColorData("grey", "400")
                                )
                            )
                        )
                    )

                    val dateTypeDataList = ArrayList<MealBookDateTimeVM.Companion.ItemData>()
                    // index is the date's position in the dates list and is what gets saved as the
                    // selected date index.
                    data.dateInfo?.dates?.forEachIndexed { index, it ->
                        val snippetInteractionData = MealBookDateTimeVM.Companion.ItemData(
                            DateFormatUtils.formatDayOfWeek(it.date),
                            DateFormatUtils.formatDayOfMonth(it.date),
                            InfinityBookingViewModel.dateType,
                            it
                        )
                        val selectedDate = data.dateInfo?.selectedDate
                        val dataModel = snippetInteractionData.dataModel
                        val type = snippetInteractionData.type
                        // 300 marks the selected item, 400 a disabled one
                        val itemState = if (type != null && dataModel is Dates) {
                            if (dataModel.date == selectedDate) {
                                viewModel.saveSelectedIndex(
                                    type,
                                    index
                                )
                                300
                            } else if (dataModel.state == 0) {
                                400
                            } else {
                                200
                            }
                        } else {
                            -1
                        }
                        snippetInteractionData.currentState = itemState
                        dateTypeDataList.add(snippetInteractionData)
                    }
                    val listData = HorizontalRvData(
                        horizontalListItems = dateTypeDataList,
                        listType = InfinityBookingViewModel.dateType
                    )
                    viewModel.adapter.insertAt(listData)
                }

                is SlotData -> {
                    // The shimmer and any no-booking row are removed before this section adds its
                    // own rows.
                    viewModel.removeShimmer()
                    viewModel.removeNoBooking()
                    // A null or empty slotData shows only the no-booking row and sends
                    // ButtonView(8). Otherwise ButtonView(0) is sent and tabs, times, guests,
                    // seats text and rules are built.
                    if (data.slotData.isNullOrEmpty()) {
                        viewModel.adapter.insertAt(NoBookingVM.Companion.NoBookingData())
                        viewModel.liveDataViewInteraction.value =
                            InteractionModel(InfinityBookingViewModel.ButtonView(8))
                    } else {
                        viewModel.liveDataViewInteraction.value =
                            InteractionModel(InfinityBookingViewModel.ButtonView(0))
                        viewModel.adapter.insertAt(InfinitySlidingTabVM.Companion.ItemData(data))
                        viewModel.adapter.insertAt(SpaceVM.Companion.ItemData())

                        val timeTypeDataList = ArrayList<MealBookDateTimeVM.Companion.ItemData>()
                        // The -1 values mean "not found yet" during the scan over slot items
                        // below.
                        var selectedCapacity = -1
                        var defaultGuestCount = -1
                        val rules = ArrayList<String>()
                        var allowedCapacityText = ""

                        // Only the non-null value from this call is scanned, and its slotId
                        // becomes pendingIndex. If it is null, the time row is still added but
                        // stays empty.
                        r0.H1(data.slotData, 0)?.let {
                            viewModel.pendingIndex = it.slotId
                            it.slotInfo?.slotItems?.let { it2 ->
                                it2.forEachIndexed { index, it ->
                                    if (selectedCapacity == -1) {
                                        // selectedCapacity comes from the first item with state 1.
                                        // A null maxSlotCapacity leaves it at -1, so a later
                                        // state-1 item can still set it.
                                        if (it.state == 1) {
                                            selectedCapacity = it.maxSlotCapacity ?: -1
                                        }
                                    }
                                    // Only the first item sets defaultGuestCount. A null value
                                    // becomes 0, which blocks later items and leaves no guest
                                    // preselected below.
                                    if (defaultGuestCount == -1) {
                                        defaultGuestCount = it.defaultGuestCount ?: 0
                                    }
                                    val timeTypeData = MealBookDateTimeVM.Companion.ItemData(
                                        "",
                                        DateFormatUtils.formatTime(it.time),
                                        InfinityBookingViewModel.timeType,
                                        it
                                    )
                                    timeTypeData.width =
                                        ResourceUtils.getDimensionPixelSize(R.dimen.time_picker_width)
                                    // State 0 gives 400. State 1 gives 300 to the first such item
                                    // while timeIndex is -1, then 200. Any other state gives 100.
                                    // Because timeIndex lives on the view model, a value left from
                                    // an earlier build means no time gets 300.
                                    if (it.state == 0) {
                                        timeTypeData.currentState = 400
                                    } else if (it.state == 1) {
                                        if (viewModel.timeIndex == -1) {
                                            viewModel.timeIndex = index
                                            timeTypeData.currentState = 300
                                        } else {
                                            timeTypeData.currentState = 200
                                        }
                                    } else {
                                        timeTypeData.currentState = 100
                                    }
                                    timeTypeDataList.add(timeTypeData)
                                    // Rules and the allowed capacity text come from the first item
                                    // only. With no items, rules stay empty and the seats text is
                                    // empty.
                                    when (index) {
                                        0 -> {
                                            rules.addAll(it.rulesString ?: ArrayList())
                                            allowedCapacityText = it.allowedCapacityText ?: ""
                                        }
                                    }
                                }
                            }
                        }
                        val timeData =
                            HorizontalRvData(horizontalListItems = timeTypeDataList)
                        timeData.listType = InfinityBookingViewModel.timeType
                        viewModel.adapter.insertAt(timeData)

                        // The guests label and row appear only when a positive capacity was found.
                        if (selectedCapacity > 0) {
                            viewModel.adapter.insertAt(
                                InfinityTextVM.Companion.ItemData(
                                    ZTextData.create(
                                        25,
                                        TextData(
                                            ResourceUtils.getString(R.string.book_kit_guests),
                                            ColorData("grey", "400")
                                        )
                                    )
                                )
                            )

                            val guestTypeList = ArrayList<MealBookDateTimeVM.Companion.ItemData>()
                            // Example: take selectedCapacity 4, defaultGuestCount 2, and a count
                            // of 6 from calculateItemCount. The items are labelled 1 to 6. Indices
                            // 0 to 3 get 200, except index 1, which gets 300 and is saved as the
                            // guest selection. Indices 4 and 5 get 400.
                            val calculateItemCount = viewModel.calculateItemCount(selectedCapacity)
                            for (i1 in 0 until calculateItemCount) {
                                val itemData = MealBookDateTimeVM.Companion.ItemData(
                                    "",
                                    Integer.toString(i1 + 1),
                                    InfinityBookingViewModel.guestType,
                                    MealBookDateTimeVM.Companion.TypeDataInteger(selectedCapacity)
                                )
                                itemData.width =
                                    ResourceUtils.getDimensionPixelSize(R.dimen.date_picker_width)

                                if (i1 < selectedCapacity) {
                                    if (i1 == defaultGuestCount - 1) {
                                        itemData.currentState = 300
                                        viewModel.saveSelectedIndex(
                                            InfinityBookingViewModel.guestType,
                                            i1
                                        )
                                    } else {
                                        itemData.currentState = 200
                                    }
                                } else {
                                    itemData.currentState = 400
                                }
                                guestTypeList.add(itemData)
                            }
                            val guestData =
                                HorizontalRvData(horizontalListItems = guestTypeList)
                            guestData.listType = InfinityBookingViewModel.guestType
                            viewModel.adapter.insertAt(guestData)
                        }
                        // These run for every non-empty slot section, even when no positive
                        // capacity was found.
                        viewModel.updateSeatsText(allowedCapacityText)
                        viewModel.addRules(rules)
                    }
                }
            }
        }
        // Runs once after all sections, even when no section matched a known type.
        viewModel.addTopSpace()
        // The chat button is shown only when a help deep link is present
        val helpDeepLink = response.helpDeepLink
        // If fabChat is not a ZButton, the cast gives null and the button is left as it is.
        val button = activity.binding.fabChat as? ZButton
        if (button != null) {
            if (helpDeepLink.isNullOrBlank()) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.text = activity.getString(R.string.notification_channel_chat)
                button.setOnClickListener(HelpDeepLinkClickListener(activity, helpDeepLink))
            }
        }
    }
}
