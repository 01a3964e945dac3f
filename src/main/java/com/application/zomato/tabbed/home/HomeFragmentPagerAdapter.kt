/*
 * Fragment adapter for a tabbed home pager, driven by the tabs list: getCount, getTab and getItem
 * read it by position, and getItem builds a TabsFragment for each tab. Each fragment carries its
 * tab's hashCode in its arguments, and getItemId and getItemPosition key on that same hashCode so
 * a page follows its tab when the list changes. A page being destroyed has its instance state
 * saved into savedStateMap by tabId and is removed through one shared transaction that
 * finishUpdate commits; getItem restores that state into the next fragment with the same tabId.
 * notifyDataSetChanged drops both maps, and pendingArgument is delivered once, to the fragment
 * created for selectedTab.
 */
package com.application.zomato.tabbed.home

import android.annotation.SuppressLint
import android.os.Parcelable
import android.util.ArrayMap
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.pagedata.TabData as PageTabData
import app.tabs.TabData
import app.data2.AppUtils
import androidx.fragment.app.FragmentManager as m
import androidx.fragment.app.FragmentPagerAdapter as q
import androidx.fragment.app.FragmentTransaction as u
import com.application.zomato.R
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.fragment.TabsFragment
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment

class HomeFragmentPagerAdapter(private val fm: m) :
    q(fm), TabData.TabDataFactory {
    /**
     * Shared by the destroyItem calls of one update pass; null outside a pass.
     */
    private var currentTransaction: u? = null
    /**
     * Every position-based lookup reads this list; while it is null, getCount returns 0, getTab
     * logs and returns null, and getItem throws.
     */
    var tabs: List<PageTabData>? = null
    /**
     * Marks which tab receives pendingArgument; getItem clears it on the first match, so later
     * fragments for that tab get no argument.
     */
    var selectedTab: TabEnum? = null
    /**
     * Read back in getItem only when the new fragment has a non-null tabId and is not yet added.
     */
    val savedStateMap: ArrayMap<String?, Fragment.SavedState?> by lazy { ArrayMap<String?, Fragment.SavedState?>() }

    /**
     * Last fragment built by getItem for each position; entries stay until notifyDataSetChanged
     * clears the map.
     */
    val fragmentsMap: SparseArray<Fragment?> by lazy { SparseArray<Fragment?>() }

    var pendingArgument: String? = null

    /**
     * position must lie within tabs or get throws; a missing icon content id becomes an empty
     * string, and both colors are parsed with color_absolute_black passed as the default.
     */
    override fun getTab(position: Int): TabData? {
        if (tabs != null) {
            val tab = tabs!!.get(position)
            val tabId = tab.idEnum.id
            val trackId = tab.trackId
            val title = tab.title
            val contentDescription = tab.contentDescription ?: ""
            val imageData = tab.images
            val activeIconId = imageData?.activeIcon?.contentId
            val unselectedId =
                if (activeIconId == null) "" else TabIconProvider.getIcon(activeIconId)
            val inactiveIconId = imageData?.inactiveIcon?.contentId
            val selectedId =
                if (inactiveIconId == null) "" else TabIconProvider.getIcon(inactiveIconId)
            val activeColor = AppUtils.parseColorOrDefault(
                tab.activeStateColor, ResourceUtils.getColorById(R.color.color_absolute_black)
            )
            val inActiveColor = AppUtils.parseColorOrDefault(
                tab.inactiveStateColor, ResourceUtils.getColorById(R.color.color_absolute_black)
            )
            val animationUrl =
                tab.images?.url
           return TabData(
               tabId,
               trackId,
               position,
               title,
               unselectedId,
               selectedId,
               contentDescription,
               activeColor,
               inActiveColor,
               animationUrl
           )
        }
        
        // With no tabs to read, both maps' contents go into the logged exception's message; if
        // their toString throws, that exception's message, or an empty string, is used instead.
        var stateString : String
        stateString = try {
            savedStateMap.toString() + "" + fragmentsMap.toString()
        } catch (e: Exception) {
            e.message ?: ""
        }

        // The failure is logged rather than thrown, and the caller gets null.
        ZCrashLogger.e(TabListNullException(position, stateString))
        return null
    }

    /**
     * Message embeds the current count from getCount(), which is 0 while tabs is null.
     */
    inner class TabListNullException(
        position: Int,
        message: String
    ) : IllegalStateException(
        "pos: ".plus(position)
            .plus(", count = ")
            .plus(getCount())
            .plus(",  ")
            .plus(message)
    )

    @SuppressLint("CommitTransaction")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        /**
         * The base adapter queues its own detach of the fragment; the remove below goes through
         * this class's separate transaction.
         */
        super.destroyItem(container, position, `object`)
        /**
         * One transaction is opened lazily and reused for every removal until finishUpdate() commits it.
         */
        if (currentTransaction == null) {
            currentTransaction = fm.beginTransaction()
        }
        val tabsFragment = `object` as? TabsFragment
        /**
         * State is saved only while the fragment is still added, because saveFragmentInstanceState
         * needs a fragment attached to the manager; keying by tabId lets a recreated fragment for
         * the same tab restore it.
         */
        if (tabsFragment != null && tabsFragment.isAdded) {
            savedStateMap
                .put(
                    tabsFragment.tabId,
                    fm.saveFragmentInstanceState(tabsFragment)
                )
        }
        /**
         * Removal is queued here and takes effect only when finishUpdate() commits the transaction.
         */
        currentTransaction?.remove(`object` as Fragment)
    }

    /**
     * super runs first so the base adapter's transaction commits, then the queued removals commit
     * at once, and the field is reset so the next pass opens a new transaction.
     */
    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        currentTransaction?.commitNowAllowingStateLoss()
        currentTransaction = null
    }

    override fun getCount(): Int {
        return if (tabs == null) 0 else tabs!!.size
    }

    /**
     * Matches the stubHashCode stored in a LazyStubFragment against each tab's hashCode; for
     * example, if that tab moved from index 1 to index 3 this returns 3, while a non-stub object,
     * a null list or no match returns POSITION_NONE so the pager destroys the page.
     */
    override fun getItemPosition(`object`: Any): Int {
        val stubFragment = `object` as? LazyStubFragment
        var newPosition = -1
        if ((stubFragment != null) && (tabs != null)) {
            newPosition = tabs!!.indexOfFirst { tabData ->
                tabData.hashCode().toLong() == stubFragment.stubHashCode
            }
        }
        if (newPosition <= -1) {
            // PagerAdapter.POSITION_NONE
            return -2
        }
        // Only reached after a match, which needs stubFragment to be non-null.
        stubFragment!!.shouldInvalidate()
        return newPosition
    }

    /**
     * Cleared before super so that pages rebuilt during the refresh neither receive state saved
     * for the old list nor leave stale entries for getFragment.
     */
    override fun notifyDataSetChanged() {
        savedStateMap.clear()
        fragmentsMap.clear()
        super.notifyDataSetChanged()
    }

    /**
     * Throws IllegalArgumentException when tabs is null, when the tab has no subtabs, or when its
     * idEnum ordinal has no branch below.
     */
    override fun getItem(position: Int): Fragment {
        if (tabs == null) {
            throw IllegalArgumentException()
        }


        val tab = tabs!![position]
        var argument: String? = null
        // only set argument for the selected tab
        if (selectedTab == tab.idEnum) {
            argument = pendingArgument
            pendingArgument = null
            selectedTab = null
        }

        var f: TabsFragment? = null
        if (!ListUtils.isNullOrEmpty(tab.subtabs)) {
            // Branches are keyed by the ordinal of the tab's TabEnum
            when (tab.idEnum.ordinal) {
                // Each branch passes the TabEnum id tied to its literal ordinal, so reordering
                // TabEnum entries changes which id a tab's fragment receives.
                0 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_HOME.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                1 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_GOOUT.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                2 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_DINEOUT.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                3 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_EXPLORE.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                4 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_MEMBERSHIP.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                5 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_SEARCH.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                6 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_PROFILE.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                7 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_TAKEAWAY.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                8 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_ORDER_FAVORITE.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                9 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_ORDER_HISTORY.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                10 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_ORDER_ACCOUNT.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                11 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_VIDEOS.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                12 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_NIGHTLIFE.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                13 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_DAILY_MENU.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                14 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_GOLD_DELIVERY.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                15 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_GOLD_DINEOUT.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                16 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_GALVOTRO.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                // Ordinals 17 through 22, and any above 23, reach else and leave f null, ending in
                // the throw below.
                23 -> {
                    f = TabsFragment.newInstance(
                        TabEnum.TAB_TYPE_PLUG_IN.id,
                        tab.trackId,
                        false,
                        argument
                    )
                }
                else -> {
                }
            }
        }

        if (f == null) {
           throw IllegalArgumentException()
        }

        val args = f.getArguments()
        // The tab's hashCode is stored in the fragment's arguments so getItemPosition() can later match the page
        // back to its tab.
        val hashcode = tabs?.get(position)?.hashCode() ?: position
        val argum = f.updateHashCodeInBundle(args, hashcode.toLong())
        f.setArguments(argum)
        // A later getItem for the same position replaces this entry.
        fragmentsMap.put(position, f)
        val tabId = f.tabId
        if (tabId != null) {
            val savedState = savedStateMap.get(tabId)
            // setInitialSavedState is applied only before the fragment is added, since Fragment
            // rejects it afterwards; the entry is left in the map.
            if (savedState != null && !f.isAdded) {
                f.setInitialSavedState(savedState)
            }
        }
        return f
    }

    override fun saveState(): Parcelable? {
        // We are managing the saving and restoring the state rather than support library doing it.
        return null
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id, so using the tab's hashCode
     * lets a moved tab find its existing fragment; with tabs null, position 2 yields id 2.
     */
    override fun getItemId(position: Int): Long {
        var tabTypeHash: Long = position.toLong()
        val tab = tabs?.get(position)
        if (tab != null) {
            tabTypeHash = tab.hashCode().toLong()
        }
        return tabTypeHash
    }

    /**
     * Returns null for a position getItem never built or after notifyDataSetChanged cleared the
     * map.
     */
    fun getFragment(position: Int): Fragment? {
        return fragmentsMap.get(position)
    }
}
