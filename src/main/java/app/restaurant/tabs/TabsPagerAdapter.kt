/*
 * Pager adapter that builds one fragment per tab config in tabs. TabBundleFactory supplies each
 * fragment's arguments, and getTab supplies the tab strip's display data. Fragments removed while
 * added have their instance state saved by position. They are removed in one transaction committed
 * in finishUpdate, and getItem reapplies that state when the position is rebuilt. Tab hashes tie
 * fragments to tabs: stub fragments store their tab's hash, getItemPosition looks it up to keep or
 * drop them, and getItemId uses the same hash. notifyDataSetChanged drops saved states and
 * registered fragments before the pager refreshes.
 */
package app.restaurant.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.data2.AppUtils
import app.resources3.ResourceUtils
import app.pagedata.TabData as TabConfig
import app.tabs.ui.TabData
import app.tabs.ui.TabData.TabDataFactory
import androidx.fragment.app.FragmentManager as m
import androidx.fragment.app.FragmentPagerAdapter as q
import androidx.fragment.app.FragmentTransaction as u
import com.application.zomato.R
import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.application.zomato.tabbed.data.TabEnum
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment

class TabsPagerAdapter(private val fm: m, val dataInitializer: TabBundleFactory) :
        q(fm), TabDataFactory {
    /**
     * Fragments created by getItem, keyed by position and read by getRegisteredFragment.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()
    private var transaction: u? = null
    /**
     * Instance states of fragments that were removed while added, keyed by position.
     */
    private val savedStates = ArrayMap<Int, Fragment.SavedState>()

    internal var tabs: List<TabConfig>? = null
    var restoredState: Bundle? = null

    override fun getTab(position: Int): TabData {
        // Requires tabs to be set; a missing icon image gives an empty URL, and each state color
        // is parsed with a resource color passed as its default.
        val tabs = this.tabs!!

        return TabData(
                tabId = tabs[position].id,
                trackId = tabs[position].trackId,
                index = position,
                title = tabs[position].title,
                iconActiveUrl = tabs[position].images?.activeIcon?.encodedData ?: "",
                iconInActiveUrl = tabs[position].images?.inactiveIcon?.encodedData ?: "",
                description = tabs[position].contentDescription,
                textActiveColor = AppUtils.parseColorOrDefault(tabs[position].activeStateColor, ResourceUtils.getColorById(R.color.sushi_black)),
                textInactiveColor = AppUtils.parseColorOrDefault(tabs[position].inactiveStateColor, ResourceUtils.getColorById(R.color.sushi_grey_500)),
                shelfUrl = tabs[position].images?.url
        )
    }

    @SuppressLint("CommitTransaction")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // One transaction is shared for all removals in an update and is committed in finishUpdate.
        super.destroyItem(container, position, `object`)

        if (transaction == null) {
            transaction = fm.beginTransaction()
        }

        (`object` as? Fragment)?.let {
            if (it.isAdded) it else null
        }?.also {
            // State is saved only for fragments still added and is keyed by position, so getItem
            // restores it to whichever tab later sits at that position.
            savedStates.put(position, fm.saveFragmentInstanceState(it))
        }

        transaction?.remove(`object` as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        // Committed at once and then cleared, so the next update begins a fresh transaction.
        transaction?.commitNowAllowingStateLoss()
        transaction = null
    }

    override fun getCount(): Int {
        return if (tabs == null) 0 else tabs!!.size
    }

    override fun getItem(position: Int): Fragment {
        // A null tabs list and a tab id with no fragment type both throw IllegalArgumentException.
        val tabData = tabs?.get(position) ?: throw IllegalArgumentException()
        val fragment: Fragment? = dataInitializer.createBundle(tabData.id).let { bundle ->
            return@let when (tabData.id) {
                TabEnum.TAB_TYPE_RES_HOME.id -> {
                    RestaurantFragment().apply {
                        arguments = bundle
                    }
                }
                // Photos, image menu, review and text menu tabs all use ObpBaseFragment and differ
                // only in their bundle.
                TabEnum.TAB_TYPE_PHOTOS.id -> {
                    ObpBaseFragment().apply {
                        arguments = bundle
                    }
                }
                TabEnum.TAB_TYPE_IMAGE_MENU.id -> {
                    ObpBaseFragment().apply {
                        arguments = bundle
                    }
                }
                TabEnum.TAB_TYPE_REVIEW.id -> {
                    ObpBaseFragment().apply {
                        arguments = bundle
                    }
                }
                TabEnum.TAB_TYPE_RES_TEXT_MENU.id -> {
                    ObpBaseFragment().apply {
                        arguments = bundle
                    }
                }
                else -> {
                    null
                }
            }
        }

        if (null != fragment) {
            if (fragment is LazyStubFragment) {
                fragment.apply {
                    // Stores the tab config's hash in the stub's arguments so getItemPosition can find its
                    // position again later.
                    val hashCode = tabs?.get(position)?.hashCode() ?: position
                    this.arguments = this.updateHashCodeInBundle(this.arguments, hashCode.toLong())
                }
            }

            fragments.put(position, fragment)

            val state = savedStates[position]
            // setInitialSavedState is applied only before the fragment is added.
            if (state != null && !fragment.isAdded) {
                fragment.setInitialSavedState(state)
            }

        } else {
            throw IllegalArgumentException()
        }

        return fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        val fg = `object` as? LazyStubFragment
        if (fg != null) {
            var index = -1
            tabs?.let {
                index = it.indexOfFirst { tab -> tab.hashCode().toLong() == fg.stubHashCode }
            }

            // A stub whose stored hash matches a current tab stays at that tab's index; for
            // example, a tab moved from index 0 to 2 returns 2.
            if (index > -1) {
                fg.shouldInvalidate()
                return index
            }
        }
        // -2 is PagerAdapter.POSITION_NONE, so the pager removes this fragment and asks getItem
        // for a new one.
        return -2
    }

    override fun getItemId(position: Int): Long {
        return if (tabs != null) {
            // The item id comes from the tab's hash, so it matches the hash that getItemPosition checks.
            tabs!![position].hashCode().toLong()
        } else position.toLong()
    }

    override fun notifyDataSetChanged() {
        // Cleared before the refresh so that states and fragments keyed by old positions are not
        // applied to the new tab list.
        savedStates.clear()
        fragments.clear()
        super.notifyDataSetChanged()
    }

    /**
     * Returns null for positions not built by getItem since the last notifyDataSetChanged.
     */
    fun getRegisteredFragment(position: Int): Fragment? {
        return fragments.get(position)
    }

    override fun saveState(): Parcelable? {
        // Returning null means the adapter keeps no pager state of its own in the saved instance.
        return null
    }

    /**
     * Supplies the arguments Bundle for a tab, given the tab config's id.
     */
    interface TabBundleFactory {
        fun createBundle(id: String): Bundle
    }

}
