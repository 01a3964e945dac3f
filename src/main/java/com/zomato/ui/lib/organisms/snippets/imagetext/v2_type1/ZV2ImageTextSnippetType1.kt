/*
 * Renders V2ImageTextSnippetDataType1 as a ConstraintLayout card. The init block runs once per
 * view: it inflates the layout, sets the image to a 1.5 aspect ratio, adds a press scale animator
 * and styles the top tag. setData then binds each part in order and hides any part whose data is
 * null or empty. A click passes currentData to interaction, and the right toggle receives
 * interaction only when it is a ToggleInteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.action.listener.ToggleInteractionListener
import app.rv.anim.DataBindable
import app.snippet.support.ToggleButtonStyler
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.design.ui.kit.organisms.snippets.interactions.listeners.ImageTextInteraction
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_v2_image_text_snippet_type_1.view.*

class ZV2ImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType1> {

    // The click listener reads this field when the click happens, not when the listener is made,
    // so a click always reports the most recently bound data.
    private var currentData: V2ImageTextSnippetDataType1? = null
    // A single builder is reused for the vertical subtitles. setData clears it first, so text from
    // an earlier bind is never appended to.
    private val subtitleText: SpannableStringBuilder = SpannableStringBuilder()

    init {
        inflate(context, LayoutIds.layout_v2_image_text_snippet_type_1, this)
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        // This must agree with the 1.5f passed for the image in setData. That way the container
        // keeps the same shape before and after binding.
        imageContainer.aspectRatio = 1.5f
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        // Children may draw outside this view's bounds. This lets tag_layout show after it is
        // shifted left below.
        clipChildren = false
        val minimalSpacing = r0.e1(context, Dimen.sushi_spacing_micro)
        r0.b4(
            image_tag_text,
            ContextCompat.getColor(context, ColorRes.tag_background_transparency),
            floatArrayOf(
                0f, 0f,
                minimalSpacing.toFloat(), minimalSpacing.toFloat(),
                minimalSpacing.toFloat(), minimalSpacing.toFloat(),
                0f, 0f
            ),
            ContextCompat.getColor(context, ColorRes.tag_background_transparency),
            r0.e1(context, Dimen.sushi_spacing_femto)
        )
        // Moves the tag left by the mini spacing in pixels, so it sticks out past the card's left
        // edge.
        tag_layout.translationX = -resources.getDimensionPixelSize(Dimen.sushi_spacing_mini).toFloat()
    }
    // The let call runs even when data is null, because no ?. comes before it. A null or empty
    // list then hides ratingSnippet, and a non-empty list shows and binds it.
    private fun setUpRatingView(data: V2ImageTextSnippetDataType1?) {
        data?.ratingData.let { ratingList ->
            if (ratingList.isNullOrEmpty()) {
                ratingSnippet?.visibility = GONE
            } else {
                ratingSnippet?.visibility = VISIBLE
                ratingSnippet?.apply {
                    bindRatingData(ratingList)
                }
            }
        }
    }

    // The whole data object goes to the styler along with the toggle data. The safe cast gives
    // null when interaction does not implement ToggleInteractionListener.
    private fun setUpToggleActionView(data: V2ImageTextSnippetDataType1) {
        val rightToggleData = data.rightToggleButton
        ToggleButtonStyler.bindToggleButtonDefaults(
            rightAction,
            rightToggleData,
            data,
            interaction as? ToggleInteractionListener
        )
    }

    // Null data returns before anything changes, so the previous binding stays on screen.
    override fun setData(data: V2ImageTextSnippetDataType1?) {
        if (data == null) return
        subtitleText.clear()
        currentData = data

        // Uses the same 1.5 ratio that init set on imageContainer.
        r0.J3(
            imageContainer,
            data.imageData,
            1.5f,
            null,
            false,
            12
        )

        r0.l4(
            title,
            ZTextData.Companion.create(
                24,
                data.titleData
            ),
            0,
            2
        )

        r0.l4(
            subtitle1,
            ZTextData.Companion.create(
                21,
                data.subtitleData
            ),
            0,
            2
        )

        // Turns an empty list into null, so one null check below covers both null and empty.
        val verticalSubtitles = data.verticalSubtitles.takeUnless {
            it.isNullOrEmpty()
        }

        verticalSubtitiles?.let { verticalSubtitilesView->
            val context = verticalSubtitilesView.context
            // The view is shown and given the built text only for a non-empty list. Otherwise it
            // is hidden.
            if (verticalSubtitles != null && verticalSubtitilesView != null && context!=null) {
                verticalSubtitilesView.visibility = VISIBLE
                r0.w4(
                    subtitleText,
                    context,
                    verticalSubtitles,
                    null,
                    null,
                    null,
                    56
                )
                verticalSubtitilesView.text = subtitleText
            } else {
                verticalSubtitilesView.visibility = GONE
            }
        }

        // A null multiTagData, or one whose tagDataList is null or empty, becomes null here, and
        // that makes the view below GONE.
        val multitagData = data.multiTagData.takeUnless { it?.tagDataList.isNullOrEmpty() }
        multitag_view?.run {
            multitagData?.run {
                setMultiTagData(this)
                visibility = VISIBLE
            } ?: run {
                visibility = GONE
            }
        }
        setUpToggleActionView(data)
        // When bgColor is set, the color from r0.W0 is applied to the whole snippet, not just
        // imageContainer, and it falls back to transparent if W0 returns null. When bgColor is
        // null, the snippet gets z_color_background.
        imageContainer.takeIf {
            data.bgColor != null
        }?.run {
            val bgColor = r0.W0(
                context,
                data.bgColor
            ) ?: ContextCompat.getColor(context, ColorRes.color_transparent)
            this@ZV2ImageTextSnippetType1.setBackgroundColor(bgColor)
        } ?: run {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, ColorRes.z_color_background))
        }
        // A listener is set only when a click action exists. Otherwise only clickability is turned
        // off, and a listener set by an earlier bind is not removed.
        if(data?.actionitemData != null){
            setOnClickListener {
                interaction?.onImageTextType1V2Click(currentData)
            }
        } else {
            isClickable = false
        }
        setUpRatingView(data)
        // A null topTag hides tag_layout. Otherwise its text is drawn in white inside the tag
        // styled in init.
        data.topTag.let{topTagData->
            if(topTagData == null){
                tag_layout.visibility = GONE
            }else{
                tag_layout.visibility = VISIBLE
                r0.l4(
                    image_tag_text,
                    ZTextData.Companion.create(
                        23,
                        topTagData.tagText,
                        textColorResId = ColorRes.sushi_white
                    ),
                    0,
                    2
                )
            }
        }
        //bottom-right-tag
        bottomRightTag?.setZTagDataWithVisibility(ZTagData.Companion.fromTagData(data.bottomRightTag, tagType = 0))
    }

    companion object{

    }

}
