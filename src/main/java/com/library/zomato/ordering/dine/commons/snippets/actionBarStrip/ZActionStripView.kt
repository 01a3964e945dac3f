/*
 * Shows a horizontal strip of equal-width image-text items inside a blur container, with an
 * optional rounded, bordered background. Each setData call sets visibility, corner radius, blur
 * and background, then either rebinds the existing item views or rebuilds them when the item count
 * changes. Blur setup needs the window's content root, so it runs at most once per instance,
 * tracked by blurAttached, and is retried from onAttachedToWindow if the root was missing during
 * binding. Item clicks go to the optional Interaction together with the data that is currently
 * bound.
 */
package com.library.zomato.ordering.dine.commons.snippets.actionBarStrip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7

import app.ColorRes
import app.Dimen
import app.rv.anim.DataBindable
import app.shared.common.view.ext.helpers.setBackgroundWithBorder
import app.shared.common.view.ext.helpers.setMargins

import app.order.sdk.base.dine.commons.snippets.outline.RoundedOutlineProvider

import eightbitlab.com.blurview.BlurView

import eightbitlab.com.blurview.RenderScriptBlur as j

class ZActionStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ZActionBarStripData> {

    interface Interaction {
        fun onItemClick(
            position: Int,
            item: ActionItemData?,
            type7Data: ZV2ImageTextSnippetDataType7,
            data: ZActionBarStripData?
        )
    }

    // Blur radius applied to the content behind the strip
    private val cornerRadius = 12f
    private val blurView = BlurView(context)
    val itemContainer = LinearLayout(context)
    /**
     * The JVM setter name is changed because the default setter name, setData, would clash with
     * the overridden setData method below.
     */
    @set:JvmName("setBoundData") var data: ZActionBarStripData? = null
    private var roundedRadius = 0f
    private var smallSpacing = 0f

    /**
     * Becomes true only after setupWith has run, so the blur is wired to the content root once
     * rather than on every bind.
     */
    private var blurAttached = false

    init {
        blurView.isFocusable = true
        blurView.isClickable = true
        blurView.setOverlayColor(context.resources.getColor(ColorRes.blur_view_background))
        itemContainer.orientation = LinearLayout.HORIZONTAL

        roundedRadius = resources.getDimensionPixelOffset(Dimen.sushi_corner_radius_huge).toFloat()
        smallSpacing = resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto).toFloat()
        blurView.addView(itemContainer)
        addView(blurView)
    }

    /**
     * Position and item are fixed when the listener is bound, but data is read when the click
     * happens, so the callback gets the strip data bound at that moment.
     */
    inner class ItemClickListener(
        private val position: Int,
        private val item: ZV2ImageTextSnippetDataType7
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            interaction?.onItemClick(position, item.actionItemData, item, data)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = data
        // Before the view is attached, rootView may not contain the content root, so a bind that
        // wanted blur is replayed here once a window exists.
        if (current?.blurBackground == true && !blurAttached) {
            setData(current)
        }
    }

    private fun bindClickListener(
        position: Int,
        view: ZV2ImageTextSnippetType7,
        item: ZV2ImageTextSnippetDataType7
    ) {
        view.setData(item)
        view.setOnClickListener(ItemClickListener(position, item))
    }

    override fun setData(data: ZActionBarStripData?) {
        // Visibility is set before the null check, so null data or an empty item list hides the
        // strip; null data also leaves the previously stored data untouched.
        visibility = if (data?.items?.isNotEmpty() == true) VISIBLE else GONE
        data ?: return
        this.data = data
        // A rounded background uses the huge corner radius, and any other value uses the femto
        // spacing as a small radius; all eight array entries get that same value.
        val radius = if (data.roundedBackground == true) roundedRadius else smallSpacing
        val radiusArray = FloatArray(8) { radius }
        blurView.outlineProvider = RoundedOutlineProvider(radius)
        val transparentColor = context.resources.getColor(ColorRes.color_transparent)
        var backgroundColor = data.bgColor?.getColor(context)
        val borderColorData = data.borderColor
        // With no border colour, the border uses the background colour, so it blends into the
        // fill.
        val borderColor = if (borderColorData != null) borderColorData.getColor(context) else backgroundColor

        val strokeWidth =
            context.resources.getDimensionPixelOffset(data.borderWidth ?: Dimen.border_stroke_width)

        if (data.blurBackground == true) {
            blurView.setBlurEnabled(true)
            if (!blurAttached) {
                // If there is no content root, setup is skipped and retried when the view is
                // attached to a window or bound again.
                val contentView: ViewGroup? = rootView.findViewById(android.R.id.content)
                if (contentView != null) {
                    blurAttached = true
                    blurView.setupWith(contentView)
                        .setBlurAlgorithm(j(context.applicationContext))
                        .setBlurRadius(cornerRadius)
                        .setBlurAutoUpdate(false)
                }
            }
            // A blurred strip gets a transparent fill so the blur shows through, while the border
            // colour chosen above is still drawn.
            backgroundColor = transparentColor
        } else {
            blurView.setBlurEnabled(false)
        }
        if (backgroundColor != null) {
            itemContainer.setBackgroundWithBorder(
                backgroundColor,
                radiusArray,
                borderColor ?: backgroundColor,
                strokeWidth
            )
        } else {
            // This branch is reached only without blur and with no bgColor.
            itemContainer.background = null
        }

        // Views are reused only when the counts match: 3 children and 3 items rebinds in place,
        // while 2 children and 3 items clears and rebuilds. Children of any other type are
        // skipped.
        if (itemContainer.childCount == (data.items?.size ?: 0)) {
            data.items?.forEachIndexed { index, item ->
                val view = itemContainer.getChildAt(index)
                if (view is ZV2ImageTextSnippetType7) {
                    bindClickListener(index, view, item)
                }
            }
        } else {
            itemContainer.removeAllViews()
            data.items?.forEachIndexed { index, item ->
                val view = ZV2ImageTextSnippetType7(
                    context = context, cornerRadiusDimen = Dimen.sushi_corner_radius
                )
                // A zero width with weight 1 splits the row evenly, so three items each take a
                // third of the width.
                view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                view.setMargins(
                    leftSide = Dimen.sushi_spacing_page_side,
                    rightSide = Dimen.sushi_spacing_page_side,
                    topSide = Dimen.sushi_spacing_macro,
                    bottomSide = Dimen.sushi_spacing_macro
                )
                view.setPadding(
                    view.resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano),
                    view.resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro),
                    view.resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano),
                    view.resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro)
                )
                bindClickListener(index, view, item)
                itemContainer.addView(view)
            }
        }
    }
}
