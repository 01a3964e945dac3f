/*
 * Makes a ViewPager as tall as its tallest page instead of filling its parent. onMeasure runs the
 * pager's populate step by reflection so the page views exist, then measures each child against a
 * limit taken from the incoming height spec. The largest child height is kept in
 * measuredChildHeight from one measure to the next. An observer on the adapter sets
 * dataChangedFlag, so the next measure starts from zero.
 */
package com.zomato.ui.lib.organisms.navigation

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import java.lang.reflect.Method

open class WrapContentViewPager
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    // Set by the adapter observer and cleared by the next onMeasure. While it is false, the
    // previous height acts as a floor, so the pager can only grow between data changes.
    internal var dataChangedFlag: Boolean = false
    private var measuredChildHeight: Int = 0

    private var dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            dataChangedFlag = true
        }
    }

    private var decorField: Field? = null
    private var populateMethod: Method? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var tempHeightMeasureSpec: Int = heightMeasureSpec

        val wrapHeight = View.MeasureSpec.getMode(tempHeightMeasureSpec)

        var height = View.MeasureSpec.getSize(tempHeightMeasureSpec)

        var maxHeight = measuredChildHeight

        if (dataChangedFlag) {
            dataChangedFlag = false
            maxHeight = 0
        }

        // Children get the pager's width minus horizontal padding, with the width mode kept as
        // given.
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd, View.MeasureSpec.getMode(widthMeasureSpec))
        // A bounded parent height becomes an AT_MOST limit net of vertical padding, clamped at
        // zero. Otherwise children measure unbounded.
        tempHeightMeasureSpec = if (wrapHeight == View.MeasureSpec.EXACTLY || wrapHeight == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.makeMeasureSpec(Math.max(0, height - paddingTop - paddingBottom)
                , View.MeasureSpec.AT_MOST)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }

        // Reflectively run the pager's own child setup step before measuring the pages
        if (populateMethod == null) {
            try {
                populateMethod = ViewPager::class.java.getDeclaredMethod("populate")
                populateMethod!!.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (populateMethod != null) {
                populateMethod!!.invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each child is measured, its isDecor flag is forced to false, and the tallest height seen
        // so far stays in maxHeight.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.measure(childWidthMeasureSpec, tempHeightMeasureSpec)
            val lp = child?.layoutParams as? LayoutParams
            // Reset the layout params' decor flag through reflection
            if (decorField == null) {
                try {
                    decorField = LayoutParams::class.java.getDeclaredField("isDecor")
                    decorField?.isAccessible = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                decorField?.set(lp, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val h = child?.measuredHeight ?: 0
            if (h > maxHeight) maxHeight = h

        }

        // Example: AT_MOST 500 with padding 10 and 10 and a tallest child of 300 gives 320, which
        // is under 500, so height is 320. A 600 child leaves height at 500. EXACTLY keeps the spec
        // size.
        val wrappedHeight = maxHeight + paddingTop + paddingBottom
        if (wrapHeight == View.MeasureSpec.AT_MOST) {
            height = if (wrappedHeight > height) height else wrappedHeight
        } else if (wrapHeight != View.MeasureSpec.EXACTLY) {
            height = wrappedHeight
        }
        // This stores the content height, not the child height, so the 600 case above carries 480
        // into the next pass.
        measuredChildHeight = Math.max(0, height - paddingTop - paddingBottom)
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height)
    }

    // Moves the observer from the old adapter to the new one, so only the current adapter's
    // changes reset the height.
    override fun setAdapter(adapter: PagerAdapter?) {
        getAdapter()?.unregisterDataSetObserver(dataSetObserver)
        super.setAdapter(adapter)
        adapter?.registerDataSetObserver(dataSetObserver)
    }
}
