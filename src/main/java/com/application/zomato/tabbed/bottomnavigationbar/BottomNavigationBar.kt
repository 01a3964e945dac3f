/*
 * Keeps a horizontal row of tab views in step with a HomeViewPager whose adapter must also be a
 * TabData.TabDataFactory. setupWithViewPager stores that adapter, registers page-change,
 * adapter-change and data-set listeners, adds PagerTabSelector so that selecting a tab moves the
 * pager, and then builds the tabs with populateTabs. Tab taps, page changes and the delayed first
 * selection go to the single tabSelectedListener when one is set, and to selectTab otherwise.
 * selectTab flips isSelected on the old and new child, records selectedIndex and notifies every
 * listener in tabSelectedListeners, and each TabView redraws its icon, text color and spacer
 * whenever its selected state changes.
 */
package com.application.zomato.tabbed.bottomnavigationbar

import android.content.Context
import android.database.DataSetObserver
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import app.resources3.ResourceUtils
import app.tabs.TabData
import app.tabs.TabHighlightable
import app.tabs.TabSelectionListener
import com.application.zomato.R
import com.application.zomato.tabbed.widget.HomeViewPager
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

/**
 * Outside code can toggle a tab's highlight by index through TabSelectionListener. populateTabs
 * adds children in adapter order, so a child's index matches its tab position as long as no getTab
 * call returns null.
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabSelectionListener {

    var viewPager: HomeViewPager? = null
    /**
     * adapter and tabAdapter are always assigned together to the same object. One reference
     * supplies count and data-set observers, and the other supplies getTab.
     */
    private var adapter: PagerAdapter? = null

    private var tabAdapter: TabData.TabDataFactory? = null

    /**
     * When this is set, taps, page changes and the delayed first selection skip selectTab. Tab
     * states and tabSelectedListeners then change only if this listener leads back to selectTab.
     */
    private var tabSelectedListener: OnTabSelectedListener? = null

    private var tabClickListener: OnTabClickListener? = null

    /**
     * selectTab notifies these listeners only when the position differs from selectedIndex.
     * PagerTabSelector and the indicator's listener are added here.
     */
    private val tabSelectedListeners = ArrayList<OnTabSelectedListener>()
    private val tabReselectedListeners = ArrayList<OnTabReselectedListener>()
    /**
     * -1 means nothing is selected. populateTabs resets it, so the first selectTab after a rebuild
     * always counts as a new selection.
     */
    private var selectedIndex = -1

    /**
     * Set to false in init and set to true on any draw pass that has at least one child. Nothing
     * here sets it back to false.
     */
    var tabsDrawn: MutableLiveData<Boolean> = MutableLiveData()

    init {
        orientation = HORIZONTAL
        tabsDrawn.value = false
    }


    /**
     * Indices outside 0 until childCount and children that are not TabHighlightable are ignored.
     * Only the highlight changes; selection is untouched.
     */
    override fun setTabSelected(index: Int, selected: Boolean) {
        if (index > -1 && index < childCount) {
            val tabView = getChildAt(index) as? TabHighlightable
            if (tabView != null) {
                tabView.setHighlighted(selected)
            }
        }
    }

    /**
     * Starts at textsize_200. It is overwritten by getUniformTabViewTextViewLength and by every
     * TabView.updateTabState.
     */
    private var uniformTextSize =
        ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_textsize_200)

    /**
     * Add a [OnTabSelectedListener] that will be invoked when tab selections happen.
     */
    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        // The duplicate check uses equals, so adding the same instance twice still notifies it
        // only once.
        if (!tabSelectedListeners.contains(listener)) {
            tabSelectedListeners.add(listener)
        }
    }

    /**
     * Sets uniformTextSize to the smallest tab size: each tab starts at textsize_400 and drops to textsize_200
     * when its title, measured unconstrained, is wider than size_100; the smallest wins.
     */
    private fun getUniformTabViewTextViewLength(): Int {
        val tabCount: Int = adapter?.count ?: 0
        if (tabCount == 0) {
            return 0
        }

        var minTextSize = Int.MAX_VALUE
        for (pos in 0 until tabCount) {
            var textSize = ResourceUtils.getDimensionPixelSize2(
                R.dimen.sushi_textsize_400)
            // Each probe TabView is built without a textSize and is never added to the layout; it
            // exists only to measure the title. Building it runs updateTabState, which writes
            // uniformTextSize, so the assignment after the loop is what sticks.
            tabAdapter?.getTab(pos)?.let { tab ->
                val tabView = TabView(tab)
                val textView = tabView.textView
                textView.text = tab.title
                // Both specs are 0, meaning UNSPECIFIED mode, so measuredWidth is the title's full
                // natural width. For example, if one title is wider than size_100 and all the
                // others fit, that one tab gets textsize_200, the minimum becomes textsize_200,
                // and every tab uses it.
                textView.measure(0, 0)
                if (textView.measuredWidth > ResourceUtils.getDimensionPixelOffset2(
                        R.dimen.size_100
                    )
                ) {
                    textSize = ResourceUtils.getDimensionPixelSize2(
                        R.dimen.sushi_textsize_200)

                }

            }

            // A position where getTab returns null keeps textsize_400 and still takes part in the
            // minimum.
            if (textSize < minTextSize) {
                minTextSize = textSize
            }
        }
        uniformTextSize = minTextSize
        return uniformTextSize
    }


    /**
     * Rebuilds every tab from scratch: it clears the children and selectedIndex, computes one
     * shared text size, adds a TabView for each tab the factory returns, and picks the starting
     * tab 300 ms later. With no adapter or a count of zero, the bar stays empty and nothing is
     * selected.
     */
    fun populateTabs(defaultPosition: Int = 0) {
        removeAllViews()
        selectedIndex = -1

        val tabCount: Int? = adapter?.count
        if (tabCount != null && tabCount != 0) {
            // The size is computed once before the loop so that every tab gets the same value.
            val textSize = getUniformTabViewTextViewLength()

            tabCount?.let {
                for (index in 0 until it) {
                    val tabView = tabAdapter?.getTab(index)?.let { TabView(it, textSize) }
                    if (tabView != null) {
                        addView(tabView)
                    }

                }

                // The delay lets the selection run after the new children are in place. It uses
                // the pager's current item at that moment, unless defaultPosition overrides it.
                postDelayed(object : Runnable {
                    override fun run() {
                        viewPager?.let {
                            var currentPos = it.getCurrentItem()

                            if (currentPos < tabCount) {

                                // A defaultPosition of 0 means no override. With 4 tabs and the
                                // pager on item 2: defaultPosition 0 selects tab 2,
                                // defaultPosition 3 selects tab 3, and defaultPosition 5 is
                                // ignored, leaving tab 2.
                                if (defaultPosition < tabCount && defaultPosition > 0) {
                                    currentPos = defaultPosition
                                }

                                val tabId: String? = tabAdapter?.getTab(currentPos)?.tabId
                                // The routing matches notifyTabSelected: the single listener, when
                                // present, replaces selectTab.
                                if (tabSelectedListener != null) {
                                    tabSelectedListener!!.onTabSelected(currentPos, tabId)
                                } else {
                                    selectTab(currentPos)
                                }
                            }
                        }
                    }
                }, 300)
            }
        }
    }


    /**
     * This runs on every draw, so tabsDrawn is set again each time. LiveData calls its active
     * observers on every setValue, even when the value is the same.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount > 0) {
            tabsDrawn.value = true
        }
    }

    /**
     * Choosing the already-selected position only fires the reselect listeners and leaves the
     * views alone. Otherwise the old child is deselected before the new one is selected, and each
     * setSelected call re-runs that TabView's updateTabState. A position with no child still
     * becomes selectedIndex and is still reported to the listeners.
     */
    fun selectTab(position: Int) {
        if (selectedIndex == position) {
            for (listener in tabReselectedListeners) {
                val tabId: String? = tabAdapter?.getTab(position)?.tabId
                listener.onTabReselected(position, tabId)
            }
        } else {
            if (selectedIndex != -1) {
                getChildAt(selectedIndex)?.let { it.isSelected = false }
            }
            getChildAt(position)?.let { it.isSelected = true }

            // This is set before the listeners run. When PagerTabSelector then moves the pager,
            // the resulting onPageSelected sees the same index and does not call selectTab again.
            selectedIndex = position

            for (listener in tabSelectedListeners) {
                val tabId: String? = tabAdapter?.getTab(position)?.tabId
                listener.onTabSelected(position, tabId)
            }
        }
    }

    /**
     * Only onPageSelected acts. Landing on the page that is already selected does nothing.
     */
    private inner class PageChangeListener : HomeViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (position != selectedIndex) {
                val tabId: String? = tabAdapter?.getTab(position)?.tabId
                if (tabSelectedListener != null) {
                    tabSelectedListener!!.onTabSelected(position, tabId)
                } else {
                    selectTab(position)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Moves the pager to the tab's position, so any selection that reaches selectTab also changes
     * the page.
     */
    private inner class PagerTabSelector : OnTabSelectedListener {
        override fun onTabSelected(index: Int, tabId: String?) {
            if (viewPager != null) {
                viewPager!!.setCurrentItem(index)
            }
        }
    }

    /**
     * Any change to the adapter's data rebuilds all the tabs with defaultPosition 0. The pager's
     * current item then decides which tab is selected.
     */
    private inner class AdapterDataObserver : DataSetObserver() {
        override fun onChanged() {
            refreshTabs(0)
        }

        override fun onInvalidated() {
            refreshTabs(0)
        }
    }

    /**
     * A new adapter that is null or not a TabDataFactory throws. Otherwise only the two stored
     * references change.
     */
    private inner class AdapterChangeListener : HomeViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: HomeViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            if (newAdapter !is TabData.TabDataFactory) {
                throw RuntimeException(
                    "Adapter must be an instance of " + TabData.TabDataFactory::class.java.simpleName
                )
            }
            adapter = newAdapter
            tabAdapter = newAdapter
        }
    }

    /** Items in the cart, as the home screen last reported them. */
    var cartItemCount = 0
        private set

    fun setCartCount(count: Int) {
        cartItemCount = count
    }

    /** Adds the adapter's tab at [index] as a tab view, selected or not. */
    fun addTab(index: Int, selected: Boolean) {
        // This path bypasses populateTabs, so no shared text size is applied and selectedIndex
        // stays as it was.
        tabAdapter?.getTab(index)?.let { addView(TabView(it).apply { isSelected = selected }) }
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        tabClickListener = listener
    }

    /**
     * Called on every tap, before selection routing, with the index, tabId and trackId stored in
     * the tab's TabData.
     */
    interface OnTabClickListener {
        fun onTabClicked(
            index: Int,
            tabId: String?,
            trackId: String?
        )
    }

    /**
     * Replaces any earlier single listener; tabSelectedListener describes how it changes routing.
     */
    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        tabSelectedListener = listener
    }


    interface OnTabSelectedListener {
        fun onTabSelected(index: Int, tabId: String?)
    }

    interface OnTabReselectedListener {
        fun onTabReselected(index: Int, tabId: String?)
    }

    /**
     * One tab, inflated from layout_bottom_navigation_bar_tab_view. Its WRAP_CONTENT width with
     * weight 1 splits the bar's leftover width equally among the tabs.
     */
    inner class TabView(
        private val tabData: TabData,
        private val textSize: Int? = null
    ) :
        LinearLayout(context), TabHighlightable {

        val textView: TextView
        val imageView: ZRoundedImageView
        val space: Space
        val highlight: View
        /**
         * Kept apart from isSelected. setHighlighted changes it, and updateTabState re-applies it.
         */
        private var highlighted: Boolean = false
        val linearLayoutRoot: LinearLayout

        init {
            gravity = Gravity.CENTER
            orientation = VERTICAL
            isClickable = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
            contentDescription = tabData.contentDescription
            inflate(
                context,
                R.layout.layout_bottom_navigation_bar_tab_view,
                this
            )
            textView = findViewById(R.id.text_view)
            imageView = findViewById(R.id.image_view)
            space = findViewById(R.id.bottom_tab_item_space)
            highlight = findViewById(R.id.highlight)
            linearLayoutRoot = findViewById(R.id.linear_root)
            val spacingBase: Float =
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    .toFloat()
            r0.b4(
                highlight, context.resources.getColor(
                    R.color.sushi_red_500
                ), floatArrayOf(
                    spacingBase, spacingBase, spacingBase, spacingBase,
                    spacingBase, spacingBase, spacingBase, spacingBase
                ), context.resources.getColor(
                    R.color.sushi_white
                ), context.resources
                    .getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            // A null textSize, used by probe views and addTab, keeps the layout's own text size.
            // So does 0, which the sizing pass returns for an empty adapter, and Int.MAX_VALUE.
            textSize?.let {
                if (textSize != 0 && textSize != Int.MAX_VALUE) {
                    (textView).setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }
            }

            // This runs before any selection, so a new tab starts out looking unselected.
            updateTabState()
        }

        /**
         * A null or blank string hides the image, which in turn hides the spacer in
         * updateTabState. Otherwise the string is decoded as standard Base64 into a bitmap drawn
         * with square corners.
         */
        private fun setBase64Image(base64String: String?) {
            if (base64String.isNullOrBlank()) {
                imageView.visibility = View.GONE
                return
            }

            imageView.visibility = View.VISIBLE
            // Invalid Base64 makes decode throw IllegalArgumentException. Bytes that are not an
            // image make decodeByteArray return null, which leaves the view visible but empty.
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            imageView.cornerRadius = resources.getDimension(R.dimen.dimen_0)
        }

        /**
         * Used when badgeText is set, in which case the image is loaded from badgeText by the
         * image loader. Saturation 1 gives full color for the selected tab and 0 gives grey for
         * the others. A radius of half the larger side turns the square size22 box into a circle.
         */
        private fun setImageWithSaturation(saturation: Float) {
            ZImageLoader.loadUrl(imageView, tabData.badgeText)
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(saturation) // 1: normal, 0: grayscale
            val colorFilter = ColorMatrixColorFilter(colorMatrix)
            imageView.colorFilter = colorFilter
            imageView.cornerRadius = Math.max(imageView.layoutParams.height, imageView.layoutParams.width) / 2f
        }

        /**
         * The order matters. Both icon paths settle the image's visibility before the last step,
         * which shows the spacer only when both the text and the image are visible.
         */
        fun updateTabState() {
            val titleCount = tabData.title.length
            if (titleCount > 0) {
                textView.visibility = View.VISIBLE
                textView.text = tabData.title
            } else {
                textView.visibility = View.GONE
            }

            // Reset on every call so the image box is square, which the circular radius in
            // setImageWithSaturation depends on.
            imageView.layoutParams.height = ResourceUtils.getDimensionPixelOffset2(R.dimen.size22)
            imageView.layoutParams.width = ResourceUtils.getDimensionPixelOffset2(R.dimen.size22)

            // This writes the outer bar's uniformTextSize; getUniformTabViewTextViewLength keeps
            // its own minimum while measuring and assigns the field afterwards.
            if (tabData.badgeText == null) {
                uniformTextSize =
                    ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_textsize_400)
            } else {
                uniformTextSize =
                    ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_textsize_200)
            }

            if (isSelected) {
                if (tabData.badgeText != null) {
                    setImageWithSaturation(1f)
                } else {
                    setBase64Image(tabData.activeIcon)
                }

                textView.setTextColor(ResourceUtils.getColorById(R.color.sushi_black))

            } else {
                if (tabData.badgeText != null) {
                    setImageWithSaturation(0f)
                } else {
                    setBase64Image(tabData.inactiveIcon)
                }

                textView.setTextColor(ResourceUtils.getColorById(R.color.sushi_grey_500))

            }

            highlight.visibility = if (highlighted) View.VISIBLE else View.GONE

            space.visibility =
                if (textView.visibility == View.VISIBLE && imageView.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        /**
         * Always returns true. The click listener runs first, and then selection is routed using
         * the index stored in TabData, not the child's position in the bar.
         */
        override fun performClick(): Boolean {
            super.performClick()
            tabClickListener?.onTabClicked(tabData.index, tabData.tabId, tabData.trackId)
            this@BottomNavigationBar.notifyTabSelected(tabData.index, tabData.tabId)
            return true
        }

        /**
         * Only the highlight view changes. beginDelayedTransition animates its change of
         * visibility.
         */
        override fun setHighlighted(highlighted: Boolean) {
            this.highlighted = highlighted
            TransitionManager.beginDelayedTransition(this)
            highlight.visibility = if (this.highlighted) View.VISIBLE else View.GONE
        }

        /**
         * Every selection change, including those from selectTab, re-runs updateTabState, which
         * also reloads the icon.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            updateTabState()
        }
    }

    companion object {
        /**
         * Used by AdapterDataObserver; it does exactly what populateTabs does.
         */
        fun BottomNavigationBar.refreshTabs(defaultPosition: Int) {
            populateTabs(defaultPosition)
        }

        /**
         * Shared by TabView.performClick.
         */
        private fun BottomNavigationBar.notifyTabSelected(
            position: Int,
            tabId: String?
        ) {
            if (tabSelectedListener != null) {
                tabSelectedListener!!.onTabSelected(position, tabId)
            } else {
                selectTab(position)
            }
        }

    }

    /**
     * Throws if the pager already holds an adapter that is not a TabDataFactory. Each call adds
     * new page and adapter listeners and a new PagerTabSelector instance, which the contains check
     * in addOnTabSelectedListener does not match against earlier ones.
     */
    fun setupWithViewPager(viewPager: HomeViewPager, defaultPosition: Int = 0) {
        this.viewPager = viewPager
        val tempAdapter: PagerAdapter? = viewPager.adapter
        if (tempAdapter != null) {
            if (tempAdapter !is TabData.TabDataFactory) {
                throw RuntimeException(
                    ("Adapter must implement " + TabData.TabDataFactory::class.java.simpleName)
                )
            }
            this.adapter = tempAdapter
            tabAdapter = tempAdapter
        }

        // Add the listener so that we know when the adapter changes
        viewPager.addOnAdapterChangeListener(AdapterChangeListener())

        // Add the listener so that we know when the selected page changes
        viewPager.addOnPageChangeListener(PageChangeListener())

        // Now we'll add a tab selected listener to set ViewPager's current item
        addOnTabSelectedListener(PagerTabSelector())

        // Add a data observer so that we can react to changes to items in the ViewPager
        if (this.adapter != null) {
            // The observer is registered only on the adapter present at this moment.
            this.adapter!!.registerDataSetObserver(AdapterDataObserver())
        }

        // Populate our tabs based on the existing ViewPager data
        populateTabs(defaultPosition)
    }
}
