/*
 * Holds the booking screen's list state: one lazily built adapter whose renderers share the
 * interaction LiveData, plus helpers that find, insert, restyle or remove rows by data type or
 * type tag. Date, time and guest rails are found by their list type, and their pills change state
 * through partial payload updates, while the chosen positions are kept in the three index fields.
 * Rules and seats texts are tagged rows that are cleared before being rebuilt. Booking details
 * come from the repository as LiveData.
 */
package com.application.zomato.infinity.booking.viewmodels

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import app.booking.adapters.DateTimeAdapter
import app.booking.adapters.MealResAdapter
import app.booking.adapters.NoBookingAdapter
import app.booking.adapters.SlidingTabAdapter
import app.booking.listeners2.PhotoListListener
import infinity.booking.model.InfinityBookingResponse
import infinity.booking.model.PhotoModel
import app.booking.repository.BookingRepository
import app.rating.interaction.InteractionModel
import infinity.booking.network.BookingPagerAdapter
import app.infinity.adapter.ShimmerDelegate
import app.infinity.adapter.SpaceDelegate
import app.infinity.adapter.TextDelegate
import com.application.zomato.infinity.misc.viewmodels.InfinityShimmerVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.application.zomato.infinity.misc.viewmodels.SpaceVM
import app.infinity.widgets.LoaderErrorVM
import com.application.zomato.infinity.utils.ObservableViewModel
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.cart.rvitems.SeparatorRvItem

class InfinityBookingViewModel(val liveDataViewInteraction: MutableLiveData<InteractionModel>) : ObservableViewModel() {

    /**
     * Built on first access, so every renderer gets this instance's interaction LiveData.
     */
    val adapter by lazy { createAdapter(this) }

    /**
     * Photo clicks go to a PhotoListListener that holds this view model.
     */
    val viewPagerAdapter by lazy { BookingPagerAdapter(createViewPagerListener(this)) }

    private val mRepo by lazy { BookingRepository() }

    var pendingIndex: Int? = null

    var resId: String? = null

    var currentText: String = ""

    /**
     * Indexes start at -1, meaning nothing chosen yet, and are written only through
     * saveSelectedIndex.
     */
    var timeIndex = -1

    var dateIndex = -1

    var guestIndex = -1

