/*
 * Binds a TagLayoutDataType4 into a view inflated from a tag layout. The view holds a FlowLayout
 * in which each tag becomes a small horizontal row with an optional icon and an optional title.
 * setData first resets the flow layout's background, then hides this whole view. It returns early
 * when there is nothing to show. Otherwise it applies the gaps, clears the old children and
 * rebuilds one child per item. Every step goes through a FlowLayout cast, so if the found view has
 * another type, only the visibility changes take effect.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.AnimatorResources
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.FlowLayout
import d.k.d.j.e.k.r0

class ZTagLayout4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<TagLayoutDataType4> {

    init {
        inflate(context, LayoutIds.layout_text_tag_type1, this)
        // A state-list animator loaded from resources is attached to the whole view, so the scale
        // animation plays on state changes such as presses.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, AnimatorResources.scale_animator)
    }

    /**
     * The background is cleared and then recoloured before the null check, so a null type still
     * leaves the flow layout with no background.
     */
    override fun setData(type: TagLayoutDataType4?) {
        val flexboxLayout = findViewById<View>(ResourceIds.trending_search_flexboxlayout)
        (flexboxLayout as? FlowLayout)?.background = null
        (flexboxLayout as? FlowLayout)?.run {
            val color = r0.W0(context, type?.bgColor)
            if (color != null) {
                setBackgroundColor(color)
            }
        }

        val tagsContainer: FrameLayout? = this
        // The view starts hidden, so a null or empty tag list leaves it gone.
        tagsContainer?.visibility = GONE
        if (type == null) {
            return
        }

        val data = type.data
        // Returning here comes before removeAllViews, so tags from an earlier bind stay attached
        // as children but are not visible.
        if (data.isNullOrEmpty()) return
        tagsContainer?.visibility = VISIBLE
        // A gap is only set when it is non-null, so a null gap keeps whatever value the flow
        // layout had from a previous bind.
        type.horizontalSpacing?.let { spacing ->
            (flexboxLayout as? FlowLayout)?.setHorizontalSpacing(r0.e1(context, spacing))
        }

        type.verticalSpacing?.let { spacing ->
            (flexboxLayout as? FlowLayout)?.setVerticalSpacing(r0.e1(context, spacing))
        }

        (flexboxLayout as? FlowLayout)?.removeAllViews()

        // One row per tag: an optional icon followed by the optional title.
        for (item in data) {
            (flexboxLayout as? FlowLayout)?.let { layout ->
                val titleData = item.titleData
                val imageData = item.imageData
                val betweenSpacing = item.betweenSpacing
                // The default orientation is horizontal, so the icon and title sit side by side.
                // The row wraps its content and is centred vertically.
                val customLayout = LinearLayout(context).apply {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.gravity = Gravity.CENTER_VERTICAL
                    setLayoutParams(params)
                }

                imageData?.run {
                    val imageView = ZRoundedImageView(context).apply {
                        // The icon is a fixed square, with Dimen.size_20 used for both its width
                        // and height.
                        layoutParams = LinearLayout.LayoutParams(
                            r0.e1(context, Dimen.size_20),
                            r0.e1(context, Dimen.size_20))
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                    r0.J3(imageView, imageData, null, null, false, 14)
                    customLayout.addView(imageView)
                }

                titleData?.run {
                    val textView = ZTextView(context).apply {
                        r0.l4(this, ZTextData.create(12, titleData), 0, 2)
                        // Only the left padding is set, taken from betweenSpacing as a dimension
                        // resource id, and it falls back to dimen_0 when that id is null. It acts
                        // as the gap after the icon, but it still applies when there is no icon.
                        setPadding(
                            resources.getDimensionPixelOffset(betweenSpacing ?: Dimen.dimen_0),
                            resources.getDimensionPixelOffset(Dimen.dimen_0),
                            resources.getDimensionPixelOffset(Dimen.dimen_0),
                            resources.getDimensionPixelOffset(Dimen.dimen_0)
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                            .apply {
                                gravity = android.view.Gravity.CENTER
                            }
                    }
                    customLayout.addView(textView)
                }


                // Each tag item adds exactly one child to the flow layout, in list order.
                layout.addView(customLayout)
            }
        }
    }
}
