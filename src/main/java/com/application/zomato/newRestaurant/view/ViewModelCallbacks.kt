/*
 * Applies view-model results to a TabbedRestaurantActivity through the FullRestaurantView
 * callbacks: it toggles the shimmer and empty-state views, sends list items to the fragment
 * registered at position 0, and fans messages out to every ReviewTagView fragment. setItems is the
 * main path. It reads tabs from the loaded restaurant, sets up the pager, adapter and bottom bar,
 * then posts delayed work that delivers the items and hides the shimmer. Most lookups use safe
 * casts, so a missing view or a fragment of another type is skipped without error.
 */
package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import app.callbacks3.ClickListener
import app.network.util.NetworkUtils
import app.restaurant.callbacks.FullRestaurantView
import app.restaurant.callbacks.RestaurantListView
import app.restaurant.callbacks.ReviewTagView
import app.restaurant.models.PhotoItemBase
import app.restaurant.tabs.TabsPagerAdapter

import com.application.zomato.R
import com.application.zomato.newRestaurant.tabs.RestaurantTabData
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.widget.HomeViewPager
import com.library.zomato.ordering.fpa.FullPageAdsActivity
import com.library.zomato.ordering.fpa.data.FPAResponseData
import com.library.zomato.ordering.fpa.data.TalraTecData
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ViewModelCallbacks(
  private val activity: TabbedRestaurantActivity
): FullRestaurantView {

  /**
   * Only tells each ReviewTagView fragment to show its empty state; it starts no loading itself.
   */
  override fun reloadRestaurant() {
    activity.run{
      tabPagerAdapter?.run {
        forEachFragment {
          (it as? ReviewTagView)?.showEmptyState()
        }
      }
    }
  }

  /**
   * Hides the shimmer and shows the empty-state view. The view type is 0 with no network,
   * otherwise pageIndex, and refresh calls handleBack. viewModel must be non-null here or !!
   * throws.
   */
  override fun showProgress() {
    (activity.findViewById<View>(R.id.shimmerContainer) as? LinearLayout)?.run {
      visibility = View.GONE
    }
    (activity.findViewById<View>(R.id.noContentView) as? NoContentView)?.apply {
      visibility = View.VISIBLE
      activity.viewModel!!.run {
        setNoContentViewType(if (NetworkUtils.isNetworkAvailable()) pageIndex else 0)
      }
      setOnRefreshClickListener(object: ClickListener {
        override fun onClick(v: View?) {
          activity.viewModel?.handleBack()
        }
      })
    }
  }

  /**
   * Cancelling shows the same state as showProgress.
   */
  override fun onCancel() {
    showProgress()
  }

  /**
   * Hides the empty-state view and shows the shimmer, in each case only when that view is a
   * LinearLayout.
   */
  override fun onComplete() {
    (activity.findViewById<View>(R.id.noContentView) as? LinearLayout)?.run {
      visibility = View.GONE
    }
    (activity.findViewById<View>(R.id.shimmerContainer) as? LinearLayout)?.run {
      visibility = View.VISIBLE
    }
  }

  override fun showSection(item: UniversalRvData) {
    (activity.tabPagerAdapter?.getRegisteredFragment(0) as? RestaurantListView)?.addItem(item)
  }

  override fun updateItems(items: ArrayList<UniversalRvData>) {
    // If fragment 0 isn't registered yet, falls back to setItems, which builds the tabs and
    // adapter and delivers the items after a delay.
    if (activity.tabPagerAdapter?.getRegisteredFragment(0) == null) return setItems(items)
    (activity.tabPagerAdapter?.getRegisteredFragment(0) as? RestaurantListView)?.setItems(items)
  }

  /**
   * Passes the arguments unchanged to updateItemAt on fragment 0.
   */
  override fun showBanner(position: Int, item: Int, updatePayload: Boolean) {
    (activity.tabPagerAdapter?.getRegisteredFragment(0) as? RestaurantListView)?.updateItemAt(
        position, item, updatePayload)
  }

  override fun updateSectionItems(
    items: ArrayList<UniversalRvData>,
    tag: String
  ) {
    (activity.tabPagerAdapter?.getRegisteredFragment(0) as? RestaurantListView)?.showSection(
      items, tag)
  }

  override fun setItems(items: ArrayList<UniversalRvData>) {
    // Stays null when the view model, loader or restaurant is null.
    var tabs: List<RestaurantTabData>? = null
    activity.viewModel?.dataLoader?.restaurant?.run {
      tabs = this.tabs

    }
    (activity.findViewById<View>(R.id.view_pager) as? HomeViewPager)?.run {
      // For example, 3 tabs give an off-screen limit of 3, and null tabs give 1.
      setOffscreenPageLimit(tabs?.size ?: 1)
    }
    activity.tabs = tabs ?: ArrayList()

    // When tabs were null, activity.tabs is a new ArrayList, so a single home tab is added. An
    // empty restaurant list gets one only if it is a MutableList.
    if (activity.tabs.isNullOrEmpty()) {
      (activity.tabs as? MutableList<RestaurantTabData>)?.add(RestaurantTabData().apply {
        id = TabEnum.TAB_TYPE_RES_HOME.id
      })
    }
    activity.tabPagerAdapter?.let{
      activity.tabs?.run {
        it.tabs = this
        it.notifyDataSetChanged()
      }
      // The activity's intent extras are handed to the adapter as restored state.
      it.restoredState = activity.intent.extras
    }

    (activity.findViewById<View>(R.id.view_pager) as? HomeViewPager)?.run {
      adapter = activity.tabPagerAdapter
    }

    // Uses the restaurant's tabs, not activity.tabs, so a restaurant with no tabs hides the bar
    // even after the home tab is added.
    val hideNavigationBar = tabs.isNullOrEmpty()
    hideNavigationBar.run {
      if (this) {
        (activity.findViewById<View>(
          R.id.bottom_navigation_bar) as? BottomNavigationBar)?.run {
          visibility = View.GONE
        }
      } else {
        (activity.findViewById<View>(
          R.id.bottom_navigation_bar) as? BottomNavigationBar)?.run {
          visibility = View.VISIBLE
          (0 until tabs!!.size).forEach {
            addTab(it, false)
          }
          setOnTabSelectedListener(activity)
          setupWithViewPager(activity.findViewById<HomeViewPager>(R.id.view_pager))
        }
      }
    }

    (activity.findViewById<View>(R.id.noContentView) as? LinearLayout)?.run {
      visibility = View.GONE
    }

    // Falls back to 2 when the tab count is unknown; 3 tabs give an index of 3.
    activity.currentTabIndex = activity.viewModel?.dataLoader?.restaurant?.tabs?.size?: 2
    Handler().postDelayed(object: Runnable{
        override fun run() {
          if (activity.currentTabIndex >= 0) {
            // Inclusive range, so an index of 3 visits positions 0 to 3. Positions without a
            // ReviewTagView are skipped, and a ReviewTagView there needs a non-null viewModel.
            for (index in 0..activity.currentTabIndex) {
              (activity.tabPagerAdapter?.getRegisteredFragment(
                index) as? ReviewTagView)?.showHeader(activity.viewModel!!)
            }
          }
          (activity.tabPagerAdapter?.getRegisteredFragment(0) as? RestaurantListView)?.setItems(items)
        }
      }
      , 50)
    // Runs 50 ms after the items are delivered. Both no-argument Handlers bind to the calling
    // thread's Looper, so setItems must run on a thread that has one.
    Handler().postDelayed(object: Runnable {
      override fun run() {
        (activity.findViewById<View>(R.id.shimmerContainer) as? LinearLayout)?.run {
          visibility = View.GONE
        }
        activity.canRefresh.set(false)
      }
    }, 100)
  }

  /**
   * Shows the upload state as a snippet in every ReviewTagView fragment.
   */
  override fun showUploadStatus(state: PhotoItemBase) {
    activity.tabPagerAdapter?.let {
      it.forEachFragment {
        (it as? ReviewTagView)?.apply{
          showSnippet(state)
        }
      }
    }
  }

  override fun showError(type: String?) {
    // A null type is ignored; otherwise every ReviewTagView fragment shows the error.
    type ?: return
    activity.run {
      tabPagerAdapter?.let {
        it.forEachFragment {
          (it as? ReviewTagView)?.showError(type)
        }
      }
    }
  }

  override fun showTalraTec(ad: TalraTecData?) {
    if(ad == null) {
      return
    }
    val intent = Intent(activity, FullPageAdsActivity::class.java)
    // Wraps the ad in FPAResponseData inside a TalraTecResponse whose first two arguments are
    // null, then stores it under a fixed extras key.
    val fpaResponse =  TalraTecResponse(null, null, FPAResponseData(ad))
    intent.putExtra(
        "bundle_ads_response_piggybacked_key"
        , fpaResponse)
    // The intent is already built, but the launch is skipped if the activity is finishing or
    // destroyed.
    if(activity.isFinishing.or(activity.isDestroyed)) {
      return
    }
    activity.startActivity(intent)
  }

  // Runs the block on every registered fragment of the adapter.
  fun TabsPagerAdapter.forEachFragment(
    block: (Fragment?) -> Unit
  ) {
    (0 until count).forEach {
      // Visits each position from 0 until count once, and positions with no registered fragment
      // pass null to the block.
      block(getRegisteredFragment(it))
    }
  }
}
