/*
 * Shows one image-and-text card with a main image, a small left icon, title, subtitles, a
 * struck-through text line, a rating, top and bottom tags and a stepper. The init block inflates
 * the layout and sets the card's look and click handling once. setData then fills every view from
 * an ImageTextSnippetDataType29 and keeps that object in snippetData. The card click and the
 * stepper's add button both pass this stored value to the ItemClickListener, so a click before the
 * first non-null setData reports null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import app.ui.util.getDimensionPixelSize
import app.base.view.util.ext.common.setBackgroundColors
import app.core.ui.utils.view.extensions.setImageData
import app.base.view.util.ext.common.setRadius
import app.util.setText
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.rv.anim.DataBindable

import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper

import kotlinx.android.synthetic.main.layout_image_text_snippet_type_29.view.*

class ZImageTextSnippetType29 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: ItemClickListener? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType29> {

    // Written only by setData when its argument is non-null. The click callbacks read it when the
    // click happens, not when they were set up.
    private var snippetData: ImageTextSnippetDataType29? = null

    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_29, this)
        run {
            setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_white))
            radius =
                context.getDimensionPixelSize(Dimen.corner_radius_base).toFloat()
            // View elevation is in pixels, not dp, so this shadow depth does not scale with screen
            // density.
            elevation = 4f
            // With clipping turned off, tag_layout can draw outside the card's bounds after it is
            // shifted left below.
            clipChildren = false
            clipToPadding = false
            clipToOutline = false
            // Uses the same corner dimension as the card radius, so the image corners match the
            // card corners.
            imageContainer.setRadius(context.getDimensionPixelSize(Dimen.corner_radius_base))
            setOnClickListener { listener?.onType29ItemClicked(snippetData) }
            // The ?. call skips this setup when the layout has no stepper view. Only the add
            // button reports a click; remove and max-count do nothing.
            stepper?.setStepperInterface(object : ZStepper.StepperListener {
                override fun onAddClicked() {
                    listener?.onType29ItemClicked(snippetData)
                }

                override fun onRemoveClicked() {

                }

                override fun onMaxCountReached() {

                }
            })
            val tagRadii = context.getDimensionPixelSize(Dimen.sushi_spacing_micro).toFloat()
            // tagRadii is the micro spacing as a float. It fills the middle four of the eight
            // radius entries, and the first two and last two stay zero.
            image_tag_text.setBackgroundColors(
                pressedColor = ContextCompat.getColor(context, ColorRes.tag_background_transparency),
                radii = floatArrayOf(0f, 0f, tagRadii, tagRadii, tagRadii, tagRadii, 0f, 0f),
                strokeColor = ContextCompat.getColor(context, ColorRes.tag_background_transparency),
                strokeWidth = context.getDimensionPixelSize(Dimen.sushi_spacing_femto)
            )
            tag_layout.translationX = -resources.getDimensionPixelSize(Dimen.sushi_spacing_mini).toFloat()
            imageContainer.aspectRatio = 1.52f
        }
    }

    override fun setData(t: ImageTextSnippetDataType29?) {
        // A null argument changes nothing: the earlier data and every view's state stay as they
        // were.
        if (t != null) {
            snippetData = t
            imageIcon.setImageData(
                ZImageData.fromImageData(
                    snippetData?.leftImageData,
                    colorResId = ColorRes.color_transparent
                )
            )
            imageContainer.setImageData(
                ZImageData.fromImageData(
                    snippetData?.imageData,
                    colorResId = ColorRes.color_transparent
                )
            )
            title.setText(
                ZTextData.create(24, snippetData?.titleData, textColorResId = ColorRes.sushi_black)
            )
            subtitle.setText(
                ZTextData.create(22, snippetData?.subtitleData, textColorResId = ColorRes.sushi_grey_500)
            )
            // View and field numbers are offset by one here: subtitle4 shows subtitle3Data, and
            // subtitle3 shows subtitle2Data.
            subtitle4.setText(
                ZTextData.create(23, snippetData?.subtitle3Data, textColorResId = ColorRes.sushi_black)
            )
            // A null subtitle2Data, or one with blank or null text, hides the view.
            if (snippetData?.subtitle2Data == null) {
                subtitle3.visibility = View.GONE
            } else {
                // The view is hidden first so that a subtitle2Data with null or blank text stays
                // hidden. The block below shows it only for non-blank text.
                subtitle3.visibility = View.GONE
                snippetData?.subtitle2Data?.text?.takeIf { it.isNotBlank() }?.let { text ->
                    subtitle3.visibility = View.VISIBLE
                    val spannableString =
                        SpannableString(snippetData?.subtitle2Data?.text)
                    // The span runs from 0 to text.length over the same string the SpannableString
                    // holds, so the whole line is struck through. For a 5-character text it covers
                    // indices 0 up to 5.
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    subtitle3.setTextColor(
                        ContextCompat.getColor(
                            subtitle3.context,
                            ColorRes.sushi_grey_500
                        )
                    )
                    subtitle3.setTextViewType(21)
                    subtitle3.text = spannableString
                }
            }
            // The non-null assertion below relies on this check of the same property.
            if (snippetData?.ratingItemData != null) {
                ratingBar?.visibility = View.VISIBLE
                ratingBar?.bindRatingData(
                    snippetData?.ratingItemData!!
                )
            } else {
                ratingBar?.visibility = View.GONE
            }
            // The tag row is shown whenever topTag is non-null, even if its tagText is null.
            if (snippetData?.topTag == null) {
                tag_layout.visibility = View.GONE
            } else {
                tag_layout.visibility = View.VISIBLE
                image_tag_text.setText(
                    ZTextData.create(23, snippetData?.topTag?.tagText, textColorResId = ColorRes.sushi_white)
                )
            }

            // As with the top tag, featuredTag is shown for any non-null bottomTag and is drawn
            // with a black tag colour.
            if (snippetData?.bottomTag == null) {
                featuredTag.visibility = View.GONE
            } else {
                featuredTag.visibility = View.VISIBLE
                featuredTag.setZTagData(
                    ZTagData.fromTagData(
                        tagData = snippetData?.bottomTag,
                        tagColorRes = ColorRes.sushi_black
                    )
                )
            }
        }
    }

    // Called from both the card click and the stepper's add button. It receives the stored data,
    // which is null until setData gets a non-null value.
    interface ItemClickListener {
        fun onType29ItemClicked(snippetData: ImageTextSnippetDataType29?)
    }

    companion object
}
