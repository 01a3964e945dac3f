/*
 * Renders a titled block of tabs over a swipeable pager, where each page lists one tab's items and
 * a shared action button and notice follow the chosen item. setData stores the incoming data as
 * currentData and rebuilds a tab-id to item-id map from it, then rebuilds the pager pages and
 * custom tab views. Item picks arrive through onItemSelected and page swipes through the pager
 * listener; both route through setSelectedTabId, which writes the chosen tab and item back into
 * currentData so a later setData with the same object restores them. The Interaction listener
 * hears of each item pick and each button tap.
 */
package com.zomato.ui.lib.organisms.snippets.lanromex.type2

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.navigation.WrapContentViewPager
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout
import app.ColorRes
import app.LayoutIds
import app.ResourceIds
import app.lanromex.type2.LanroMexViewHolder
import app.lanromex.type2.LanroMexViewHolder.LanroMexActions
import app.rv.anim.DataBindable
import utils.ui.defaultBgColor
import utils.ui.defaultIndicatorColor
import utils.ui.nullToEmpty
import app.ui.util.setTextData
import utils.ui.solidColor

class ZLanroMexSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defThemeRes: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyle, defThemeRes), DataBindable<LanroMexSnippetType2Data>, LanroMexActions {
    /**
     * Gives the remembered item id for a tab as held in selectedItemIds; a tab with no entry goes
     * through nullToEmpty instead.
     */
    override fun resolveId(tabId: String): String {
        return selectedItemIds[tabId].nullToEmpty()
    }

    /**
     * Order matters: setSelectedTabId first copies the tab's previously remembered item into
     * currentData, so the map and currentData.selectedItemId are overwritten afterwards with the
     * new pick; the button and notice then show that item and the listener receives the ids just
     * stored.
     */
    override fun onItemSelected(itemData: LanroMexSnippetType2ItemData, tabId: String?) {
        setSelectedTabId(tabId.nullToEmpty())
        selectedItemIds[selectedTabId] = itemData.id.nullToEmpty()
        currentData?.selectedItemId = itemData.id.nullToEmpty()
        findViewById<ZButton>(ResourceIds.action_button)?.bindData(itemData.button)
        findViewById<ZTextView>(ResourceIds.notice)?.setTextData(
            ZTextData.create(24, itemData.notice, textColorAttr = android.R.attr.textColorSecondary)
        )
        interaction?.onZLanroMexSnippetType2ItemSelected(selectedTabId, selectedItemIds[selectedTabId])
    }

    /**
     * Null until setData has run, so colour lookups made before then take their fallbacks.
     */
    override val colorConfiguration: LanroMexSnippetType2ColorConfigurationData?
        get() = currentData?.colorConfigurationData

    private var selectedTabId: String = ""
    // Selected item id per tab id
    private val selectedItemIds = hashMapOf<String, String>()

    /**
     * Keeps currentData in step with the view by recording the tab and that tab's remembered item,
     * which setCurrentData reads back on the next bind. A caller that changes the map entry for
     * this tab must set currentData.selectedItemId after this call, as onItemSelected does.
     */
    private fun setSelectedTabId(tabId: String) {
        selectedTabId = tabId
        currentData?.selectedTabId = selectedTabId
        currentData?.selectedItemId = resolveId(selectedTabId)
    }

    /**
     * Both callbacks receive the tab id and that tab's entry from selectedItemIds, which is null
     * when the tab has no entry.
     */
    interface Interaction {
        fun onZLanroMexSnippetType2ButtonTapped(clickAction: ActionItemData, tabId: String, itemId: String?)
        fun onZLanroMexSnippetType2ItemSelected(tabId: String, itemId: String?)
    }

    private var currentData: LanroMexSnippetType2Data? = null
    /**
     * A null argument leaves the previously shown content in place.
     */
    override fun setData(data: LanroMexSnippetType2Data?) {
        data ?: return
        if (context == null) return
        setCurrentData(data)
    }

    private var tabPagerAdapter: TabPagerAdapter = TabPagerAdapter()
    /**
     * Follows the tab row's visibility: with 0 or 1 tab the indicator is transparent, otherwise
     * the configured colour or the context default.
     */
    private val indicatorColor: Int
        get() {
            val tabsList = currentData?.tabs.orEmpty()
            return if (tabsList.size < 2) ContextCompat.getColor(context, ColorRes.color_transparent)
            else solidColor(context, colorConfiguration?.indicatorColor) ?: context.defaultIndicatorColor
        }

