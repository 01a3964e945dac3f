/*
 * Shows one dine user as a tappable tile with a bordered image, a title, a subtitle and a tick
 * that marks selection. The init block inflates the layout and installs the click handler once.
 * setData then binds an item, and both the handler and updateSelectedTick read that stored item.
 * Every view lookup goes through findCachedView, so findViewById runs for an id only until it
 * returns a non-null view.
 */
package com.library.zomato.ordering.dine.commons.snippets.userItemView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.library.zomato.ordering.R
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0

class ZDineUserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ZDineUserItem> {

    companion object

    private val selectedAlpha: Float = 1f
    private val disabledAlpha: Float = 0.3f
    /**
     * Set once in init from the size_34 dimension, then reused in setData for the border call on
     * the image container.
     */
    private val tickSize: Float

    interface Interaction {
        fun onAction(clickAction: ActionItemData?, data: ZDineUserItem?)
    }

    private var item: ZDineUserItem? = null

    override fun setData(data: ZDineUserItem?) {
        // A null item is ignored, so the view keeps showing, and acting on, the previously bound
        // item.
        if (data != null) {
            item = data
            // containerSize is used as a dimension resource id, not as pixels; without it the
            // size_48 dimension applies, and the container is made square at that size.
            val imageSize = resources.getDimensionPixelOffset(data.containerSize?.toInt() ?: R.dimen.size_48)
            (findCachedView(R.id.userItemImageContainer) as? FrameLayout)?.apply {
                layoutParams?.apply {
                    width = imageSize
                    height = imageSize
                }?.let {
                    // Assigning the params back makes the container re-measure at the new size;
                    // changing the fields alone would not request a layout.
                    layoutParams = it
                }
            }
            r0.M3(findCachedView(R.id.userItemImage) as ZRoundedImageView?, data.image)

            val colors = data.image?.border?.colors?.let {
                r0.I1(it, 0)
            }
            val colorFromData = r0.W0(context, colors)
            // Falls back to the grey_300 colour when the border yields no usable colour.
            val colorToSet = colorFromData ?: resources.getColor(R.color.sushi_grey_300)
            val width = data.image?.border?.width
            // A given border width is truncated to whole pixels, so 2.7 becomes 2; without one,
            // the nano spacing dimension is used.
            val widthToSet = width?.toInt() ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            (findCachedView(R.id.userItemImageContainer) as FrameLayout).apply {
                r0.e4(this, colorToSet, tickSize, colorToSet, widthToSet)
            }

            r0.l4(findCachedView(R.id.userItemTitle) as ZTextView?, data.title)
            r0.l4(findCachedView(R.id.userItemSubtitle) as ZTextView?, data.subtitle)

            updateSelectedTick()

            // Disabled items stay clickable but are drawn at 30% opacity.
            alpha = if (data.isEnabled) {
                selectedAlpha
            } else {
                disabledAlpha
            }
        }
    }

    fun updateSelectedTick() {
        (findCachedView(R.id.selectedTick) as ZIconFontTextView).visibility = if (item?.isSelected == true) VISIBLE else GONE
    }

    // Caches view lookups by id
    private var viewCache : HashMap<Int, View?>? = null
    fun findCachedView(resId:Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null counts as a miss for the elvis operator, so an id with no view is searched
        // again on every call.
        return viewCache!![resId] ?: findViewById<View>(resId).also {
            viewCache!![resId] = it
        }
    }

    /**
     * Runs after the property initializers above, so viewCache and item already hold null when the
     * tick is looked up here.
     */
    init {
        inflate(context, R.layout.layout_dine_user_item, this)
        orientation = VERTICAL
        val tickColor = resources.getColor(R.color.color_black_alpha_forty_four)
        tickSize = resources.getDimensionPixelOffset(R.dimen.size_34).toFloat()

        val selectedTick = findCachedView(R.id.selectedTick) as ZIconFontTextView
        r0.c4(selectedTick, tickColor, tickSize)

        setOnClickListener {
            item?.let {
                // A disabled item does not toggle; its click action is only reported to the
                // listener.
                if (!it.isEnabled) {
                    interaction?.onAction(item?.clickAction, item)
                    return@setOnClickListener
                }
            }
            // For enabled items, disableClick stops both toggling and reporting. With no item
            // bound this check passes, the tick is hidden and onAction receives two nulls.
            if (item?.disableClick ?: false) { return@setOnClickListener }
            // Selection is stored on the item object itself, so anyone holding the same item sees
            // the flipped value.
            item?.isSelected = !(item?.isSelected?:false)
            updateSelectedTick()
            interaction?.onAction(item?.clickAction, item)
        }

    }
}
