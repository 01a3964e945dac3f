package com.zomato.sushilib.organisms.stacks.page

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ui.expandable.pull.ExpandablePageCallbacks
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Puts an activity's window content into a pullable page (StandaloneExpandablePageLayout) that opens from
 * a rect and collapses when the activity finishes or is pulled past the threshold.
 */
class PullCollapsibleActivityHelper(val activity: SushiPullCollapsibleActivity) {

    /** Set once the page has collapsed and the activity really finishes. */
    var activityFinished = false

    /** From no dim to a dim behind the page, started once the page settles open. */
    val transitionDrawable = TransitionDrawable(
        arrayOf<Drawable>(ColorDrawable(Color.TRANSPARENT), ColorDrawable(SCRIM_COLOR))
    )

    /** Held while the dim transition is being started. */
    val transitionInProgress = AtomicBoolean(false)

    /** The background of the page while it is pulled or animated. */
    val pageBackground: Drawable = ColorDrawable(Color.TRANSPARENT)

    var page: StandaloneExpandablePageLayout? = null
        private set

    /**
     * Moves the window's view tree (the decor view's child, with the content frame and its
     * children unchanged) into a page and opens the page from the rect (screen coordinates), or in
     * place when there is none.
     */
    fun attach(fromRect: Rect?) {
        if (page != null) {
            return
        }
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val root = decor.getChildAt(0) ?: return
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val rootParams = root.layoutParams
        decor.removeView(root)
        val layout = StandaloneExpandablePageLayout(activity)
        layout.addView(
            root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        decor.addView(layout, 0, rootParams)
        layout.callbacks = ExpandablePageCallbacks(activity, layout, this, content)
        layout.background = pageBackground
        page = layout
        layout.expandFrom(fromRect)
    }

    /** Collapses the page; false when there is none (the activity then finishes at once). */
    fun collapse(): Boolean {
        val layout = page ?: return false
        layout.collapse()
        return true
    }

    companion object {
        private const val SCRIM_COLOR = 0x66000000
    }
}
