/*
 * Shows a carousel of snippet items in a ViewPager, with a dot indicator and an optional logo, and
 * can move to the next page on a timer. setData stores the data and sets up the pager and
 * indicator, then gives the item list to the inner adapter. The adapter reuses or inflates a page
 * view tagged with its position and binds it through a ViewPagerItemViewHolder. A java.util.Timer
 * runs AutoScrollTask on its own thread, and the task posts the page change back to the view.
 * Attach, detach and the companion updateAutoScroll start and stop that timer, and the timer's
 * period is read from snippetData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.ui.view.utils.ext.isTrue
import app.common.ui.view.utils.ext.setImageData
import app.ui.util.setTextData
import com.zomato.ui.lib.utils.toNonNullString
import app.viewpager.type1.ImageLoadCallback
import app.viewpager.type1.PageChangeListener
import app.viewpager.type1.PagerTouchListener
import app.viewpager.type1.ViewPagerItemViewHolder
import com.zomato.ui.lib.R
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import app.rv.anim.DataBindable
import com.zomato.zimageloader.ZImageLoader
import java.util.Timer
import java.util.TimerTask

/**
 * Binds ViewPagerSnippetType1Data, and interaction is handed to each page's holder.
 */
class ZViewPagerSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ViewPagerSnippetType1Data> {

    private val adapter = SnippetPagerAdapter()
    var viewPager: ViewPager? = null
    private var logoImage: ImageView? = null
    var pagerIndicator: OverflowPagerIndicator? = null

    /**
     * At most one timer exists at a time, because setAutoScrollEnabled cancels the old one before
     * it may create another.
     */
    private var autoScrollTimer: Timer? = null
    private var snippetData: ViewPagerSnippetType1Data? = null
    /**
     * Set true right before the jump from the last page back to page zero, and reset to false when
     * setData rebinds the indicator.
     */
    var wrapAround: Boolean = false
    private var offsetSpace: Space? = null

    interface Interaction : ViewPagerItemViewHolder.ItemClickListener

    init {
        View.inflate(context, R.layout.layout_viewpager_type1, this)
        pagerIndicator = findViewById(R.id.indicator)
        viewPager = findViewById(R.id.view_pager)
        logoImage = findViewById(R.id.logo_image)
        offsetSpace = findViewById(R.id.view_pager_offset)
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(PageChangeListener(this))
        viewPager?.setOnTouchListener(PagerTouchListener(this))
    }

