/*
 * Draws a rounded card with an optional image, a title and an icon glyph. The layout is inflated
 * once in init, and setData redraws the views from an ImageTextSnippetDataType40 on each call.
 * Clicks on root_view send the currently stored item to the ItemClickListener. The background is
 * chosen in order: a bg_color fill, then the outlined white default, then no background at all.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.util.getColorFromData
import common.ui.view.utils.kotlin.extensions.setData
import app.ui.util.setImageData
import common.ui.view.utils.kotlin.extensions.setViewBackground
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_40.view.*
import sushi.ui.kit.core.R
import app.rv.anim.DataBindable

class ZImageTextSnippetType40 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ItemClickListener? = null
) : ConstraintLayout(
    ctx,
    attrs,
    defStyleAttr
), DataBindable<ImageTextSnippetDataType40> {

    /**
     * Holds the last value passed to setData, including null. The click handler reads it at click
     * time, so after setData(null) clicks do nothing.
     */
    var data: ImageTextSnippetDataType40? = null
        private set

    init {
        View.inflate(
            context,
            R.layout.layout_image_text_snippet_type_40,
            this
        )

        // The animator resource is loaded as a state-list animator, so it runs on this view's
        // state changes, such as being pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )

        // Does nothing when no item is stored or no listener was passed to the constructor.
        root_view.setOnClickListener {
            data?.let { interaction?.onType40ItemClicked(it) }
        }
    }

    override fun setData(data: ImageTextSnippetDataType40?) {
        // This is stored before the null check, so setData(null) still clears the item sent on
        // click, while the views keep their previous content.
        this.data = data
        data ?: return

        //Image
        data.imageData?.let { imageDataNotNull ->
            image.setImageData(imageDataNotNull)
            // GONE rather than INVISIBLE, so a card without an image takes up no space for it.
            image.visibility = View.VISIBLE
        } ?: run { image.visibility = View.GONE }

        // snippet background
        when {
            // bg_color wins over is_outlined, and one color serves as both fill and stroke. If
            // getColorFromData yields null, the fill falls back to white and the stroke to
            // grey_300. The eight equal values round all four corners on both axes by
            // sushi_spacing_mini.
            data.snippetBgColorData != null -> {
                val btnRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                val btnBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
                root_view.setViewBackground(
                    color = context.getColorFromData(data.snippetBgColorData) ?: ContextCompat.getColor(getContext(), R.color.sushi_white),
                    btnRadius = floatArrayOf(
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius
                    ),
                    strokeColor = context.getColorFromData(data.snippetBgColorData) ?: ContextCompat.getColor(getContext(), R.color.sushi_grey_300),
                    clickedStrokeColor = ContextCompat.getColor(getContext(), R.color.stepper_feedback),
                    btnBorderWidth = btnBorderWidth
                )
            }

            // Reached only when bg_color is null. Both null and true match here, giving a white
            // fill with a grey_300 stroke.
            data.isBackgroundOutlined != false  -> {
                val btnRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                val btnBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
                root_view.setViewBackground(
                    color = ContextCompat.getColor(getContext(), R.color.sushi_white),
                    btnRadius = floatArrayOf(
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius,
                        btnRadius
                    ),
                    strokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300),
                    clickedStrokeColor = ContextCompat.getColor(getContext(), R.color.stepper_feedback),
                    btnBorderWidth = btnBorderWidth
                )
            }

            else -> {
                // Clears both this layout's background and root_view's background, so nothing set
                // by an earlier setData call stays visible.
                background = null
                root_view.background = null
            }
        }

        title.setData(data.titleData)

        // The icon is drawn as text from its code, so a missing iconData leaves the icon empty.
        icon.text = data.iconData?.code
    }

    /**
     * The parameter is nullable, but the click handler in init only calls this method with a
     * non-null item.
     */
    interface ItemClickListener {
        fun onType40ItemClicked(item: ImageTextSnippetDataType40?)
    }

}
