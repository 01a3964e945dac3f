package com.zomato.sushilib.organisms.stacks.page

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that, when started with the extra "enable_pull_collapse" true, shows its content as
 * a page that opens from the rect of the extra "expand_from_rect" and can be pulled to close;
 * finish() then first collapses the page.
 */
open class SushiPullCollapsibleActivity : AppCompatActivity() {

    private var pullCollapsibleHelper: PullCollapsibleActivityHelper? = null

    /** Called on each step of a pull of the page. */
    open fun onPull(delta: Float, translationY: Float, over: Boolean, up: Boolean, released: Boolean) {}

    /** Called when a pull of the page ends; dragged is true when it ended past the threshold. */
    open fun onPageRelease(dragged: Boolean) {}

    private fun isPullCollapseEnabled(): Boolean =
        intent?.getBooleanExtra(EXTRA_ENABLE_PULL_COLLAPSE, false) == true

    private fun attachPageIfEnabled() {
        if (pullCollapsibleHelper != null || !isPullCollapseEnabled()) {
            return
        }
        val fromRect = intent?.getParcelableExtra<Rect>(EXTRA_EXPAND_FROM_RECT)
        pullCollapsibleHelper = PullCollapsibleActivityHelper(this).also { it.attach(fromRect) }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        attachPageIfEnabled()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        attachPageIfEnabled()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        attachPageIfEnabled()
    }

    override fun finish() {
        val helper = pullCollapsibleHelper
        if (helper != null && !helper.activityFinished && helper.collapse()) {
            // The page's collapse calls finish() again once the helper is marked finished.
            return
        }
        super.finish()
    }

    companion object {
        const val EXTRA_ENABLE_PULL_COLLAPSE = "enable_pull_collapse"
        const val EXTRA_EXPAND_FROM_RECT = "expand_from_rect"
    }
}
