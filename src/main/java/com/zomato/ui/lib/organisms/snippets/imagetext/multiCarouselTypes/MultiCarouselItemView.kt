/*
 * Displays a paged carousel in which each ViewPager page lays several ZImageTextSnippetType1 views
 * side by side. setData splits the items into pages of getSectionCount() entries and installs a
 * CarouselPagerAdapter. It also shows the dots indicator only when there is more than one item,
 * and starts a Timer that runs AutoScrollTask after 500 ms and then every 3000 ms.
 * onDetachedFromWindow cancels that timer and resets currentPage, so scrolling restarts only when
 * setData runs again. Call setInteraction before setData, because the adapter captures the
 * listener at that point.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.snippets.multicarousel.AutoScrollRunnable
import app.snippets.multicarousel.AutoScrollTask
import app.snippets.multicarousel.AutoScrollTouchListener
import app.snippets.multicarousel.MultiCarouselRvDataItem
import app.rv.anim.DataBindable
import app.view.utils.ViewUtils2 as ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.util.ArrayList
import java.util.Timer

class MultiCarouselItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZMultiScrollViewRvData> {

    private var autoScrollTimer: Timer? = null

    interface ItemClickListener {
        fun onItemClicked(data: MultiCarouselRvDataItem)
    }

    lateinit var viewPager: ViewPager
    private lateinit var bottomScrim: View
    lateinit var dotsIndicator: OverflowPagerIndicator
    private var itemClickListener: ItemClickListener? = null

    var currentPage = 0

    init {
        inflate(context, LayoutIds.layout_carousel_gallery, this)

        dotsIndicator = findViewById(ResourceIds.dotsIndicator)
        bottomScrim = findViewById(ResourceIds.bottomScrim)
        viewPager = findViewById(ResourceIds.viewPager)
        // pageMargin sets the gap between adjacent pages; with clipToPadding off, pages may draw
        // into the pager's padding.
        viewPager.setClipToPadding(false)
        viewPager.pageMargin = ViewUtils.getDimensionPixelSize(
            viewPager.getContext(),
            Dimen.sushi_spacing_page_side
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled Timer cannot be rescheduled, so the reference is dropped here and setData
        // creates a fresh one.
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        currentPage = 0
        autoScrollTimer = null
    }

    fun setInteraction(interaction: ItemClickListener?) {
        this.itemClickListener = interaction
    }

    override fun setData(data: ZMultiScrollViewRvData?) {
        // Null data, null items or an empty list leave the current adapter and timer as they were.
        data ?: return
        val sourceData = data.data ?: return
        if (sourceData.isNotEmpty()) {
            val modifiedData = populateCollectionIntoViewPageCollections(
                data.data,
                data.getSectionCount()
            )
            // The listener is captured here, so a later setInteraction call does not reach the
            // pages of this adapter.
            viewPager.adapter = CarouselPagerAdapter(modifiedData,
                itemClickListener,
                data.getSectionCount()
            )

            // Any earlier timer is cancelled before its reference is replaced.
            autoScrollTimer?.cancel()
            autoScrollTimer = Timer()

            // setup dots indicator
            if (sourceData.size > 1) {
                dotsIndicator.attachToViewPager(viewPager)
                dotsIndicator.visibility = VISIBLE
                bottomScrim.visibility = GONE
            } else {
                dotsIndicator.visibility = GONE
                bottomScrim.visibility = VISIBLE
            }
            viewPager.setOnTouchListener(AutoScrollTouchListener(data))
            // The no-argument Handler binds to the looper of the thread that calls setData.
            val handler = Handler()
            val update = AutoScrollRunnable(this, sourceData)

            // schedule a new timer
            autoScrollTimer?.schedule(AutoScrollTask(data, handler, update),
                initialDelayMs,
                scrollIntervalMs
            )
        }

    }

    /**
     * Splits the list into consecutive pages of groupNumber items, with the last page holding the
     * remainder. For five items a..e and groupNumber 2: at index 2, temp holds [a,b], which is
     * copied out and cleared; at index 4, [c,d] is flushed, and since that index is the last one,
     * [e] is added, giving [[a,b],[c,d],[e]]. With a null or -1 count, temp never matches, so all
     * items land on one page; an empty list gives no pages.
     */
    private fun populateCollectionIntoViewPageCollections(
        toBeGroupedList: List<MultiCarouselRvDataItem>?, groupNumber: Int?
    ): List<List<MultiCarouselRvDataItem>> {
        val groupedCollection: MutableList<List<MultiCarouselRvDataItem>> =
            ArrayList<List<MultiCarouselRvDataItem>>()
        val temp: MutableList<MultiCarouselRvDataItem> =
            ArrayList<MultiCarouselRvDataItem>()
        toBeGroupedList?.forEachIndexed { index, item ->
            if (groupNumber != null && temp.size == groupNumber) {
                // A copy is stored because temp is cleared and reused.
                groupedCollection.add(ArrayList<MultiCarouselRvDataItem>(temp))
                temp.clear()
            }
            temp.add(item)
            if (index == toBeGroupedList.size - 1) {
                groupedCollection.add(ArrayList<MultiCarouselRvDataItem>(temp))
            }
        }
        return groupedCollection
    }

    class CarouselPagerAdapter(
        private var collections: List<List<MultiCarouselRvDataItem>>,
        private val clickListener: ItemClickListener?,
        private val groupNumber: Int
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return collections.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Only the first item's type decides the page; other pages get a bare View that is not
            // added to the container.
            if (collections[position][0].type == "image_text_snippet_type_1") {
                val itemView = LinearLayout(container.getContext())
                itemView.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Fixing weightSum to the page size keeps item widths equal across pages: with
                // groupNumber 3, a final one-item page fills a third of the width. A value of zero
                // or less, like the -1 default, makes LinearLayout use the sum of child weights.
                itemView.weightSum = groupNumber.toFloat()
                itemView.setPadding(
                    ViewUtils.getDimensionPixelSize(itemView.getContext(), Dimen.sushi_spacing_mini), 0, ViewUtils.getDimensionPixelSize(itemView.getContext(), Dimen.sushi_spacing_mini), 0
                )
                for (item in collections[position]) {
                    val itemData = item.itemData as? ImageTextSnippetDataType1
                    val viewItem = ZImageTextSnippetType1(container.getContext())
                    val params = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1f
                    )
                    viewItem.setPadding(
                        ViewUtils.getDimensionPixelSize(viewItem.getContext(), Dimen.sushi_spacing_mini),
                        0,
                        ViewUtils.getDimensionPixelSize(viewItem.getContext(), Dimen.sushi_spacing_mini),
                        0
                    )
                    viewItem.setLayoutParams(params)
                    viewItem.setData(itemData)
                    viewItem.setOnClickListener {
                        if (clickListener != null) {
                            clickListener.onItemClicked(item)
                        }
                    }
                    itemView.addView(viewItem)
                }
                container.addView(itemView)
                return itemView
            } else {
                return View(container.getContext())
            }
        }

        /**
         * POSITION_NONE makes the ViewPager destroy and rebuild every page whenever the adapter
         * reports a data change.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as? View)
        }
    }

    companion object {
        /**
         * Shared by all instances through the companion object.
         */
        private var initialDelayMs: Long = 500 // Initial delay before the first scroll
        private var scrollIntervalMs: Long = 3000 // Interval between scrolls
    }
}