    /**
     * Builds one page per entry in tabs, which setCurrentData replaces and then signals with
     * notifyDataSetChanged.
     */
    inner class TabPagerAdapter : PagerAdapter() {
        // Inflated custom tab views, keyed by tab position
        val tabViews = SparseArray<View?>()
        val tabs = mutableListOf<LanroMexSnippetType2TabData>()
        override fun getCount(): Int {
            return tabs.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * POSITION_NONE makes the pager discard and recreate every page on each data change, so
         * pages never keep a previous bind's items.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Reuses a child already tagged with this position, otherwise inflates and adds one;
         * either way a new LanroMexViewHolder is built over it and given the tab's items, with the
         * item count (or 1 when the tab or its items are missing) as its third argument. The
         * returned view is what isViewFromObject compares against.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var itemView = container.findViewWithTag<View>(position)
            if (itemView == null) {
                itemView = LayoutInflater.from(context).inflate(
                    LayoutIds.layout_viewpager_type2_section, null)
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                itemView.tag = position
                container.addView(itemView)
            }
            val tabData = tabs.getOrNull(position)
            LanroMexViewHolder(itemView, this@ZLanroMexSnippetType2, tabData?.items?.size ?: 1).apply {
                adapter.submitItems(tabData?.items.orEmpty())
                this.tabData = tabData
            }
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs.getOrNull(position)?.title?.text.nullToEmpty()
        }

        /**
         * Full opacity for the title of the tab at currentTabIndex and 0.7 for the rest; the test
         * is an equality, so swapping the two index arguments gives the same result.
         */
        fun updateTabAlpha(view: View?, tabIndex: Int, currentTabIndex: Int) {
            view?.findViewById<ZTextView>(ResourceIds.tab_title)?.alpha = if (currentTabIndex == tabIndex) 1f else 0.7f
        }

        /**
         * Dropping the cached tab views makes setCurrentData inflate fresh ones for the new tabs
         * instead of reusing views built for older data.
         */
        override fun notifyDataSetChanged() {
            tabViews.clear()
            super.notifyDataSetChanged()
        }
    }

