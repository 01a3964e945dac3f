/*
 * Supplies a ViewPager with one fragment per entry in tabs, picking the fragment class from each
 * entry's page type, and builds the tab-strip cards and titles from the same entries. getItem
 * creates fragments and caches them by position in fragmentsMap, which notifyDataSetChanged
 * empties. Item ids and the stub matching in getItemPosition both rest on each tab's hashCode,
 * which getItem stamps into LazyStubFragment arguments. Pages that leave the pager are removed
 * rather than only detached: destroyItem queues removals in one transaction, and finishUpdate
 * commits it after the base class commits its own.
 */
package com.application.zomato.tabbed.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import app.booking.finder.BookingSlotManager
import d.b.b.b.g1.card.CardData
import d.c.a.t0.search.args.SearchArgs
import app.pagedata.PageConfigData
import app.tabbed.listener.TrackingFactory
import app.location.LocationController
import app.orderhistory.OrderHistoryConfig
import com.application.zomato.collections.NitroCollectionFragment
import com.application.zomato.privolia.fawcontent.FawContentFragment
import com.application.zomato.newRestaurant.editorialReview.view.LocationVideosFragment
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.application.zomato.search.events.EventListFragment
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.user.HomeUserFragment
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.zomaland.ZLWebViewFragment
import com.library.zomato.ordering.data.FilterCategory
import com.library.zomato.ordering.feed.ui.fragment.FeedListFragment
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.home.repo.HomeFetcherType
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterData
import com.library.zomato.ordering.order.history.OrderHistoryFragment
import com.library.zomato.ordering.order.history.OrderHistoryType
import com.library.zomato.ordering.webview.WebViewFragment
import com.zomato.android.book.checkavailability.fragments.TableFinderFragment
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/**
 * Also acts as the CardData factory, so tab cards and pager pages read the same tabs list; trackId
 * goes into the tracking data built for some pages.
 */