    companion object {

        val dateType = "DateType"

        val timeType = "TimeType"

        val guestType = "GuestType"

        private fun createAdapter(
            instance: InfinityBookingViewModel
        ) = UniversalAdapter(listOf<TrackableViewRenderer<*, *>>(
            MealResAdapter(instance.liveDataViewInteraction),
            SeparatorRvItem(),
            TextDelegate(),
            SpaceDelegate(),
            ShimmerDelegate(),
            SlidingTabAdapter(instance.liveDataViewInteraction),
            HorizontalListRenderer(mutableListOf(DateTimeAdapter(instance.liveDataViewInteraction))),
            NoBookingAdapter()
        ))

        private fun createViewPagerListener(
            instance: InfinityBookingViewModel
        ) : BookingPagerAdapter.OnPagerItemClickListener {
            return PhotoListListener(instance)
        }

        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when it is asked for this class.
         */
        class ViewModelFactory(
            val liveDataViewInteraction: MutableLiveData<InteractionModel>
        ) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InfinityBookingViewModel(liveDataViewInteraction) as T
            }
        }
    }

    /**
     * Stores the restaurant id before the request, so resId is set even if the returned LiveData
     * never emits.
     */
    fun loadResource(resID: String, dateIndex: String? = null, isPopular: Boolean? = null) : LiveData<InfinityBookingResponse?> {
        this.resId = resID
        return mRepo.getBookingDetails(resID, dateIndex, isPopular)
    }

    /**
     * Returns -1 when no horizontal rail with that list type is in the adapter.
     */
    fun findListIndex(type : String) : Int {
        return adapter.items.indexOfFirst {
            it is HorizontalRvData && it.listType == type
        }
    }

    fun updateListSelection(
        type: String,
        newIndex: Int,
        oldIndex: Int,
        newState: Int,
        oldState: Int) {
        // An unchanged state needs no redraw. With no previous selection (oldIndex -1) only the
        // new item is updated. Otherwise the old item is restyled first, then the new one, each
        // through a partial payload.
        if (oldState == newState) return
        val dateListIndex = findListIndex(type)
        if (oldIndex == -1) {
            if (dateListIndex != -1) {
                updateDateItemState(dateListIndex, newIndex, newState)
            }
            return
        }
        updateDateItemState(dateListIndex, oldIndex, oldState)
        updateDateItemState(dateListIndex, newIndex, newState)
    }

    /**
     * Rebuilds the guest rail in place. Example: n=4, position=2 gives 10 pills labelled 1 to 10.
     * Index 1 gets state 300 and is saved as guestIndex, indices 0, 2 and 3 get 200, and indices 4
     * to 9 get 400. If n is -1 or no guest rail exists, nothing changes.
     */
    fun rebuildDateItems(n: Int, position: Int) {
        if (n == -1) return
        val dateListIndex = findListIndex(guestType)
        if (dateListIndex == -1) return
        val dateListItem = adapter.getItemOrNull(dateListIndex) as? HorizontalRvData

        (dateListItem?.horizontalListItems as? MutableList<UniversalRvData>)?.let { items ->
            items.clear()
            val rounding = calculateItemCount(n)
            repeat(rounding) {
                val item = MealBookDateTimeVM.Companion.ItemData(
                    "",
                    (it + 1).toString(),
                    guestType,
                    MealBookDateTimeVM.Companion.TypeDataInteger(n)
                )
                if (it < n) {
                    if (it == position - 1) {
                        item.currentState = 300
                        saveSelectedIndex(guestType, it)
                    } else {
                        item.currentState = 200
                    }
                } else {
                    item.currentState = 400
                }
                items.add(item)
            }
            if (dateListIndex != -1) {
                // A full rebind redraws the new pills. The scroll payload is posted through a
                // Handler on the current thread's looper, so it reaches the adapter only after
                // that rebind has been queued.
                adapter.notifyItemChanged(dateListIndex)
                Handler().post {
                    adapter.notifyItemChanged(dateListIndex,
                        HorizontalListRenderer.RailPayload.ScrollPayload(0))
                }
            }
        }
    }

    /**
     * Quietly does nothing if the rail, the position or the item type does not match. On a match
     * it sends a payload carrying the position and item, so only that pill is rebound, not the
     * whole rail.
     */
    private fun updateDateItemState(dateListIndex: Int, dateIndex: Int, newState: Int) {
        (adapter.getItemOrNull(dateListIndex) as? HorizontalRvData)?.horizontalListItems?.getOrNull(dateIndex)?.let {
            (it as? MealBookDateTimeVM.Companion.ItemData)?.apply {
                currentState = newState
                adapter.notifyItemChanged(dateListIndex,
                    HorizontalListRenderer.RailPayload.CustomPayload(
                        dateIndex,
                        this
                    ))
            }
        }
    }

    var observableVisibility = LoaderErrorVM(
        LoaderErrorVM.Companion.LoaderErrorModel()
    )

    data class ButtonView(
        val viewVisibility: Int
    )

    fun setButtonVisibility(isVisible: Int) {
        // The value is stored in the loader model's errorCode field. The loader model and this
        // view model are both notified, so bindings on either one refresh.
        observableVisibility.loaderErrorModel.errorCode = isVisible
        observableVisibility.notifyChange()
        notifyPropertyChanged(450)
    }

    data class PhotoDetails(
        val position : Int,
        val list : MutableList<PhotoModel>
    )

    data class DateParams(
        val date: String,
        val eventID: Int,
        val variantID: Int
    )

    /**
     * Removes only the first shimmer row, and does nothing if none is present.
     */
    fun removeShimmer() {
        val removingIndex = adapter.items.indexOfFirst{
            it is InfinityShimmerVM.Companion.ShimmerData
        }.takeIf { it != -1 }
        removingIndex?.let { adapter.removeAt(it) }
    }

    fun addRulesItem(color: ColorData) {
        adapter.insertAt(InfinityTextVM.Companion.ItemData(
            ZTextData.create(13, TextData("")),
            LayoutConfigData(R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_extra),
            color,
            type = "type_rules"
        ))
    }

    /**
     * An empty list adds nothing. Otherwise a white and a grey filler row come first, then one
     * grey-backed row per rule, then a closing grey filler. Every row is tagged type_rules, so
     * highlightRules and addTopSpace can find them.
     */
    fun addRules(list: List<String>) {
        if (list.isNotEmpty()) {
            this.addRulesItem(ColorData("white","200"))
            this.addRulesItem(ColorData("grey","100"))
            for (item in list) {
                this.adapter.insertAt(
                    InfinityTextVM.Companion.ItemData(
                        ZTextData.create(
                            13,
                            TextData(item, ColorData("grey", "700"))
                        ),
                        LayoutConfigData(
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_extra,
                            R.dimen.sushi_spacing_extra
                        ),
                        ColorData("grey", "100"),
                        type = "type_rules"
                    )
                )
            }
            this.addRulesItem(ColorData("grey","100"))
        }
    }

    fun highlightRules() {
        val removingIndexList = ArrayList<Int>()
        adapter.items.forEachIndexed { index, item ->
            if (item is InfinityTextVM.Companion.ItemData && item.type == "type_rules") {
                removingIndexList.add(index)
            }
        }

        if (removingIndexList.isNotEmpty()) {
            // Removes a run that starts at the first match and whose length is the number of
            // matches, so it takes out exactly the tagged rows only when they sit next to each
            // other.
            adapter.removeRange(removingIndexList[0], removingIndexList.size)
        }
    }

    fun updateSeatsText(text: String) {
        val removingIndexList = ArrayList<Int>()
        adapter.items.forEachIndexed { index, item ->
            if (item is InfinityTextVM.Companion.ItemData && item.type == "type_seats") {
                removingIndexList.add(index)
            }
        }
        // Old seats rows are cleared first, so repeated calls leave at most one. Empty text only
        // clears them.
        if (removingIndexList.isNotEmpty()) {
            adapter.removeRange(removingIndexList[0], removingIndexList.size)
        }

        // Inserting SEATS data here
        if (text.isNotEmpty()) {
            adapter.insertAt(InfinityTextVM.Companion.ItemData(
                ZTextData.create(
                    12,
                    TextData(
                        text,
                        color = ColorData("blue", "500")
                    )),
                LayoutConfigData(
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra
                ),
                type = "type_seats"
            ))
        }
    }

    // Rounds the count up to the next multiple of 10
    fun calculateItemCount(num: Int): Int {
        // Zero and negative counts give no items. For 23, 23 % 10 is not 0, so the result is (2 +
        // 1) * 10 = 30. For 40 the count stays 40.
        if (num < 1) return 0
        return if (num % 10 == 0) num
        else (num/10 +1 )*10 +num - num
    }

    fun saveSelectedIndex(savingType: String, selectedIndex: Int) {
        // Any type other than the three companion constants is ignored.
        when (savingType) {
            dateType -> dateIndex = selectedIndex
            timeType -> timeIndex = selectedIndex
            guestType -> guestIndex = selectedIndex
        }
    }

    // Adds the top space item: grey when rules are shown, white otherwise
    fun addTopSpace() {
        // The top spacer's background is grey if any rules row exists and white otherwise. Its
        // type 100 is what removeSpaceItem looks for.
        val index = adapter.items.indexOfFirst {
            it is InfinityTextVM.Companion.ItemData && it.type == "type_rules"
        }.takeIf { it != -1 }
        if (index != null) {
            adapter.insertAt(
                    SpaceVM.Companion.ItemData(
                            ResourceUtils.getDimensionPixelSize(R.dimen.action_bar_offset),
                            R.color.sushi_grey_100,
                            100
                    )
            )
        } else {
            adapter.insertAt(
                    SpaceVM.Companion.ItemData(
                            ResourceUtils.getDimensionPixelSize(R.dimen.action_bar_offset),
                            R.color.color_white,
                            100
                    )
            )
        }
    }

    fun removeSpaceItem() {
        // Removes only the first spacer tagged 100, if there is one.
        adapter.items.indexOfFirst {
            it is SpaceVM.Companion.ItemData && it.type == 100
        }.takeIf { it != -1 }?.let { adapter.removeAt(it) }
    }

    fun removeNoBooking() {
        // Removes only the first no-booking row, if there is one.
        adapter.items.indexOfFirst {
            it is NoBookingVM.Companion.NoBookingData
        }.takeIf { it != -1 }?.let { adapter.removeAt(it) }
    }
}