    init {
        View.inflate(context, LayoutIds.layout_viewpager_type2, this)

        findViewById<WrapContentViewPager>(ResourceIds.view_pager)?.apply {
            // Keeps up to three pages on each side of the current one attached rather than
            // destroyed.
            offscreenPageLimit = 3
            adapter = tabPagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // A swipe moves the selection to that tab and its remembered item, then fades the
                // other titles. Example: with three tabs and position 1, the title views at 0 and
                // 2 drop to 0.7 alpha and the one at 1 returns to 1.
                override fun onPageSelected(position: Int) {
                    setSelectedTabId(currentData?.tabs?.getOrNull(position)?.id.nullToEmpty())
                    this@ZLanroMexSnippetType2.findViewById<ZButton>(ResourceIds.action_button)
                        ?.bindData(selectedItem?.button)
                    for (index in 0 until tabPagerAdapter.count) {
                        tabPagerAdapter.updateTabAlpha(tabPagerAdapter.tabViews[index], position, index)
                    }
                }
            })
        }


        findViewById<ZTabsLayout>(ResourceIds.tab_layout)?.apply {
            setupWithViewPager(this@ZLanroMexSnippetType2.findViewById<WrapContentViewPager>(ResourceIds.view_pager))
        }

        // A tap does nothing unless the selected item has a button with a clickAction.
        findViewById<ZButton>(ResourceIds.action_button)?.apply {
            setOnClickListener {
                selectedItem?.button?.clickAction?.let {
                    interaction?.onZLanroMexSnippetType2ButtonTapped(it, selectedTabId, selectedItemIds[selectedTabId])
                }
            }
        }

    }

    /**
     * Null when no tab is selected or the selected tab holds no item with the remembered id.
     */
    private val selectedItem: LanroMexSnippetType2ItemData?
        get() = selectedTab?.items?.firstOrNull {
            it.id == resolveId(selectedTabId)
        }
    private val selectedTab: LanroMexSnippetType2TabData?
        get() = currentData?.tabs?.firstOrNull {
            it.id == selectedTabId
        }

    private fun setCurrentData(data: LanroMexSnippetType2Data) {

        currentData = data

        selectedItemIds.clear()

        // Rebuilds the map from the data: the selected tab keeps a non-blank selectedItemId, while
        // every other tab, and the selected one when that id is blank, takes defaultItemId.
        // Example: tabs A (default a1) and B (default b1) with selectedTabId B and selectedItemId
        // b3 give {A: a1, B: b3}. Tabs sharing an id share one entry, and the later tab wins.
        currentData?.tabs?.forEach { tab ->
            selectedItemIds[tab.id.nullToEmpty()] = if (currentData?.selectedTabId == tab.id) {
                if (currentData?.selectedItemId.isNullOrBlank().not()) currentData?.selectedItemId.nullToEmpty()
                else tab.defaultItemId.nullToEmpty()
            } else {
                tab.defaultItemId.nullToEmpty()
            }
        }
        // Must follow the map rebuild, since setSelectedTabId copies the tab's entry into
        // currentData.selectedItemId; defaultTabId is used only when selectedTabId is null.
        setSelectedTabId(currentData?.selectedTabId ?: currentData?.defaultTabId.nullToEmpty())

        findViewById<LinearLayout>(ResourceIds.root)?.setBackgroundColor(
            (solidColor(context, colorConfiguration?.bgColor) ?: context.defaultBgColor)
        )

        findViewById<ZTextView>(ResourceIds.title)?.setTextData(
            ZTextData.create(27, currentData?.title, textColorAttr = android.R.attr.textColorPrimary)
        )

        findViewById<ZTextView>(ResourceIds.subtitle)?.setTextData(
            ZTextData.create(14, currentData?.subtitle, textColorAttr = android.R.attr.textColorSecondary)
        )

        // Bound for the tab chosen above; rebound below when that tab id matches no tab.
        findViewById<ZButton>(ResourceIds.action_button)?.bindData(selectedItem?.button)

        val hasTitle = currentData?.title?.text.isNullOrBlank().not()
        val hasSubtitle = currentData?.subtitle?.text.isNullOrBlank().not()

        // Shown only between a title and a missing subtitle
        findViewById<Space>(ResourceIds.title_space)?.visibility = when {
            hasSubtitle -> View.GONE
            hasTitle -> View.VISIBLE
            else -> View.GONE
        }

        val tabsCount = currentData?.tabs?.size ?: 0
        // Gone only when there is no title, no subtitle and fewer than two tabs.
        findViewById<Space>(ResourceIds.top_space)?.visibility = when {
            hasTitle -> View.VISIBLE
            hasSubtitle -> View.VISIBLE
            tabsCount < 2 -> View.GONE
            else -> View.VISIBLE
        }
        // indexOfFirst gives -1 when no tab's id matches selectedTabId; the first tab is then
        // selected, and the 0 fallback applies when tabs is null.
        var currentIndex: Int = currentData?.tabs?.indexOfFirst { tabData ->
            tabData.id == selectedTabId
        } ?: 0
        // Example: a selectedTabId of x that matches no tab gives -1, so the first tab becomes
        // selected and the button is rebound, because the earlier binding used the unmatched id
        // and found no item.
        if (currentIndex < 0) {
            currentIndex = 0
            currentData?.tabs?.firstOrNull()?.let { setSelectedTabId(it.id.nullToEmpty()) }
            findViewById<ZButton>(ResourceIds.action_button)?.bindData(selectedItem?.button)
        }

        // The adapter must hold the new tabs before the custom tab views are built, since each
        // view reads its title and tag from tabPagerAdapter.tabs.
        tabPagerAdapter.tabs.clear()
        tabPagerAdapter.tabs.addAll(currentData?.tabs.orEmpty())
        tabPagerAdapter.notifyDataSetChanged()

        currentData?.tabs?.forEachIndexed { index, _ ->
            findViewById<ZTabsLayout>(ResourceIds.tab_layout)?.getTabAt(index)?.apply {
                // notifyDataSetChanged has just cleared the cache, so each tab gets a newly
                // inflated view here, which is then cached for the page listener's alpha updates.
                val tabView: View? = tabPagerAdapter.tabViews[index] ?: run {
                    LayoutInflater.from(context).inflate(LayoutIds.layout_viewpager_type2_tab_item, null).apply {
                        val tabData = tabPagerAdapter.tabs.getOrNull(index)
                        findViewById<ZTextView>(ResourceIds.tab_title)?.setTextData(
                            ZTextData.create(24, tabData?.title, textColorAttr = android.R.attr.textColorPrimary)
                        )

                        findViewById<ZTag>(ResourceIds.tab_tag)?.setZTagData(
                            ZTagData.fromTagData(
                                tabData?.tag, tagColorAttr = android.R.attr.colorAccent))
                        // The tag is hidden when its text is missing or blank.
                        findViewById<ZTag>(ResourceIds.tab_tag)?.visibility = when (tabData?.tag?.tagText?.text.isNullOrBlank()) {
                            true -> View.GONE
                            else -> View.VISIBLE
                        }
                        // Sets the first alpha here against currentIndex, as these views did not
                        // exist for any earlier onPageSelected call.
                        tabPagerAdapter.updateTabAlpha(this, index, currentIndex)
                    }.also {
                        tabPagerAdapter.tabViews.put(index, it)
                    }
                }

                customView = tabView
            }
        }
        findViewById<ZTabsLayout>(ResourceIds.tab_layout)?.setSelectedTabIndicatorColor(indicatorColor)
        findViewById<ZTabsLayout>(ResourceIds.tab_layout)?.visibility = when {
            tabsCount < 2 -> GONE
            else -> VISIBLE
        }
        // Runs after the adapter refresh so the pager has pages to move to; if the page changes,
        // onPageSelected runs and selects the tab at currentIndex again.
        findViewById<WrapContentViewPager>(ResourceIds.view_pager)?.currentItem = currentIndex

        findViewById<View>(ResourceIds.bottom_strip)?.setBackgroundColor(
            solidColor(context, colorConfiguration?.indicatorBgColor) ?: ContextCompat.getColor(
                context,
                ColorRes.sushi_pink_100
            )
        )

        // Uses the same threshold as the tab row, so the strip appears only with two or more tabs.
        findViewById<View>(ResourceIds.bottom_strip)?.visibility =
            if (tabPagerAdapter.count <= 1) View.GONE else View.VISIBLE

    }
}