    /**
     * The period is autoScrollDuration, or 4 × 1000 = 4000 ms when there is no data, and the first
     * tick also waits one full period. A cancelled Timer cannot be scheduled again, so a new Timer
     * is built each time scrolling is enabled.
     */
    private fun setAutoScrollEnabled(enabled: Boolean) {
        val autoScrollDuration = snippetData?.autoScrollDuration ?: (4 * DateUtils.SECOND_IN_MILLIS)
        autoScrollTimer?.apply {
            cancel()
            purge()
        }
        autoScrollTimer = null
        if (enabled) {
            autoScrollTimer = Timer().apply {
                scheduleAtFixedRate(AutoScrollTask(), autoScrollDuration, autoScrollDuration)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto scroll starts only when there are two or more pages.
        setAutoScrollEnabled(adapter.count > 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so its thread does not keep posting page changes to a detached view.
        setAutoScrollEnabled(false)
    }

    override fun setData(data: ViewPagerSnippetType1Data?) {
        // Null data returns early and leaves the previous binding shown.
        if (data == null) {
            return
        }

        this.snippetData = data

        logoImage?.setImageData(
            data = data.logo
        )

        viewPager?.let {
            // Keeps every page alive, so five items give a limit of 5, and a missing item list
            // gives 3.
            it.offscreenPageLimit = snippetData?.items?.size ?: 3
        }

        // If any item has a non-blank header image URL, every item is marked to show its bottom
        // space, so all pages reserve the same space.
        val isHeaderImgAvail = snippetData?.items?.firstOrNull { item ->
            !item.headerImage?.url.isNullOrBlank()
        } != null
        snippetData?.items?.forEach {
            it.alwaysShowBottomSpace = isHeaderImgAvail
        }

        adapter.updateItems(snippetData?.items ?: emptyList())
        // The indicator is hidden when there are zero or one pages.
        pagerIndicator?.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE

        // Only the first item's background image decides the indicator margin, the offset space
        // and the dot colours.
        val isBgImgAvail = snippetData?.items?.getOrNull(0)?.bgImage?.url?.isNotBlank().isTrue()
        val pagerIndicatorBottomMargin = if (isBgImgAvail) resources?.getDimensionPixelOffset(R.dimen.size_20) ?: 0 else 0
        pagerIndicator?.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin = pagerIndicatorBottomMargin
            }
        }
        var visibility = GONE
        // The offset space shows only when there is no background image and the logo URL is not
        // blank.
        if (!isBgImgAvail && snippetData?.logo?.url?.isNotBlank().isTrue()) {
            visibility = VISIBLE
        }
        offsetSpace?.visibility = visibility

        if (isBgImgAvail) {
            val defaultDotColor = resources.getColor(R.color.sushi_white)
            // Unselected dots are white with alpha 76 of 255, about 30% opacity, and the selected
            // dot is opaque white.
            pagerIndicator?.setDefaultDotColor(ColorUtils.setAlphaComponent(defaultDotColor, 76))
            pagerIndicator?.setSelectedDotColor(
                resources.getColor(
                    R.color.sushi_white
                )
            )
        } else {
            pagerIndicator?.setDefaultDotColor(
                resources.getColor(
                    R.color.sushi_grey_400
                )
            )
            pagerIndicator?.setSelectedDotColor(
                resources.getColor(
                    R.color.sushi_grey_900
                )
            )
        }

        viewPager?.let {
            // Rebinds the indicator to the pager after the adapter has the new items.
            pagerIndicator?.setViewPager(it)
            wrapAround = false
        }
        // Every bind returns the pager to the first page.
        viewPager?.setCurrentItem(0)
    }

    /**
     * run() executes on the timer's thread, so post moves the page change onto the view's UI
     * thread.
     */
    private inner class AutoScrollTask : TimerTask() {
        override fun run() {
            post {
                viewPager?.run {
                    var current = currentItem
                    val size = this@ZViewPagerSnippetType1.adapter.count
                    // With 3 pages the current item steps 0→1, 1→2, then 2→0.
                    current = if (current == size - 1) 0 else current + 1
                    if (current == 0) {
                        // After the last page, jump back to the first one without animation
                        pagerIndicator?.reset()
                        // The return to page zero is done without animation, after the indicator
                        // is reset.
                        wrapAround = true
                        setCurrentItem(current, false)
                    } else {
                        setCurrentItem(current)
                    }
                }
            }
        }
    }

    // Page adapter
    private inner class SnippetPagerAdapter : PagerAdapter() {
        /**
         * A private copy of the items, so the caller's list reaches the pages only through
         * updateItems.
         */
        private val items = mutableListOf<ViewPagerSnippetType1ItemData>()

        override fun getCount(): Int {
            return items.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so each
            // page is bound again with the new data.
            return PagerAdapter.POSITION_NONE
        }

        fun updateItems(updatedList: List<ViewPagerSnippetType1ItemData>) {
            items.clear()
            items.addAll(updatedList)
            notifyDataSetChanged()
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val positionTag = position
            // A view tagged with this position that is still in the pager is reused; otherwise one
            // is inflated with no parent, given explicit layout params and added.
            val view = if (parent.findViewWithTag<View>(positionTag) == null) {
                (LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type1_item, null)).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    tag = positionTag
                    parent.addView(this)
                }
            } else {
                parent.findViewWithTag<View>(positionTag)
            }
            // oldImgUrl is the holder's item before the new one is assigned, and the title image
            // is reloaded only when the URL changes.
            val holder = ViewPagerItemViewHolder(view, interaction)
            val item = items.getOrNull(position)
            val oldImgUrl = holder.item?.titleImage?.url
            val newImgUrl = item?.titleImage?.url
            holder.item = item
            // A blank new URL clears the cached bitmap. A different URL clears it and requests a
            // square image of the 26 size for ImageLoadCallback.
            if (newImgUrl.isNullOrBlank()) {
                holder.cachedBitmap = null
            } else if (newImgUrl != oldImgUrl) {
                holder.cachedBitmap = null
                val url = holder.item?.titleImage?.url.toNonNullString()
                if (url.isNotBlank()) {
                    val size = holder.itemView.resources?.getDimensionPixelSize(R.dimen.size_26) ?: 0
                    ZImageLoader.loadSizedImage(ZImageLoader.appContext, url, size, size, ImageLoadCallback(holder, url))
                }
            }
            // setTextData applies the title data, and then the shown text is replaced by
            // holder.buildTitleText().
            holder.titleView?.setTextData(ZTextData.create(25, item?.title, textColorAttr = android.R.attr.textColorPrimary))
            holder.titleView?.text = holder.buildTitleText()
            holder.subtitleView?.setTextData(ZTextData.create(13, item?.subtitle, textColorAttr = android.R.attr.textColorPrimary))
            // The page is clickable only when its item has a clickAction.
            holder.itemView.isClickable = item?.clickAction != null
            holder.backgroundImageView?.setImageData(data = item?.bgImage)
            holder.imageView?.setImageData(data = item?.headerImage)
            holder.bottomSpace?.visibility = if (item?.alwaysShowBottomSpace.isTrue()) View.VISIBLE else View.GONE
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // instantiateItem returns the view itself as the page key, which matches
            // isViewFromObject, so the key can be removed directly.
            container.removeView(`object` as View)
        }
    }

    /**
     * Gives code outside the class a static way to reach the private setAutoScrollEnabled and the
     * adapter count.
     */
    companion object {
        /**
         * Auto scroll runs while the pager is let go (activityPaused true) and stops while it is
         * held (false); a single page never scrolls.
         */
        @JvmStatic
        fun updateAutoScroll(pager: ZViewPagerSnippetType1, activityPaused: Boolean) =
            pager.setAutoScrollEnabled(activityPaused && pager.adapter.count > 1)
    }
}
