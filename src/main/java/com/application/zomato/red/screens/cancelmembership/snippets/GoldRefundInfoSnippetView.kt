/*
 * Draws a refund info card, a rounded and stroked box with a head section, a separator and a body
 * section that may hold a button. setData resolves the colors and dimensions, then fills or hides
 * each section from the data. A click on the button first sends its tracking lists when a tracking
 * listener exists, then passes the click action to the interaction. The interaction is read at
 * click time, so it can be set before or after binding.
 */
package com.application.zomato.red.screens.cancelmembership.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.R
import com.zomato.ui.android.separators.ZSeparator
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

import app.resources5.ViewIds
import app.rv.anim.DataBindable
import app.tracking.TrackingSource
import d.b.b.a.cache.CacheStore
import d.k.d.j.e.k.r0
import gold.refund.snippets.GoldRefundInfoSnippetBody

/**
 * The interaction may also be assigned after construction; clicks while it is null only do the
 * tracking step.
 */
class GoldRefundInfoSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<GoldRefundInfoSnippetData> {

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    /**
     * One listener is built for each bind, keeping the click action and body it was built with, so
     * a click reports the data from the most recent bind.
     */
    class ActionClickListener(
        private val clickAction: ActionItemData,
        private val body: GoldRefundInfoSnippetBody,
        private val snippetView: GoldRefundInfoSnippetView
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // If the button data does not implement TrackingSource, the cast gives null and both
            // tracking lists are passed as null.
            val trackingSource = body.button as? TrackingSource
            // Tracking runs only when both appCommunicator and its trackingListener are non-null.
            // The interaction call below does not depend on this.
            CacheStore.appCommunicator?.trackingListener?.let {
                r0.b5(
                    it,
                    trackingSource?.trackingDataList,
                    trackingSource?.cleverTapTrackingDataList
                )
            }
            // The interaction is looked up on the view at click time, not captured when the
            // listener is built.
            snippetView.interaction?.onActionClick(clickAction)
        }

    }

    init {
        View.inflate(context, R.layout.gold_refund_info_snippet, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Children are clipped to the view's outline, so content stays inside the rounded corners.
        clipToOutline = true
        // Only bottom padding is added, equal to the page side spacing.
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
    }

    override fun setData(data: GoldRefundInfoSnippetData?) {
        // Null data returns at once and leaves the views as the previous bind set them.
        data ?: return

        // The stroke color falls back to sushi_yellow_500. It is also used for the separator tint
        // below, so both always match.
        val strokeColor = if (data.strokeColor != null) {
            data.strokeColor!!.getColor(context)
        } else {
            context.resources.getColor(R.color.sushi_yellow_500)
        }

        // The background color falls back to sushi_yellow_100.
        val bgColor = if (data.bgColor != null) {
            data.bgColor!!.getColor(context)
        } else {
            context.resources.getColor(R.color.sushi_yellow_100)
        }

        // The corner radius is turned into a float, while the stroke width stays a whole pixel
        // count.
        val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

        data.head?.let { head ->

            r0.l4(findViewById<ZTextView>(ViewIds.head_title), head.title, 0, 2)
            r0.l4(findViewById<ZTextView>(ViewIds.head_subtitle), head.subTitle, 0, 2)
        } ?: run {

            findViewById<ZTextView>(ViewIds.head_title).visibility = View.GONE
            findViewById<ZTextView>(ViewIds.head_subtitle).visibility = View.GONE
        }

        // The separator is shown only when both sections exist. For example, a head with no body
        // hides it, and so does a body with no head.
        if (data.head == null || data.body == null) {

            findViewById<ZSeparator>(ViewIds.separator).visibility = View.GONE

        } else {

            // Visibility is set back to VISIBLE here because an earlier bind may have hidden it
            // when the view is reused.
            findViewById<ZSeparator>(ViewIds.separator).visibility = View.VISIBLE
            findViewById<ZSeparator>(ViewIds.separator).setCustomColor(strokeColor)
        }

        data.body?.let { body ->

            r0.l4(findViewById<ZTextView>(ViewIds.body_pretitle), body.pretitle, 0, 2)
            r0.l4(findViewById<ZTextView>(ViewIds.body_title), body.title, 0, 2)
            r0.l4(findViewById<ZTextView>(ViewIds.body_subtitle), body.subtitle, 0, 2)
            findViewById<ZButton>(ViewIds.button).updateVisibilityStatic(
                (body.button))

            // A listener is attached only when the button has a click action; otherwise any
            // earlier listener is cleared.
            body.button?.clickAction?.let { clickAction ->
                findViewById<ZButton>(ViewIds.button).setOnClickListener(
                    GoldRefundInfoSnippetView.ActionClickListener(
                        clickAction,
                        body,
                        this
                    )
                )
            } ?: findViewById<ZButton>(ViewIds.button).setOnClickListener(null)
        } ?: run {
            // With no body, all four body views are hidden, the button included.
            findViewById<ZTextView>(ViewIds.body_pretitle).visibility = View.GONE
            findViewById<ZTextView>(ViewIds.body_title).visibility = View.GONE
            findViewById<ZTextView>(ViewIds.body_subtitle).visibility = View.GONE
            findViewById<ZButton>(ViewIds.button).visibility = View.GONE
        }

        // Applied to this view, so the card gets the rounded, stroked background.
        r0.e4(
            this,
            bgColor,
            cornerRadius,
            strokeColor,
            strokeWidth,
            null,
            null,
            96
        )

    }
}
