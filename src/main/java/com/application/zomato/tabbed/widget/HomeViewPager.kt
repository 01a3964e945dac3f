package com.application.zomato.tabbed.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The home screen's tab pager (TabbedHomeBinding.viewPager): a ViewPager that the loaded tab list
 * moves to the tab it selected, through [expectedPosition].
 */
class HomeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** A page effect of the home pager (ViewPager's contract). */
    interface PageTransformer : ViewPager.PageTransformer

    /** Told of page scrolls and selections of the home pager (ViewPager's contract). */
    interface OnPageChangeListener : ViewPager.OnPageChangeListener

    /** Told when the home pager gets another adapter (the bottom bar takes its tabs from it). */
    interface OnAdapterChangeListener {
        fun onAdapterChanged(viewPager: HomeViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?)
    }

    /** Registers [listener] for adapter changes of this pager. */
    fun addOnAdapterChangeListener(listener: OnAdapterChangeListener) {
        addOnAdapterChangeListener(AdapterChangeForwarder(this, listener))
    }

    private class AdapterChangeForwarder(
        private val pager: HomeViewPager,
        private val listener: OnAdapterChangeListener
    ) : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            listener.onAdapterChanged(pager, oldAdapter, newAdapter)
        }
    }

    /** The tab to show; a position the adapter has is shown at once, without a scroll. */
    var expectedPosition: Int = 0
        set(value) {
            field = value
            if (value in 0 until (adapter?.count ?: 0)) setCurrentItem(value, false)
        }
}
