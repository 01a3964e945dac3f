/*
 * Abstract pager snippet view that binds BaseViewPagerSnippetData, builds a subclass-supplied
 * adapter for its items and advances pages automatically. setData sets up the close icon, adapter,
 * indicator and timer. The Timer thread checks the data's shouldAutoScroll flag and posts a scroll
 * step through a Handler to the pager. A page listener sends tracking data the first time each
 * item is shown. A touch stops auto-scroll on that data, and detaching cancels the timer.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import app.Dimen
import app.LayoutIds
import app.ResourceIds
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import app.viewpager.base.BaseViewPagerAdapter
import app.viewpager.base.LambdaClickListener

import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.navigation.ViewPagerCustomDuration
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

import d.k.d.j.e.k.r0

import java.util.Timer
import java.util.TimerTask

abstract class ZBaseViewPager<
    ITEMDATA: BaseViewPagerItemData,
    SNIPPETDATA: BaseViewPagerSnippetData<ITEMDATA>,
    VIEWTYPE: ZBaseViewPagerItemView<ITEMDATA>,
    ADAPTER: BaseViewPagerAdapter<ITEMDATA, VIEWTYPE>> @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<SNIPPETDATA> {

    /**
     * Index of the next auto-scroll step. It counts only timer steps, not swipes, and resets to 0
     * when the pager wraps and on detach.
     */
    private var currentPage: Int = 0
    private var autoScrollTimer: Timer? = null
    /**
     * Lets the first page be tracked only once per view; setData does not reset it.
     */
    private var firstPageTracked: Boolean = false
    /**
     * Assigned only by setData, and only for data that has at least one item.
     */
    var snippetData: SNIPPETDATA? = null
    private var pageIndicator: OverflowPagerIndicator
    protected var viewPager: ViewPagerCustomDuration
    private var closeIcon: ZIconFontTextView

    init {
        View.inflate(context, LayoutIds.layout_viewpager_snippet, this)
        pageIndicator = findViewById(ResourceIds.dotsIndicator)
        viewPager = findViewById(ResourceIds.viewPagerCustomDuration)
        // Lets neighbouring pages draw into the pager's padding; the page margin comes from r0.e1
        // with the sushi_spacing_page_side dimension.
        viewPager.clipToPadding = false
        viewPager.pageMargin = r0.e1(viewPager.context, Dimen.sushi_spacing_page_side)

        closeIcon = findViewById(ResourceIds.closeIcon)
        closeIcon.setOnClickListener(LambdaClickListener(::onDismissClick))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The first scroll callback that reports zero offset calls this listener's own
                // onPageSelected(0), so page 0 is tracked even if the user never changes page.
                if (!firstPageTracked && positionOffset == 0f && positionOffsetPixels == 0) {
                    onPageSelected(0)
                    firstPageTracked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // getOrNull skips positions outside the items and skips missing data. isTracked is
                // stored on the item, so reselecting or rebinding the item does not track it
                // again.
                snippetData?.items?.getOrNull(position)?.let { item ->
                    if(!item.isTracked) {
                        CacheStore.appCommunicator?.trackingListener?.onTrackingStart(item.trackingDataList)
                        item.isTracked = true
                    }
                }
            }
        })
    }

    /**
     * Called on each setData with non-empty items, so every bind gets a new adapter.
     */
    abstract fun createAdapter(items: List<ITEMDATA>?): ADAPTER

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTimer(data: SNIPPETDATA) {
        // Cancelling the old timer keeps repeated setData calls from stacking auto-scroll
        // schedules.
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        viewPager.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Turns auto-scroll off on the data object itself, so it stays off if that data is
                // bound again. Also restores the 1.0 duration factor; returning false still passes
                // the touch on to the pager.
                data.shouldAutoScroll = false
                viewPager.setScrollDurationFactor(1.0)
                return false
            }
        })

        // Handler() binds to the Looper of the thread that calls setupTimer, which moves each
        // timer tick off the Timer thread.
        val handler = Handler()
        val scrollRunnable = Runnable {
            viewPager.post {
                // At the last item the pager wraps: currentPage goes back to 0, and the indicator
                // is reset and reattached before the pager moves to page 0.
                if (viewPager.currentItem == data.items?.size?.minus(1)) {
                    currentPage = 0
                    pageIndicator.reset()
                    pageIndicator.setViewPager(viewPager)
                    viewPager.setCurrentItem(currentPage, true)
                } else {
                    // Post-increment passes the old value. With three items, the ticks go to 0 (no
                    // move), then 1, then 2; the next tick finds item 2 current and wraps to 0.
                    viewPager.setCurrentItem(currentPage++, true)
                }
            }
        }

        // The first tick comes after 500 ms, then one every 3000 ms with fixed delay.
        autoScrollTimer?.schedule(
            ViewPagerAutoScrollTask(
                data,
                handler,
                scrollRunnable
            ), 500, 3000
        )
    }

    abstract fun onDismissClick(view: View?)


    class ViewPagerAutoScrollTask<SNIPPETDATA: BaseViewPagerSnippetData<*>>(
        private val data: SNIPPETDATA,
        private val handler: Handler,
        private val runnable: Runnable
    ) : TimerTask() {
        override fun run() {
            // A null or false flag skips this tick but does not stop the timer.
            if (data.shouldAutoScroll == true) handler.post(runnable)
        }
    }

    /**
     * Reattaching does not restart auto-scroll; only a later setData does.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        currentPage = 0
        autoScrollTimer = null
    }


    override fun setData(data: SNIPPETDATA?) {
        // Null data or empty items leave the previous data, adapter and timer in place.
        if (!data?.items.isNullOrEmpty()) {
            snippetData = data
            snippetData?.run {
                closeIcon.visibility = if (shouldShowCross == true) View.VISIBLE else View.GONE

                viewPager.adapter =
                    createAdapter(items)

                // Automatic moves run with factor 5.0 until a touch sets it back to 1.0.
                viewPager.setScrollDurationFactor(5.0)
                // The indicator is attached and made visible only when there are two or more
                // items.
                if (items.size > 1) {
                    pageIndicator.setViewPager(viewPager)
                    pageIndicator.visibility = View.VISIBLE
                }

                setupTimer(this)
            }
        }
    }

    companion object
}
