package com.zomato.android.book.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.booking.viewmodel.BookingViewModelFactory
import app.resources3.SharedPrefs
import booking.listeners.BookingHistoryObserver
import booking.listeners.BookingHistoryRetryListener
import booking.ui.slot.BookingTabsAdapter
import com.google.android.material.tabs.TabLayout
import com.zomato.android.book.R
import com.zomato.android.book.models.GetBookingHistoryRequest
import com.zomato.android.book.viewmodels.BookingViewModel
import com.zomato.android.book.viewmodels.processBookingHistory
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.emptyStates.NoContentView
import kotlinx.coroutines.launch

/**
 * The user's table bookings in two tabs, upcoming and previous. Pages come from the booking view
 * model's history LiveData; BookingHistoryObserver fills the tabs and moves [offset] on, and the
 * empty state's retry fetches again from the current offset.
 */
class BookingHistoryActivity : ZToolBarActivity() {

    /** Number of bookings received so far: the offset of the next page. */
    @JvmField
    var offset: Int = 0

    /** Built on the first successful page (see BookingHistoryObserver). */
    @JvmField
    var pagerAdapter: BookingTabsAdapter? = null

    lateinit var viewPager: ViewPager
    lateinit var tabsLayout: TabLayout
    lateinit var progressView: View
    lateinit var noContentView: NoContentView
    lateinit var viewModel: BookingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_history)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.booking_history_title), 0) { onBackPressed() }
        viewPager = findViewById(R.id.bookingHistoryPager)
        tabsLayout = findViewById(R.id.bookingHistoryTabs)
        progressView = findViewById(R.id.bookingHistoryProgress)
        noContentView = findViewById(R.id.bookingHistoryNoContent)
        viewModel = ViewModelProvider(this, BookingViewModelFactory()).get(BookingViewModel::class.java)
        viewModel.bookingHistoryLiveData.observe(this, BookingHistoryObserver(this))
        fetchBookingHistory()
    }

    /** Requests the next page of the signed-in user's bookings, from [offset]. */
    fun fetchBookingHistory() {
        setLoadingState(View.VISIBLE)
        val request = GetBookingHistoryRequest(offset = offset, userId = SharedPrefs.getInt("uid", 0).toString())
        lifecycleScope.launch { viewModel.processBookingHistory(request) }
    }

    fun setLoadingState(visibility: Int) {
        progressView.visibility = visibility
    }

    companion object {
        @JvmStatic
        fun updateLoadingState(activity: BookingHistoryActivity, visibility: Int) {
            activity.setLoadingState(visibility)
        }

        /** Shows the empty state (its type follows the network) with a retry that fetches again. */
        @JvmStatic
        fun showNoContent(activity: BookingHistoryActivity) {
            val view = activity.noContentView
            NoContentView.applyVisibility(view, true)
            view.setOnRefreshClickListener(BookingHistoryRetryListener(activity, view))
        }
    }
}
