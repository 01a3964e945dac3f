/*
 * Shows a titled card with a row of tabs over a swiping pager, where each page lists one tab's
 * items and a single action button follows whichever item is selected. The host calls setData,
 * which rebuilds the per-tab selection map, fills the pager adapter, makes custom tab views and
 * jumps to the chosen page. Page swipes, item taps and the button click all read or update the
 * shared selectedTabId and selectedItemIds and copy the choice back into currentData, so a later
 * setData with the same object restores it. Callers are told of item picks and button taps through
 * the interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import lib.ui.kit.core.R
import app.rv.anim.DataBindable
import app.ui.viewpager.tab.TabViewHolder

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.navigation.WrapContentViewPager
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout

import com.zomato.ui.lib.utils.ViewUtils
import shared.tools.view.ext.core.utils.setData

/**
 * The optional interaction listener can be passed in or set later; while it is null, item picks
 * and button taps only update this view's own state.
 */
class ZViewPagerSnippetType2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ViewPagerSnippetType2Interaction? = null
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), DataBindable<ViewPagerSnippetType2Data>, TabViewHolder.TabInteractionListener {

    /**
     * Callbacks to the host; the item id is the one recorded for that tab and may be null when the
     * tab has no entry in the map.
     */
    interface ViewPagerSnippetType2Interaction {
        fun onZViewPagerSnippetType2ButtonTapped(clickAction: ActionItemData, tabId: String, itemId: String?)
        fun onZViewPagerSnippetType2ItemSelected(tabId: String, itemId: String?)
    }

    /**
     * Pager adapter whose pages are the tabs list; tabViews holds the custom tab-strip views by
     * index, built in setCurrentData.
     */
    inner class TabsAdapter : PagerAdapter() {
        val tabs: MutableList<ViewPagerSnippetType2TabData> = mutableListOf()
        val tabViews = SparseArray<View>()

        override fun getCount(): Int = tabs.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View?)
        }

        /**
         * Returning POSITION_NONE makes the ViewPager drop and re-create every page on each
         * notifyDataSetChanged, so new tab data is always rebound.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Old tab-strip views are dropped here so setCurrentData inflates fresh ones for the new
         * tabs instead of reusing views bound to old titles.
         */
        override fun notifyDataSetChanged() {
            tabViews.clear()
            super.notifyDataSetChanged()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return ViewUtils.toNonNullString(tabs.getOrNull(position)?.title?.text)
        }

        /**
         * A page already in the container with this position as its tag is reused; otherwise a new
         * section is inflated and tagged. Either way a new TabViewHolder binds the tab's items,
         * and a missing tab gives an empty list.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var section = container.findViewWithTag<View>(position)
            if (section == null) {
                section = LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_section, null)
                section.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                section.tag = position
                container.addView(section)
            }
            val tabData = tabs.getOrNull(position)
            val tabViewHolder = TabViewHolder(
                section,
                this@ZViewPagerSnippetType2,
                tabData?.items?.size ?: 1
            )
            tabViewHolder.adapter.setItems(tabData?.items.orEmpty())
            tabViewHolder.selectedTab = tabData
            return section
        }

        /**
         * Only equality is checked, so the order of index and selectedIndex does not matter; the
         * matching tab title gets full alpha and the others 0.7.
         */
        fun updateTabAlpha(view: View?, index: Int, selectedIndex: Int) {
            val viewPagerSnippetTab = view?.findViewById<ZTextView>(R.id.tab_title)
            viewPagerSnippetTab?.alpha = if (selectedIndex == index) 1f else 0.7f
        }
    }

    /**
     * Filled lazily by findCachedView on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private val tabsAdapter: TabsAdapter = TabsAdapter()
    private var currentData: ViewPagerSnippetType2Data? = null
    /**
     * Maps each tab id to the item id chosen in that tab, so switching tabs keeps each tab's own
     * choice.
     */
    private val selectedItemIds = HashMap<String, String>()
    /**
     * Empty until setData runs; lookups with it find no tab or item.
     */
    private var selectedTabId: String = ""

    init {
        inflate(context, R.layout.layout_viewpager_type2, this)
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // re-instantiated on every swipe.
        findCachedView<WrapContentViewPager>(R.id.view_pager)?.offscreenPageLimit = 3
        findCachedView<WrapContentViewPager>(R.id.view_pager)?.adapter = tabsAdapter
        findCachedView<WrapContentViewPager>(R.id.view_pager)?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // On a swipe the selected tab follows the page, the button is rebound to that tab's
            // remembered item, and every cached tab title is re-dimmed except the new one.
            override fun onPageSelected(position: Int) {
                setSelectedTabId(ViewUtils.toNonNullString(currentData?.tabs?.getOrNull(position)?.id))
                findCachedView<ZButton>(R.id.action_button)?.bindData(getSelectedItem()?.button)
                for (tabIndex in 0 until tabsAdapter.count) {
                    tabsAdapter.updateTabAlpha(tabsAdapter.tabViews[tabIndex], position, tabIndex)
                }
            }
        })
        findCachedView<ZTabsLayout>(R.id.tab_layout)?.setupWithViewPager(findCachedView(R.id.view_pager))
        // A tap with no click action on the selected item's button is ignored; otherwise the host
        // gets the action with the current tab and item ids.
        findCachedView<Button>(R.id.action_button)?.setOnClickListener {
            val clickAction = getSelectedItem()?.button?.clickAction
            if (clickAction != null) {
                interaction?.onZViewPagerSnippetType2ButtonTapped(clickAction, selectedTabId, selectedItemIds[selectedTabId])
            }
        }
    }

    private fun getIndicatorColor(): Int {
        // With zero or one tab the indicator is made transparent, since there is nothing to switch
        // between.
        val singleTabDisplay = (currentData?.tabs?.size ?: 0) < 2

        return if (singleTabDisplay) {
            ContextCompat.getColor(context, R.color.color_transparent)
        } else {
            ViewUtils.getColorFromData(context, getColorConfiguration()?.indicatorColor)
                ?: ViewUtils.getDefaultIndicatorColor(context)
        }
    }

    private fun getSelectedTab(): ViewPagerSnippetType2TabData? {
        return currentData?.tabs?.firstOrNull { item -> item.id == selectedTabId }
    }

    /**
     * Resolves the current tab, then finds the item whose id equals the one stored for that tab in
     * selectedItemIds.
     */
    private fun getSelectedItem(): ViewPagerSnippetType2ItemData? {
        val tabId = mapTabId(selectedTabId)
        return getSelectedTab()?.items?.firstOrNull { item -> item.id == tabId }
    }

    /**
     * Mirrors the choice into currentData; the item id written here is whatever selectedItemIds
     * holds for this tab at the time of the call.
     */
    private fun setSelectedTabId(selectedTabId: String) {
        this.selectedTabId = selectedTabId
        currentData?.selectedTabId = this.selectedTabId
        currentData?.selectedItemId = mapTabId(this.selectedTabId)
    }

    // Returns the item id currently selected within the given tab
    override fun mapTabId(tabId: String): String = ViewUtils.toNonNullString(selectedItemIds[tabId])

    /**
     * setSelectedTabId runs before the map is updated, so it copies the tab's previous item id;
     * the next two lines store the new id and overwrite that stale value in currentData.
     */
    override fun onTabItemSelected(data: ViewPagerSnippetType2ItemData, tabId: String?) {
        setSelectedTabId(ViewUtils.toNonNullString(tabId))
        selectedItemIds[selectedTabId] = ViewUtils.toNonNullString(data.id)
        currentData?.selectedItemId = ViewUtils.toNonNullString(data.id)
        findCachedView<ZButton>(R.id.action_button)?.bindData(data.button)
        findCachedView<ZTextView>(R.id.notice)?.setData(ZTextData.create(24, data.notice, attr = android.R.attr.textColorSecondary))
        interaction?.onZViewPagerSnippetType2ItemSelected(selectedTabId, selectedItemIds[selectedTabId])
    }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? = currentData?.colorConfigurationData

    /**
     * For example, tabs A (default a1) and B (default b1) with selectedTabId B and selectedItemId
     * b3 give the map {A: a1, B: b3}; a blank selectedItemId would make B fall back to b1.
     */
    private fun setCurrentData(currentData: ViewPagerSnippetType2Data?) {
        this@ZViewPagerSnippetType2.currentData = currentData
        selectedItemIds.clear()
        this@ZViewPagerSnippetType2.currentData?.tabs?.forEach {  item ->
            val itemId = ViewUtils.toNonNullString(item.id)
            val selectedItemId = if (this@ZViewPagerSnippetType2.currentData?.selectedTabId == item.id) {
                val currentData = this@ZViewPagerSnippetType2.currentData?.selectedItemId
                if (!currentData.isNullOrBlank()) {
                    ViewUtils.toNonNullString(currentData)
                } else {
                    ViewUtils.toNonNullString(item.defaultItemId)
                }
            } else {
                ViewUtils.toNonNullString(item.defaultItemId)
            }
            selectedItemIds[itemId] = selectedItemId
        }
        // A non-null selectedTabId wins even if it is blank; defaultTabId is used only when it is
        // null.
        setSelectedTabId(this@ZViewPagerSnippetType2.currentData?.selectedTabId ?: ViewUtils.toNonNullString(this@ZViewPagerSnippetType2.currentData?.defaultTabId))
        // indexOfFirst gives -1 when no tab matches; then the first tab is selected, and 0 is
        // also used when there is no tab list at all.
        val matchedTabPosition = this@ZViewPagerSnippetType2.currentData?.tabs?.indexOfFirst { it.id == selectedTabId } ?: 0
        // Shared by the tab alpha, the pager position and the selection fallback below.
        val tabPosition = if (matchedTabPosition < 0) 0 else matchedTabPosition
        if (matchedTabPosition < 0) {
            this@ZViewPagerSnippetType2.currentData?.tabs?.firstOrNull()?.id?.let { setSelectedTabId(it) }
        }
        // Title text
        findCachedView<ZTextView>(R.id.title)?.setData(ZTextData.create(27, this@ZViewPagerSnippetType2.currentData?.title, attr = android.R.attr.textColorPrimary))
        // Subtitle text
        findCachedView<ZTextView>(R.id.subtitle)?.setData(ZTextData.create(14, this@ZViewPagerSnippetType2.currentData?.subtitle, attr = android.R.attr.textColorSecondary))
        // Space for title - subtitle
        findCachedView<Space>(R.id.title_space)?.visibility = if (this@ZViewPagerSnippetType2.currentData?.subtitle?.text.isNullOrBlank() && !this@ZViewPagerSnippetType2.currentData?.title?.text.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Tab items
        tabsAdapter.tabs.clear()
        // The adapter gets its own copy of the tab list, so later changes to currentData.tabs do
        // not alter the pages until the next setData.
        tabsAdapter.tabs.addAll(this@ZViewPagerSnippetType2.currentData?.tabs.orEmpty())
        tabsAdapter.notifyDataSetChanged()
        // Tab-strip tabs exist only after the adapter change above has been pushed into the linked
        // tab layout; each gets a custom view with its title, an optional tag hidden when its text
        // is blank, and the dimmed or full alpha.
        this@ZViewPagerSnippetType2.currentData?.tabs?.forEachIndexed { index, viewPagerSnippetTabData ->
            findCachedView<ZTabsLayout>(R.id.tab_layout)?.getTabAt(index)?.let {
                val tabView = tabsAdapter.tabViews[index] ?: run {
                    val tabView = LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_tab_item, null)
                    tabView.findViewById<ZTextView>(R.id.tab_title)?.setData(ZTextData.create(24, viewPagerSnippetTabData.title, attr = android.R.attr.textColorPrimary))
                    tabView.findViewById<ZTag>(R.id.tab_tag)?.setZTagData(ZTagData.fromTagData(viewPagerSnippetTabData.tag, tagColorAttr = android.R.attr.colorAccent))
                    tabView.findViewById<ZTag>(R.id.tab_tag)?.visibility = if (viewPagerSnippetTabData.tag?.tagText?.text.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    tabsAdapter.updateTabAlpha(tabView, index, tabPosition)
                    tabsAdapter.tabViews.put(index, tabView)
                    tabView
                }
                it.customView = tabView
            }
        }
        findCachedView<ZTabsLayout>(R.id.tab_layout)?.setSelectedTabIndicatorColor(getIndicatorColor())
        // The same tab_layout id is read here as a HorizontalScrollView; the strip is hidden
        // unless there are at least two tabs.
        findCachedView<HorizontalScrollView>(R.id.tab_layout)?.visibility = if ((this@ZViewPagerSnippetType2.currentData?.tabs?.size
                ?: 0) < 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Moves to the matched tab, or to the first one when nothing matched.
        findCachedView<WrapContentViewPager>(R.id.view_pager)?.setCurrentItem(tabPosition)
        findCachedView<LinearLayout>(R.id.root)?.setBackgroundColor(
            ViewUtils.getColorFromData(
                context,
                getColorConfiguration()?.bgColor
            ) ?: ViewUtils.getDefaultBackgroundColor(context)
        )
        // Button
        findCachedView<ZButton>(R.id.action_button)?.bindData(getSelectedItem()?.button)
        // Bottom strip (Tabs)
        val indicatorBgColor = ViewUtils.getColorFromData(context, this@ZViewPagerSnippetType2.currentData?.colorConfigurationData?.indicatorBgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_pink_100)
        findCachedView<View>(R.id.bottom_strip)?.setBackgroundColor(indicatorBgColor)
        // Shown under the same two-or-more-tabs rule that hides the tab strip.
        findCachedView<View>(R.id.bottom_strip)?.visibility = if (tabsAdapter.count > 1) View.VISIBLE else View.GONE
        // Top space
        findCachedView<Space>(R.id.top_space)?.visibility = if (run topSpace@{
            if (!this@ZViewPagerSnippetType2.currentData?.title?.text.isNullOrBlank()) {
                return@topSpace true
            }
            if (!this@ZViewPagerSnippetType2.currentData?.subtitle?.text.isNullOrBlank()) {
                return@topSpace true
            }
            (this@ZViewPagerSnippetType2.currentData?.tabs?.size ?: 0) >= 2
        }) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null data object leaves the current content untouched rather than clearing the view.
     */
    override fun setData(data: ViewPagerSnippetType2Data?) {
        if (data == null || context == null) {
            return
        }
        setCurrentData(data)
    }

    // Looks up a view by id, caching the result
    fun <T : View?> findCachedView(@IdRes i: Int): T {
        viewCache = viewCache ?: HashMap()
        return viewCache!!.getOrPut(i) { findViewById<View>(i) } as T
    }
}
