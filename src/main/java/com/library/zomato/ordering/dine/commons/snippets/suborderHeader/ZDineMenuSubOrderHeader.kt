/*
 * Shows a horizontal header row for a ZDineMenuSubOrderHeaderData, with a background color, an
 * optional expand icon, a bordered image, a pre-title, a title, five subtitles and a tag. setData
 * stores the data and runs the icon and image setup helpers. It fills the text views and snaps the
 * icon to its rotation with no animation. A click reads the stored data, reports the state from
 * before the toggle to Interaction, flips isExpanded and animates the icon. Until setData has run,
 * clicks do nothing. Child views come from findCachedView, which keeps findViewById results in a
 * lazily created map.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderHeader

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.getColorFromData
import app.extensions.getSafely
import app.core.ui.utils.view.extensions.setImageData
import app.core.ui.utils.view.extensions.setRoundedBackground
import app.ui.util.setTextData
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import java.util.HashMap

class ZDineMenuSubOrderHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null,
) : LinearLayout(context, attributeSet, defStyle), DataBindable<ZDineMenuSubOrderHeaderData> {

    /**
     * Created on the first findCachedView call and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var data: ZDineMenuSubOrderHeaderData? = null

    /**
     * The icon turns 90 degrees when expanded and rests at 0 when collapsed.
     */
    private val expandedRotation: Float = 90f
    private val animationDuration: Long = 200L

    private val defaultBorderColor = resources.getColor(ColorRes.sushi_grey_300)
    private val defaultBorderWidth = resources.getDimensionPixelOffset(DimenRes.sushi_spacing_nano)
    /**
     * Only used as the corner radius of the image container's rounded background.
     */
    private val defaultMargin = resources.getDimensionPixelOffset(DimenRes.size_34).toFloat()

    init {
        inflate(context, LayoutIds.layout_dine_menu_suborder_header, this)
        orientation = HORIZONTAL
        // Default padding uses page-side spacing on start, end and bottom, and macro spacing on
        // top. setData replaces it when layoutConfigData is present.
        setPadding(
            ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_page_side),
            ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_macro),
            ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_page_side),
            ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_page_side),
        )

        setOnClickListener {
            data?.let { data ->
                interaction?.onInteraction(data, -1, data.isExpanded)

                // Changes the shared data object itself, so a later setData with the same object
                // restores the new state.
                data.isExpanded = !data.isExpanded

                // animate expand icon
                animateExpandIcon(isExpanded = data.isExpanded, instant = false)
            }
        }
    }

    private fun setupExpandIcon(data: ZDineMenuSubOrderHeaderData) {
        val expandIcon = data.expandIcon
        // A blank icon string hides the icon and makes the whole row unclickable, so only rows
        // with an icon can toggle.
        val showExpandIcon = expandIcon.icon.isNotBlank()

        if (showExpandIcon) {
            findCachedView<TextView>(ViewIds.expandIcon).text = data.expandIcon.icon
            findCachedView<ZIconFontTextView>(ViewIds.expandIcon).setTextColor(
                data.expandIcon.getColor(context),
            )
            findCachedView<TextView>(ViewIds.expandIcon).visibility = View.VISIBLE

            val outValue = TypedValue()
            // Resolves the theme's selectable background as a resource id, giving the clickable
            // row touch feedback.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

            isClickable = true
            setBackgroundResource(outValue.resourceId)
        } else {
            isClickable = false
            background = null
            findCachedView<TextView>(ViewIds.expandIcon).visibility = View.GONE
        }
    }

    private fun setupImageContainer(data: ZDineMenuSubOrderHeaderData) {
        findCachedView<ZRoundedImageView>(ViewIds.image).setImageData(data.image)
        // imageContainerSize is a dimension resource id. The square container falls back to
        // size_32 when it is null.
        val imageSize = resources.getDimensionPixelOffset(data.imageContainerSize ?: DimenRes.size_32)
        findCachedView<FrameLayout?>(ViewIds.imageContainer)?.apply {
            layoutParams?.let { layoutParams ->
                layoutParams.height = imageSize
                layoutParams.width = imageSize
                findCachedView<FrameLayout>(ViewIds.imageContainer).layoutParams = layoutParams
            }
        }
        // Copies the image's visibility, read after setImageData has run, so the container matches
        // the image.
        findCachedView<FrameLayout>(ViewIds.imageContainer).visibility = findCachedView<ImageView>(ViewIds.image).visibility

        // Takes the first border color. If the border or the list is missing, defaultBorderColor
        // is used instead.
        val borderColor = data.image?.border?.colors?.getSafely(0)
        val borderColorInt = context.getColorFromData(borderColor) ?: defaultBorderColor
        // toInt truncates, so a width of 1.6 becomes 1 pixel.
        val borderWidth = data.image?.border?.width?.toInt() ?: defaultBorderWidth

        // The same color is used for the fill and the border.
        findCachedView<FrameLayout>(ViewIds.imageContainer).setRoundedBackground(
            backgroundColor = borderColorInt,
            cornerRadius = defaultMargin,
            borderColor = borderColorInt,
            borderWidth = borderWidth,
        )
    }

    /**
     * An instant call sets the rotation directly. Otherwise the rotation runs as a 200 ms view
     * animation.
     */
    fun animateExpandIcon(isExpanded: Boolean, instant: Boolean) {
        val expandIconRotation = if (isExpanded) expandedRotation else 0f

        if (instant) {
            findCachedView<TextView>(ViewIds.expandIcon).rotation = expandIconRotation
        } else {
            findCachedView<ZIconFontTextView>(ViewIds.expandIcon).animate()
                .rotation(expandIconRotation)
                .setDuration(animationDuration)
                .start()
        }
    }

    override fun setData(data: ZDineMenuSubOrderHeaderData?) {
        // A null leaves the previous binding and the view unchanged.
        if (data == null) return
        this.data = data

        val bgColor = data.bgColor
        if (bgColor != null) {
            setBackgroundColor(bgColor.getColor(context))
        } else {
            setBackgroundColor(resources.getColor(ColorRes.sushi_white))
        }

        setupExpandIcon(data)
        setupImageContainer(data)

        findCachedView<ZTextView>(ViewIds.preTitle).setTextData(data.preTitle)
        findCachedView<ZTextView>(ViewIds.title).setTextData(data.title)
        findCachedView<ZTextView>(ViewIds.subtitle).setTextData(data.subtitle)
        findCachedView<ZTextView>(ViewIds.subtitle1).setTextData(data.subtitle1)
        findCachedView<ZTextView>(ViewIds.subtitle2).setTextData(data.subtitle2)
        findCachedView<ZTextView>(ViewIds.subtitle3).setTextData(data.subtitle3)
        findCachedView<ZTextView>(ViewIds.subtitle4).setTextData(data.subtitle4)
        findCachedView<ZTag>(ViewIds.tag).setZTagDataWithVisibility(data.tag)

        // Instant, so binding a view never plays the rotation animation.
        animateExpandIcon(isExpanded = data.isExpanded, instant = true)

        val layoutConfigData = data.layoutConfigData
        // Without layoutConfigData, the padding stays as it was, either the default or the value
        // from an earlier setData.
        layoutConfigData?.let {
            setPadding(
                ResourceUtils.getDimensionPixelOffset2(it.paddingStart),
                ResourceUtils.getDimensionPixelOffset2(it.paddingTop),
                ResourceUtils.getDimensionPixelOffset2(it.paddingEnd),
                ResourceUtils.getDimensionPixelOffset2(it.paddingBottom),
            )
        }
    }

    // Looks up a child view by id once and keeps it for later calls
    fun <T : View?> findCachedView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A missing key and a stored null both lead to a new findViewById lookup.
        var cachedView = viewCache!![viewId]

        if (cachedView == null) {
            cachedView = findViewById(viewId)
            viewCache!![viewId] = cachedView
        }

        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return cachedView as T
    }

    interface Interaction {
        /**
         * This class always passes -1 as the position.
         */
        fun onInteraction(data: ZDineMenuSubOrderHeaderData?, position: Int, isExpanded: Boolean)
    }
}
