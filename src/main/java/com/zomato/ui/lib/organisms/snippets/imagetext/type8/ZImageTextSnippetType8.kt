/*
 * A vertical card view that shows an image at a fixed aspect ratio, a title, a subtitle, an
 * optional text line, an optional left tag and an optional bottom rating row, and reports clicks
 * to an interaction callback. The constructor inflates the layout and sets up the image and press
 * animation. `setData` then binds each part of an `ImageTextSnippetDataType8`. Where a part is
 * absent, it resets the view to a default, so a reused view does not keep old content. The bound
 * data is stored last, and the click listener reads it when a click happens.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.utils.ViewUtils
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.DrawableRes
import app.LayoutIds
import app.snippets.imagetext8.ImageTextType8Interaction
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_8.view.*

class ZImageTextSnippetType8 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextType8Interaction? = null
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<ImageTextSnippetDataType8> {

    // The click listener reads this property when the click happens, so a callback set after
    // construction is still used.
    var interaction: ImageTextType8Interaction? = null

    // The click listener reads this instead of capturing the argument, so a click always reports
    // the most recent binding.
    private var data: ImageTextSnippetDataType8? = null

    // The layout must be inflated before `imageContainer` is touched, because the synthetic lookup
    // finds it among the inflated children. Turning off child clipping lets the tag, shifted left,
    // draw past this view's edge.
    init {
        this.interaction = interaction

        orientation = VERTICAL
        View.inflate(context, LayoutIds.layout_image_text_snippet_type_8, this)
        imageContainer.aspectRatio = IMAGE_ASPECT_RATIO
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        clipChildren = false
    }

    override fun setData(data: ImageTextSnippetDataType8?) {
        // A null argument leaves the previous binding and the stored data unchanged.
        if (data == null) return

        data.layoutConfigData?.run {
            ViewUtils.setLayoutMargins(this@ZImageTextSnippetType8, marginStart, end = marginEnd)
        }

        // `View.foreground` needs API 23. The gradient is set only when rating data exists and is
        // cleared otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (data.ratingData != null) {
                imageContainer.foreground = context.getDrawable(DrawableRes.gradient_bottom_right_drawable)
            } else {
                imageContainer.foreground = null
            }
        }

        ViewUtils.loadImage(imageContainer, data.imageData)

        ViewUtils.setTextData(titleTextView, ZTextData.create(35, data.titleData))

        // The font's size type picks the text size dimension. A missing font, or one that maps to
        // 15, falls back to `sushi_textsize_050`.
        data.titleData?.font?.let { ViewUtils.getTextSizeFromFont(it) }?.takeIf { it != TEXT_TYPE_15 }?.let {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelSize(context, ZTextView.getTextSizeRes(it)).toFloat())
        } ?: run {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelSize(context, Dimen.sushi_textsize_050).toFloat())
        }

        // Missing values reset to a letter spacing of 0 and one line.
        titleTextView.letterSpacing = data.titleData?.letterSpacing ?: 0f

        titleTextView.maxLines = data.titleData?.maxLines ?: 1

        // A null or empty alignment falls back to `START`.
        data.titleData?.alignment?.takeIf { it.isNotEmpty() }?.let {
            titleTextView.gravity = ViewUtils.getGravityFromAlignment(it)
        } ?: run {
            titleTextView.gravity = Gravity.START
        }

        ViewUtils.setTextData(subtitleTextView, ZTextData.create(
                22,
                data.subtitleData,
                textColor = android.R.attr.textColorSecondary
        ))

        subtitleTextView.maxLines = data.subtitleData?.maxLines ?: 1

        ViewUtils.setTextData(optionalTextView, ZTextData.create(
                22,
                data.optionalTextData,
                textColor = android.R.attr.textColorSecondary
        ))

        optionalTextView.maxLines = data.optionalTextData?.maxLines ?: 1

        // The tag shows only with non-empty text. While visible it is pulled left by
        // `sushi_spacing_mini`, and the shift is reset to 0 when hidden.
        data.leftTagData?.takeIf { !it.text.isNullOrEmpty() }?.let {
            tag_layout.translationX = -resources.getDimensionPixelSize(Dimen.sushi_spacing_mini).toFloat()
            tag_layout?.visibility = View.VISIBLE
            image_tag_text?.text = it.text
        } ?: run {
            tag_layout.translationX = 0f
            tag_layout?.visibility = View.GONE
        }

        data.ratingBottomData?.let {
            ratingSnippet?.visibility = View.VISIBLE
            ratingSnippet?.bindRatingData(it)
        } ?: run {
            ratingSnippet?.visibility = View.GONE
        }

        // A `bgColor` that cannot be resolved gives a transparent background. No `bgColor` at all
        // gives `z_color_background`.
        if (data.bgColor != null) {
            setBackgroundColor(ViewUtils.getColorFromData(imageContainer.context, data.bgColor)
                ?: ContextCompat.getColor(imageContainer.context, ColorRes.color_transparent))
        } else {
            val v = imageContainer
            setBackgroundColor(ContextCompat.getColor(v.context, ColorRes.z_color_background))
        }

        // With no click action, clicking is disabled instead of a listener being set.
        if (data.clickAction != null) {
            setOnClickListener { this.data?.let { interaction?.onImageTextType8Click(it) } }
        } else {
            isClickable = false
        }

        // The data is stored after all views are bound, and later clicks report it.
        this.data = data
    }

    companion object {
        /**
         * Applied to the image container during construction.
         */
        const val IMAGE_ASPECT_RATIO = 1.15f
        private const val TEXT_TYPE_15 = 15
    }
}
