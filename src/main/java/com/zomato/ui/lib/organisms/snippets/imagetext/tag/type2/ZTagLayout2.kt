/*
 * Renders one ZTagLayoutItemDataType2 as a tappable tag inflated from layout_text_tag_type2_item.
 * The init block sets the radius, stroke width, padding, scale animator and click listener once.
 * setData then binds the image, title, subtitle and a rounded, bordered background for each item
 * it receives. A click passes the optional TagLayoutInteraction the item that setData last stored,
 * so a click before the first setData passes null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class ZTagLayout2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TagLayoutInteraction? = null) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZTagLayoutItemDataType2?> {

    val radius: Float
    val strokeWidth: Int
    /**
     * Stored only for the click listener; it stays null until setData runs.
     */
    private var itemData: ZTagLayoutItemDataType2? = null

    init {
        inflate(context, LayoutIds.layout_text_tag_type2_item, this)
        val radiusInt = resources.getDimensionPixelOffset(Dimen.corner_radius_base)
        radius = radiusInt.toFloat()
        strokeWidth = r0.e1(context, Dimen.border_stroke_width)
        // Padding on every side reuses the corner-radius dimension, so the inset matches the curve
        // of the corners.
        val padding = resources.getDimensionPixelOffset(Dimen.corner_radius_base)
        val padding2 = padding
        val padding1 = padding
        setPadding(padding, padding1, padding2, padding)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)

        setOnClickListener {
            interaction?.onTagLayoutType2Clicked(itemData)
        }
    }

    override fun setData(data: ZTagLayoutItemDataType2?) {
        itemData = data
        r0.M3(findViewById<ImageView>(ResourceIds.leftImage), data?.imageData)
        r0.l4(findViewById<ZTextView>(ResourceIds.title), data?.titleData, 0, 2)
        r0.l4(findViewById<ZTextView>(ResourceIds.subtitle), data?.subtitleData, 0, 2)

        // Missing colours fall back to the theme's windowBackground for the fill and to
        // sushi_grey_300 for the border, so even a null item is drawn with a border.
        val bgColor = data?.bgColorData?.getColor(context) ?: r0.V0(context, android.R.attr.windowBackground)
        val borderColor = data?.borderColorData?.getColor(context) ?: resources.getColor(ColorRes.sushi_grey_300)
        r0.b4(this,
            bgColor,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            borderColor,
            strokeWidth)
    }

    interface TagLayoutInteraction {
        fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?)
    }
}
