/*
 * Draws a colored bar under the selected tab of a BottomNavigationBar found through a layout
 * attribute. On attach it looks the bar up through the parent, collects its TabView children,
 * copies its elevation and subscribes to its tab selections. Each selection re-collects the tabs
 * and animates the drawn rectangle to the chosen tab's bounds, shrunk by horizontalInset on each
 * side. The drawable fills the whole view, and onDraw clips it to indicatorBounds, whose four
 * edges ObjectAnimators drive through the @Keep setters.
 */
package com.application.zomato.tabbed.bottomnavigationbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as b
import com.application.zomato.R

class BottomNavigationBarIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * -1 when there are no attributes or the attribute is absent; onAttachedToWindow then binds to
     * nothing.
     */
    private val targetId: Int
    private val indicatorDrawable: Drawable
    private var selectedIndex = 0
    /**
     * The bar's TabView children in child order; null while detached.
     */
    private var tabViews: MutableList<BottomNavigationBar.TabView>? = ArrayList()
    /**
     * Kept so that a new selection can cancel the running animation before starting the next one.
     */
    private var animatorSet: AnimatorSet? = null
    private var horizontalInset = 0
    /**
     * The clip in view coordinates. It starts empty, so nothing shows until the first
     * moveIndicator.
     */
    private var indicatorBounds = Rect()

    init {
        // Without attributes the indicator is transparent and never binds to a bar.
        if (attrs == null) {
            targetId = -1
            indicatorDrawable = ColorDrawable(Color.TRANSPARENT)
        } else {
            val typedArray: TypedArray = context
                .obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarIndicator)
            // index 2: id of the target bottom navigation bar
            targetId =
                typedArray.getResourceId(2, -1)
            // index 0: indicator color
            indicatorDrawable = if (!typedArray.hasValue(0)
            ) ColorDrawable(
                Color.BLACK
            ) else ColorDrawable(
                typedArray.getColor(0, Color.BLACK)
            )
            // index 1: horizontal inset of the indicator
            horizontalInset = if (typedArray.hasValue(1)
            ) typedArray.getDimensionPixelOffset(1,
                0) else 0
            typedArray.recycle()
        }
    }

    /**
     * Children that are not TabViews are skipped. populateTabs adds only TabViews, so list
     * positions line up with tab positions.
     */
    private fun BottomNavigationBarIndicator.collectTabViews(bar: BottomNavigationBar) {
        tabViews?.clear()
        for (i in 0 until bar.childCount) {
            val child = bar.getChildAt(i)
            if (child is BottomNavigationBar.TabView) {
                tabViews?.add(child)
            }
        }
    }

    /**
     * The bar is looked up under this view's parent, so the two must share that parent's subtree.
     * If there is no View parent, or the view found is not a BottomNavigationBar, this returns
     * without binding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (targetId == -1) return
        val parentView = parent as? View ?: run {
            "Impossible to find the view using $parent"
            return
        }

        val targetView = parentView.findViewById<View?>(targetId)
        if (targetView !is BottomNavigationBar) {
            "Invalid view $targetView, the app:targetBottomNavigation has to be n BottomNavigationBar"
            return
        }

        val bar = targetView
        tabViews = ArrayList()
        collectTabViews(bar)
        elevation = bar.elevation
        // Tabs are re-collected on every selection because populateTabs replaces the bar's
        // children.
        bar.addOnTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(index: Int, tabId: String?) {
                this@BottomNavigationBarIndicator.bindBar(bar)
                this@BottomNavigationBarIndicator.moveIndicator(index, true)
            }
        })

        // Posted so it runs after layout, once the tabs' left and right edges are known. On first
        // attach selectedIndex is 0, so the indicator jumps under the first tab without animating;
        // if no tabs exist yet, moveIndicator returns early.
        post(object : Runnable {
            override fun run() {
                this@BottomNavigationBarIndicator.moveIndicator(selectedIndex, false)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach tabViews is null and moveIndicator returns early; onAttachedToWindow makes
        // a new list when the view is attached again.
        this.tabViews = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The drawable spans the whole view; clipping to indicatorBounds shows only the inset,
        // animated part.
        canvas.clipRect(indicatorBounds)
        indicatorDrawable.draw(canvas)
    }

    @Keep
    fun setRectBottom(bottom: Int) {
        indicatorBounds.bottom = bottom
        postInvalidate()
    }

    @Keep
    fun setRectLeft(left: Int) {
        indicatorBounds.left = left
        postInvalidate()
    }

    @Keep
    fun setRectRight(right: Int) {
        indicatorBounds.right = right
        postInvalidate()
    }

    @Keep
    fun setRectTop(top: Int) {
        indicatorBounds.top = top
        postInvalidate()
    }

    companion object {

        /**
         * selectedIndex is stored even when no tab exists at that index. For example, a tab
         * spanning 100 to 300 px with an inset of 16 gives a target rectangle from 116 to 284
         * horizontally, from 0 to the tab's height vertically.
         */
        private fun BottomNavigationBarIndicator.moveIndicator(selectedIndex: Int, animated: Boolean) {
            this.selectedIndex = selectedIndex
            val tabView: BottomNavigationBar.TabView = tabViews?.getOrNull(selectedIndex) ?: return
            val left: Int = tabView.left
            val right: Int = tabView.right
            val leftWithInset: Int = left + horizontalInset
            val rightWithInset: Int = right - horizontalInset
            // The drawable always spans the view; only the clip moves.
            indicatorDrawable.setBounds(0, 0, width, height)
            val updateRect = Rect(leftWithInset, 0, rightWithInset, tabView.height)

            // An animated move starts from the current edges, so a move made during a running
            // animation continues from wherever the setters last left them.
            if (animated) {
                if (animatorSet != null) {
                    animatorSet?.cancel()
                }
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofInt(
                        this,
                        "rectLeft",
                        indicatorBounds.left,
                        updateRect.left
                    ),
                    ObjectAnimator.ofInt(
                        this,
                        "rectRight",
                        indicatorBounds.right,
                        updateRect.right
                    ),
                    ObjectAnimator.ofInt(
                        this,
                        "rectTop",
                        indicatorBounds.top,
                        updateRect.top
                    ),
                    ObjectAnimator.ofInt(
                        this,
                        "rectBottom",
                        indicatorBounds.bottom,
                        updateRect.bottom
                    )
                )
                // b is the fast-out-slow-in interpolator imported under that alias. The duration
                // is the platform's short animation time.
                set.interpolator = b()
                set.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                set.start()
                animatorSet = set
            } else {
                // A non-animated move jumps straight to the target, as in the placement posted
                // after attach.
                indicatorBounds = updateRect
                postInvalidate()
            }
        }

        /**
         * Refreshes the tab list from the bar's current children. The selection listener calls
         * this before every animated move.
         */
        fun BottomNavigationBarIndicator.bindBar(bar: BottomNavigationBar) {
            collectTabViews(bar)
        }
    }
}