class HomeTabLayoutFragmentPagerAdapter(private val fragmentManager: FragmentManager, private val trackId: String) :
    FragmentPagerAdapter(fragmentManager), CardData.CardFactory {
    /**
     * Position-to-fragment cache that only getItem fills and notifyDataSetChanged clears.
     */
    private val fragmentsMap by lazy { SparseArray<Fragment>() }
    /**
     * Source of the count, titles, item ids and fragments; as with any PagerAdapter, the pager
     * only sees a change after notifyDataSetChanged.
     */
    var tabs: List<PageConfigData>? = null
    /**
     * Collects removals between destroyItem calls and the next finishUpdate; it is null when
     * nothing is pending.
     */
    private var curTransaction: FragmentTransaction? = null

    /**
     * A null tabs list yields a card with an empty title and icon, but a position past the end
     * throws from get.
     */
    override fun createCard(position: Int): CardData {
        val data = tabs?.get(position)
        return CardData(
            position,
            data?.title ?: "",
            data?.icon ?: "",
            data?.leftImageData,
            data?.rightImageData
        )
    }

    /**
     * The base call detaches the fragment; removing it as well means the base class can no longer
     * find it by tag, so getItem builds a fresh fragment when the page comes back.
     */
    @SuppressLint("CommitTransaction")
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // Creates the transaction lazily, so several pages destroyed in one pager update share one
        // commit.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        curTransaction!!.remove(obj as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        // Runs after super.finishUpdate, so the base detach is committed before these removals; it
        // commits now with state loss allowed, and clearing the field starts the next update with
        // a new transaction.
        curTransaction?.commitNowAllowingStateLoss()
        curTransaction = null
    }

    override fun getCount(): Int {
        return tabs?.size ?: 0
    }

    /**
     * Tells the ViewPager where an existing page belongs after notifyDataSetChanged; only
     * LazyStubFragment pages can be kept, because only they carry the hash that getItem stamped
     * into their arguments.
     */
    override fun getItemPosition(obj: Any): Int {
        (obj as? LazyStubFragment)?.let {
            // Finds the tab whose hashCode equals the stub's stamped value; for example, after
            // tabs [A, B] become [B, A], B's stub matches index 0 and is moved there rather than
            // rebuilt.
            val index = tabs?.indexOfFirst { tab ->
                tab.hashCode().toLong() == it.stubHashCode
            } ?: -1
            if (index > -1) {
                // The kept stub is told to invalidate before its new index is returned.
                it.shouldInvalidate()
                return index
            }
        }
        // Any other fragment, or a stub whose tab is gone, is destroyed and later recreated
        // through getItem.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Uses the same title as the tab card, so strip and pager labels cannot differ.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return createCard(position).title
    }

    override fun notifyDataSetChanged() {
        // Cleared before the base call, so no old position can return a fragment from the previous
        // list; getFragment then gives null until getItem runs again for that position.
        fragmentsMap.clear()
        super.notifyDataSetChanged()
    }

    /**
     * Builds a new fragment for the tab at position and caches it; a null tabs list throws
     * IllegalArgumentException, and a position past the end throws from get.
     */
    override fun getItem(position: Int): Fragment {
        val spec = tabs?.get(position) ?: throw IllegalArgumentException()
        val factory = TrackingFactory
        // Because this when is an expression with no else, Kotlin makes it cover every
        // PageTypeEnum constant, so a new page type will not compile until a branch is added here.
        val fragment: Fragment? = when (spec.getPageTypeEnum()) {
            PageTypeEnum.PAGE_ORDER ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_ORDER.pageType,
                    locationSearchSource = LocationSearchSource.ORDER_SEARCH
                )

            PageTypeEnum.PAGE_TAKEAWAY ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_TAKEAWAY.pageType,
                    locationSearchSource = LocationSearchSource.TAKEAWAY_HOME
                )

            PageTypeEnum.PAGE_GROCERY ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_GROCERY.pageType,
                    locationSearchSource = LocationSearchSource.GROCERY_HOME
                )

            PageTypeEnum.PAGE_DINE_OUT ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_DINE_OUT.pageType,
                    locationSearchSource = LocationSearchSource.FOR_YOU
                )

            PageTypeEnum.PAGE_COLLECTIONS ->
                NitroCollectionFragment.newInstance(
                    trackingData = factory.buildTrackingData(spec, trackId, position)
                )

            // Both search page types share one configuration and, unlike the branches around them,
            // pass no subTabPageType.
            PageTypeEnum.PAGE_SEARCH, PageTypeEnum.PAGE_SEARCH_V14 ->
                HomeListFragment.newInstance(spec.searchParams, locationSearchSource = LocationSearchSource.CONSUMER_SEARCH)

            PageTypeEnum.PAGE_EDITORIAL_VIDEOS ->
                LocationVideosFragment.newInstance(factory.buildTrackingData(spec, trackId, position))

            // Builds one argument bundle with a filter that has only table booking on, but uses it
            // only when the current city has a table finder; with no city or no finder, a
            // TestFragment is shown instead.
            PageTypeEnum.PAGE_TABLE_FINDER -> {
                val bundle = Bundle()
                val filterData = FilterData(arrayListOf<FilterCategory>())
                filterData.tableBooking = true
                bundle.putSerializable(SearchArgs.filterDataKey, filterData)
                val city = LocationController.instance.getCity()
                if (city != null && city.hasTableFinder()) {
                    TableFinderFragment().apply {
                        val r = RestaurantCompact()
                        // The placeholder restaurant has id 0 and a fixed provider string, and is
                        // put into the bundle under "res" next to slot data from
                        // BookingSlotManager.
                        r.id = 0
                        r.setMezzoProvider("DIMMI")
                        bundle.putSerializable("res", r)
                        bundle.putSerializable(
                            "table_finder_data",
                            BookingSlotManager.getInstance().buildTableFinderData()
                        )
                        bundle.putString("source", "Home")
                        bundle.putBoolean("table_finder_flow", true)
                        bundle.putString("flowName", "tableFinderFlow")
                        arguments = bundle
                    }
                } else {
                    TestFragment()
                }
            }

            PageTypeEnum.PAGE_GOLD ->
                HomeListFragment.newInstance(spec.searchParams, locationSearchSource = LocationSearchSource.GOLD)

            // Both page types open the same plan page with a default init model, while
            // PAGE_GOLD_PLAN_V15 below passes a source extra.
            PageTypeEnum.PAGE_RED_WEBVIEW, PageTypeEnum.PAGE_GOLD_PLAN ->
                ProPlanPageFragment.newInstance(ProHomePageInitModel())

            // A tab with no extraData or no URL gets an empty URL string rather than an error.
            PageTypeEnum.PAGE_WEBVIEW ->
                WebViewFragment.newInstance(spec.extraData?.webviewUrl ?: "")

            PageTypeEnum.PAGE_GOLD_PLAN_V15 -> {
                val extras: HashMap<String, String> = hashMapOf("source" to "home_tab")
                ProMembershipFragment.newInstance(ProHomePageInitModel(extras))
            }

            PageTypeEnum.PAGE_PROFILE ->
                HomeUserFragment.newInstance(factory.buildTrackingData(spec, trackId, position))

            PageTypeEnum.PAGE_SIDE_MENU ->
                DrawerFragment()

            PageTypeEnum.PAGE_EVENTS ->
                EventListFragment.newInstance(null, false)

            PageTypeEnum.PAGE_FAVOURITE_ORDERS ->
                OrderHistoryFragment.newInstance(
                    OrderHistoryConfig(
                        type = OrderHistoryType.FAVORITES,
                        isResPageEnabled = true,
                        isZomatoAccountEnabled = true
                    )
                )

            PageTypeEnum.PAGE_ORDER_HISTORY ->
                OrderHistoryFragment.newInstance(
                    OrderHistoryConfig(
                        type = OrderHistoryType.ALL,
                        isResPageEnabled = true,
                        isZomatoAccountEnabled = true
                    )
                )

            // PAGE_ORDER_PROFILE, PAGE_TRENDING_SEARCH and PAGE_INVALID return null, which the
            // check after this when turns into an exception.
            PageTypeEnum.PAGE_ORDER_PROFILE -> null

            PageTypeEnum.PAGE_GALVOTRO_PRE_REGISTER ->
                ZLWebViewFragment.newInstance(ZLWebViewFragment.InitModel(spec.extraData?.webviewUrl ?: "", true))

            // The GALVOTRO and WATCH pages pass a HomeFetcherType as the second argument; the
            // other HomeListFragment branches do not.
            PageTypeEnum.PAGE_GALVOTRO ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    HomeFetcherType.GALVOTRO_API,
                    locationSearchSource = LocationSearchSource.GALVOTRO
                )

            PageTypeEnum.PAGE_TRENDING_VIDEOS ->
                LocationVideosFragment.newInstance(factory.buildTrackingData(spec, trackId, position))

            PageTypeEnum.PAGE_NIGHTLIFE ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_NIGHTLIFE.pageType,
                    locationSearchSource = LocationSearchSource.NIGHTLIFE
                )

            PageTypeEnum.PAGE_GOLD_DELIVERY ->
                HomeListFragment.newInstance(spec.searchParams, locationSearchSource = LocationSearchSource.GOLD_DELIVERY)

            PageTypeEnum.PAGE_GOLD_DINEOUT ->
                HomeListFragment.newInstance(spec.searchParams, locationSearchSource = LocationSearchSource.GOLD_DINEOUT)

            PageTypeEnum.PAGE_WATCH ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    HomeFetcherType.WATCH_API,
                    locationSearchSource = LocationSearchSource.WATCH
                )

            PageTypeEnum.PAGE_FEED ->
                FeedListFragment()

            PageTypeEnum.PAGE_DAILY_MENU ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    locationSearchSource = LocationSearchSource.ORDER_MENU
                )

            PageTypeEnum.PAGE_TRENDING_SEARCH -> null
            PageTypeEnum.PAGE_INVALID -> null
            PageTypeEnum.PAGE_FAW_ABOUT -> {
                FawContentFragment.newInstance(
                    refresh = false,
                    queryParams = spec.searchParams,
                    fwSource = "direct"
                )
            }
            PageTypeEnum.PAGE_FAW_AUTHENTICATED -> {
                FawContentFragment.newInstance(
                    refresh = true,
                    queryParams = spec.searchParams,
                    fwSource = "direct"
                )
            }

            PageTypeEnum.PAGE_ALCOBEV ->
                HomeListFragment.newInstance(
                    spec.searchParams,
                    subTabPageType = PageTypeEnum.PAGE_ALCOBEV.pageType,
                    locationSearchSource = LocationSearchSource.ALCOBEV
                )

        }

        // Any tab whose page type has no fragment fails here, so such tabs must not be in tabs
        // when the pager asks for them.
        if (fragment == null) throw IllegalArgumentException()

        (fragment as? LazyStubFragment)?.let {
            // Stamps the spec's hashCode into the stub's arguments, which getItemPosition later
            // compares against the tabs list.
            val hashCode = spec.hashCode()
            // The returned bundle is assigned back, so the stamp only holds if it is set on the
            // fragment before it is attached.
            val args = it.updateHashCodeInBundle(it.arguments, hashCode.toLong())
            it.arguments = args
        }

        // Keeps the new fragment so getFragment can return it by position.
        fragmentsMap.put(position, fragment)
        return fragment
    }

    /**
     * The base class builds the fragment tag from this id, so a tab whose hashCode changes gets a
     * new fragment; the position is used only when tabs is null.
     */
    override fun getItemId(position: Int): Long {
        val tab = tabs?.get(position)
        return tab?.hashCode()?.toLong() ?: position.toLong()
    }

    /**
     * Returns the fragment getItem last created for this position since the last
     * notifyDataSetChanged, or null.
     */
    fun getFragment(position: Int): Fragment? {
        return fragmentsMap[position]
    }

    /**
     * Returns no saved state, so the pager restores nothing from this adapter.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
