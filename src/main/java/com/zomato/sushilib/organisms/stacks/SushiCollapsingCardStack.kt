package com.zomato.sushilib.organisms.stacks

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * A stack of cards that overlap: each card sits a peek below the one before it and is drawn over
 * it. The cards come from an adapter. The stack whose card was clicked last is remembered (weakly)
 * so the page that opens from the card can hide and show that card.
 */
open class SushiCollapsingCardStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Supplies the cards: a(container, position) makes the card of a position, b() their count. */
    interface a {
        fun a(container: ViewGroup, position: Int): View

        fun b(): Int
    }

    companion object {
        /** The stack whose card was clicked last. */
        @JvmStatic
        var stackReference: WeakReference<SushiCollapsingCardStack> = WeakReference(null)
            private set
    }

    private val peek: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()

    private var adapter: a? = null

    /** The card clicked last; setting it makes this the remembered stack. */
    var clickedView: View? = null
        set(value) {
            field = value
            stackReference = WeakReference(this)
        }

    fun setAdapter(adapter: a?) {
        this.adapter = adapter
        removeAllViews()
        clickedView = null
        if (adapter == null) {
            return
        }
        for (position in 0 until adapter.b()) {
            addView(adapter.a(this, position))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            maxHeight = maxOf(maxHeight, child.measuredHeight + i * peek)
        }
        val height = maxHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childTop = paddingTop + i * peek
            child.layout(paddingLeft, childTop, paddingLeft + child.measuredWidth, childTop + child.measuredHeight)
        }
    }
}
