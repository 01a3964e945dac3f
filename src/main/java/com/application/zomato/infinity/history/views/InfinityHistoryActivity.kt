/*
 * Hosts the booking history screen. onCreate inflates the bound layout, wires in the view model,
 * registers the booking-status receiver and the interaction observer, and starts the first load.
 * renderHistory turns each response either into the empty-state overlay or into section-title and
 * booking rows, which it replaces or adds according to requestType. The companion's static
 * functions give code that is handed the activity access to its private view model and interaction
 * LiveData, and also to rendering and navigation. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.application.zomato.infinity.history.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.infinity.booking.models.InfinityHistoryResponse
import infinity.history.observers.HistoryItemObserver
import infinity.history.observers.HistoryStateObserver
import app.rating.interaction.InteractionModel
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import com.application.zomato.R
import app.ui.binding3.ActivityInfinityHistoryBinding
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryVM
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryViewModel
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.library.zomato.ordering.home.RequestType
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class InfinityHistoryActivity : BaseAppCompactActivity() {

    companion object {
        @JvmStatic
        fun liveDataOf(activity: InfinityHistoryActivity) = activity.liveDataViewInteraction

        @JvmStatic
        fun viewModelOf(activity: InfinityHistoryActivity) = activity.mViewModel

        @JvmStatic
        fun renderHistory(
            activity: InfinityHistoryActivity,
            response: InfinityHistoryResponse
        ) {
            viewModelOf(activity).run {
                // A non-null noBookingText means there is nothing to list. The overlay switches to
                // type 1 with the no-booking image and a title read from the repository's current
                // response, falling back to an empty string.
                response.noBookingText?.let {
                    val config = TextConfig().apply {
                        overlayData.overlayType = 1
                        titleStyle = EmptyStateImages.noBookingImage
                        styleValue = -1
                        title = repository.run {
                            historyData.value?.noBookingText
                        } ?: ""
                    }
                    overlayData.setNoContentViewData(config)
                    notifyChange()
                } ?: kotlin.run {
                    val dataList = arrayListOf<UniversalRvData>().apply {
                        response.sectionList?.forEachIndexed { index, item ->
                            item.takeIf { !it.bookingList.isNullOrEmpty() }?.apply {
                                // A title is added only for a section index past lastTextIndex, so
                                // a page that continues an earlier section does not repeat its
                                // heading. For example, page one adds titles for sections 0 and 1
                                // and sets lastTextIndex to 1; on page two, sections 0 and 1 get
                                // no title and only section 2 does. Sections with no bookings are
                                // skipped entirely and do not advance the index.
                                if(lastTextIndex < index) {
                                    add(InfinityTextVM.Companion.ItemData(
                                        ZTextData.create(35, item.sectionTitle),
                                        LayoutConfigData(
                                            R.dimen.sushi_spacing_macro,
                                            R.dimen.dimen_0,
                                            R.dimen.sushi_spacing_extra,
                                            R.dimen.sushi_spacing_extra
                                        )
                                    ))
                                    lastTextIndex = index
                                }
                                item.bookingList?.forEach {

                                    add(InfinityHistoryVM.Companion.ItemData(model = it))
                                }
                            }
                        }
                    }
                    // The loader row is marked finished for every response that is not the empty
                    // state, whatever the request type.
                    adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    // A normal load hides the overlay (type 0) and replaces all rows. A load-more
                    // passes the new rows to insertAllAt without clearing the ones already shown.
                    when (requestType) {
                        RequestType.NORMAL -> {
                            overlayData.overlayType = 0
                            notifyChange()

                            adapter.setItems(dataList)
                        }
                        RequestType.LOAD_MORE -> {
                            adapter.insertAllAt(dataList)

                        }
                        RequestType.PULL_TO_REFRESH -> {

                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Only an interaction whose model is a booking row opens the confirmation screen, with
         * key_is_success set to false and the booking id passed as a string; any other model is
         * ignored.
         */
        @JvmStatic
        fun openConfirmation(
            activity: InfinityHistoryActivity,
            interactionModel: InteractionModel
        ) {
            (interactionModel.model as? InfinityHistoryVM.Companion.ItemData)
                ?.model?.let { booking ->

                    Intent(
                        activity,
                        InfinityConfirmationActivity::class.java
                    ).apply {
                        putExtra("key_is_success", false)
                        putExtra("order_id", booking.bookingId.toString())
                    }.also {
                        activity.startActivity(it)
                    }
                }
        }

    }

    /**
     * Created on first use; the same instance is handed to the view model factory and observed
     * with HistoryItemObserver.
     */
    private val liveDataViewInteraction by lazy { MutableLiveData<InteractionModel>() }
    /**
     * The first access inflates the layout and sets it as the content view, so it has to happen in
     * onCreate after super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityInfinityHistoryBinding>(
           this,
           R.layout.activity_infinity_history
        )
    }
    /**
     * Obtained through ViewModelProvider with the custom factory, so the instance outlives
     * configuration changes of this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this,
            InfinityHistoryViewModel.Companion.ViewModelFactory(liveDataOf(this)))
            .get(InfinityHistoryViewModel::class.java)
    }

    /**
     * A booking status change reloads the history from offset zero as a normal request.
     */
    private val infinityRedeemedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            viewModelOf(this@InfinityHistoryActivity).run {
                requestType = RequestType.NORMAL
                fetchHistory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.run {
            lifecycleOwner = this@InfinityHistoryActivity
            setViewModel(this@InfinityHistoryActivity.mViewModel)


            // Puts the screen into its loading state (overlay type 2, empty list) before the first
            // request.
            this@InfinityHistoryActivity.mViewModel.prepareForRequest()

            iconView.setOnClickListener {
                finish()
            }
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(infinityRedeemedReceiver,
                IntentFilter("booking_status_changed"))

        // This check and the one on the fetched LiveData keep onCreate from attaching a second
        // observer to a LiveData that already has one.
        if (!liveDataViewInteraction.hasObservers()) {
            liveDataViewInteraction.observe(
                this, HistoryItemObserver(this))
        }

        mViewModel.run {
            requestType = RequestType.NORMAL
            fetchHistory().run {
                if (!hasObservers())
                    observe(this@InfinityHistoryActivity,
                        HistoryStateObserver(this@InfinityHistoryActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(infinityRedeemedReceiver)
    }
}
