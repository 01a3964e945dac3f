/*
 * A CardView snippet that inflates one layout and, on each setData call, shows, hides and fills
 * its image, icons, tags, struck-through subtitle, further subtitles, stepper, top-left tag,
 * rating row and calorie card from an ImageTextSnippetDataType39. Click listeners set once in init
 * read the mutable currentData field, so they report whatever was bound last to Interaction.
 * viewWidth picks the layout mode: 1 sets the bottom spacer height directly, while other values
 * hand the margin to a global layout listener on the title and use the small calorie card. The
 * companion fills a FlexboxLayout with tag chips, and with width 2 it keeps two chips plus a "+N"
 * chip.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.support.TagsLayoutHelper
import app.snippet.imagetext.ImageTextType39LayoutListener

import common.utils.bindImageData
import app.ui.util.getColorFromData
import app.ui.util.getDimensionPixelSize
import common.utils.setBackgroundColorWithRadius
import common.utils.setBackgroundWithCornerRadii
import app.core.ui.utils.view.extensions.setImageData
import common.utils.setImageWithRatio
import common.utils.setRoundedCornerRadius
import app.ui.util.setTextData

import kotlinx.android.synthetic.main.layout_image_text_snippet_type_39.view.*

import java.lang.ref.WeakReference

class ZImageTextSnippetType39 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    val viewWidth: Int = 1
) : CardView(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType39> {
    /**
     * Assigned before the null check in setData, so after setData(null) the click callbacks
     * receive null while the views still show the earlier content.
     */
    private var currentData: ImageTextSnippetDataType39? = null

    val helper: ZResCardBaseHelper

    init {
        // Attaching to this card must happen first, because every synthetic view reference used
        // below resolves through the inflated layout.
        LayoutInflater.from(context).inflate(LayoutIds.layout_image_text_snippet_type_39, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_white))
        radius = context.getDimensionPixelSize(Dimen.corner_radius_base).toFloat()
        elevation = 4f
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        image.setRoundedCornerRadius(context.getDimensionPixelSize(Dimen.corner_radius_base))
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        // The stepper and the root container report an item click. The tag layout and the three
        // image icons report an info click.
        stepper.setOnClickListener { interaction?.onType39ItemClicked(currentData) }
        tagLayout.setOnClickListener { interaction?.onType39InfoClicked(currentData) }
        rightImageIcon.setOnClickListener { interaction?.onType39InfoClicked(currentData) }
        overlayImageIcon.setOnClickListener { interaction?.onType39InfoClicked(currentData) }
        leftImageIcon.setOnClickListener { interaction?.onType39InfoClicked(currentData) }
        rootContainerView.setOnClickListener { interaction?.onType39ItemClicked(currentData) }
        rightImageIcon.setBackgroundColorWithRadius(ContextCompat.getColor(context, ColorRes.sushi_white), resources.getDimensionPixelOffset(Dimen.sushi_spacing_base))
        rootContainerView.setBackgroundColorWithRadius(ContextCompat.getColor(context, ColorRes.sushi_white), resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro))
    }

    override fun setData(data: ImageTextSnippetDataType39?) {
        currentData = data
        data ?: return
        // This is true when bgColor is null or its type is "white". For example, type "white"
        // makes takeIf return null, which gives true, while type "red" gives false.
        val hasBgColor = data.bgColor == null || (data.bgColor?.takeIf { it.type != "white" } == null)
        helper.setData(data, hasBgColor, data.secondaryClickAction)
        // With an image URL, the main image is shown at ratio 1.68 and leftImageData goes to the
        // overlay icon. The gradient appears only when there is left image data or a non-empty tag
        // list. Without a URL, leftImageData goes to leftImageIcon and the main image is hidden.
        if (data.imageData != null && !TextUtils.isEmpty(data.imageData?.url)) {
            image.setImageWithRatio(data.imageData, 1.68f)
            leftImageIcon.visibility = GONE
            overlayImageIcon.bindImageData(
                ZImageData.fromImageData(
                    data.leftImageData,
                    placeholderResId = ColorRes.color_transparent
                )
            )
            image.visibility = VISIBLE
            imageGradient.visibility = if (data.leftImageData != null || !data.tags.isNullOrEmpty()) VISIBLE else GONE
        } else {
            overlayImageIcon.visibility = GONE
            leftImageIcon.visibility = VISIBLE
            leftImageIcon.setImageData(
                ZImageData.fromImageData(
                    data.leftImageData,
                    placeholderResId = ColorRes.color_transparent
                )
            )
            image.visibility = GONE
            imageGradient.visibility = GONE
        }
        val tags = data.tags

        // Any non-null list, even an empty one, shows the tag layout and the right icon. The
        // gradient check above uses isNullOrEmpty instead.
        if (tags != null) {
            tagLayout.visibility = VISIBLE
            rightImageIcon.visibility = VISIBLE
            tagLayout.let {
                TagsLayoutHelper.addTags(it, tags, viewWidth, LayoutIds.snippet_39_healthy_meal_tag)
            }
        } else {
            tagLayout.removeAllViews()
            tagLayout.visibility = GONE
            rightImageIcon.visibility = GONE
        }
        // A null subtitle, or one whose text is blank or null, hides the view.
        if (data.subtitle == null) {
            subtitle.visibility = GONE
        } else {
            val subtitleText = data.subtitle?.text?.takeIf { it.isNotBlank() }
            if (subtitleText != null) {
                subtitle.visibility = VISIBLE
                // Only the text of the TextData is used here, struck through across its whole
                // length.
                val sS = SpannableString(subtitleText)
                sS.setSpan(StrikethroughSpan(), 0, subtitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitle.text = sS
            } else {
                subtitle.visibility = GONE
            }
        }
        subtitle2.setTextData(data.subtitle2)
        subtitle3.setTextData(data.subtitle3)
        subtitle4.setTextData(data.subtitle4)
        // The size type changes only when stepper data is present. Otherwise the size from an
        // earlier bind stays.
        data.stepper?.let {
            stepper.setZStepperSizeType(it.getSizeType())
        }
        // The listener is replaced on every bind so that it captures this bind's data. Only an add
        // reports an item click, and remove and max-count do nothing.
        stepper.setStepperInterface(object : ZStepper.StepperListener {
            override fun onAddClicked() {
                interaction?.onType39ItemClicked(data)
            }

            override fun onRemoveClicked() {
            }

            override fun onMaxCountReached() {
            }

        })

        // The tag is shown only when both the tag data and a non-empty text exist.
        val hasTopLeftTagText = !data.topLeftTagData?.tagText?.text.isNullOrEmpty()
        if (data.topLeftTagData != null && hasTopLeftTagText) {
            val translationX = resources.getDimensionPixelSize(Dimen.sushi_spacing_mini)
            val allCorners = context.getDimensionPixelSize(Dimen.sushi_spacing_micro).toFloat()
            // The tag is shifted left by sushi_spacing_mini. It is reset to 0 in the hide branch
            // so that a recycled view does not keep the offset.
            image_tag.translationX = -translationX.toFloat()
            image_tag?.visibility = VISIBLE
            image_tag_text?.text = data.topLeftTagData?.tagText?.text ?: ""
            // If the color data resolves to null, the tag falls back to sushi_black.
            val bgColor = context.getColorFromData(data.topLeftTagData?.tagColorData)
                    ?: context.resources.getColor(ColorRes.sushi_black)
            image_tag_text.setBackgroundWithCornerRadii(bgColor, floatArrayOf(0f, 0f, allCorners, allCorners, allCorners, allCorners, 0f, 0f), 0, 0)
        } else {
            image_tag.translationX = 0f
            image_tag?.visibility = GONE
        }

        // A null or empty rating list hides the rating row.
        data.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet?.visibility = VISIBLE
            ratingSnippet?.bindRatingData(it)
        } ?: run {
            ratingSnippet?.visibility = GONE
        }

        setImageTagData(data.imageTag)

        // Tags leave no bottom gap. For example, 3 tags give a margin of 0, while null or empty
        // tags give size_20.
        val tagsSize = currentData?.tags?.size ?: 0
        val bottomMargin = if (tagsSize > 0) 0 else resources.getDimensionPixelSize(Dimen.size_20)
        // Width 1 sets the spacer height right away. Any other width registers a new
        // ImageTextType39LayoutListener on the title on every bind, passing the same margin.
        if (viewWidth == 1)
            space.let {
                val paramSpace = it.layoutParams
                paramSpace.height = bottomMargin
                it.layoutParams = paramSpace
            }
        else {
            title.let {
                val observer = it.viewTreeObserver
                observer.addOnGlobalLayoutListener(ImageTextType39LayoutListener(this, bottomMargin))
            }
        }

        // The impression fires on each bind. The view is wrapped in a WeakReference, so the
        // receiver does not hold the view strongly.
        interaction?.onType39ViewImpression(WeakReference(rootContainerView), data)
        // The suffix icon's code is shown as the view's text. The view is hidden when subtitle4 or
        // its icon is null.
        data.subtitle4?.suffixIcon?.let {
            subtitle4_suffix_icon.visibility = VISIBLE
            subtitle4_suffix_icon.text = it.code
        } ?: run {
            subtitle4_suffix_icon.visibility = GONE
        }

        subtitle5.setTextData(data.subtitle5)
    }

    companion object TagHelper {
        /**
         * Clears the layout, then inflates one chip per tag. With mViewWidth 2, the loop stops
         * after index 1 and a "+N" chip is appended. For example, 5 tags at width 2 give two chips
         * plus "+3", and at width 1 they give all five. Exactly 2 tags add no summary chip.
         */
        fun addTagViews(
                flexboxLayout: FlexboxLayout,
                tags: List<TagData>,
                mViewWidth: Int
        ) {
            flexboxLayout.removeAllViews()
            val layoutInflater = LayoutInflater.from(flexboxLayout.context)
            for ((mIndex, tagData) in tags.withIndex()) {
                flexboxLayout.addView(createTagView(tagData, flexboxLayout, layoutInflater))
                if (mIndex == 1 && mViewWidth == 2) {
                    break
                }
            }
            if (tags.size > 2 && mViewWidth == 2) {
                val difference = tags.size - 2
                flexboxLayout.addView(
                        createTagView(
                                TagData(TextData("+$difference"), null),
                                flexboxLayout, layoutInflater
                        )
                )
            }
        }

        /**
         * Inflates the chip without attaching it, because addTagViews adds it itself.
         * sushi_red_400 is passed to fromTagData along with the tag.
         */
        fun createTagView(tag: TagData, tagsLayout: FlexboxLayout, inflater: LayoutInflater): View =
                ZTagData.fromTagData(tag, ColorRes.sushi_red_400).let {
                    (inflater.inflate(LayoutIds.snippet_39_healthy_meal_tag, tagsLayout, false) as ZTag).apply {
                        setZTagData(it)
                    }
                }
    }

    /**
     * Every callback gets the bound data, which can be null after setData(null).
     */
    interface Interaction {
        fun onType39ItemClicked(data: ImageTextSnippetDataType39?)
        fun onType39ViewImpression(viewWeakReference: WeakReference<View>, data: ImageTextSnippetDataType39?)
        fun onType39InfoClicked(imageTextSnippetDataType39: ImageTextSnippetDataType39?)
    }

    /**
     * Does nothing if the layout has no calorie card. Otherwise it binds the data and uses MEDIUM
     * size for width 1 and SMALL size for any other width.
     */
    private fun setImageTagData(data: TextImageTagData?) {
        findViewById<CalorieInfoCardView>(ResourceIds.calorie_info_card_layout)?.apply {
            setData(data)
            setType(if (viewWidth == 1) {
                CalorieInfoCardView.Size.MEDIUM
            } else {
                CalorieInfoCardView.Size.SMALL
            })
        }
    }


}
