/*
 * Renders a V2ImageTextSnippetDataType2 as a vertical LinearLayout inflated from a fixed layout.
 * setData fills the image, title, subtitle, vertical subtitles, background, toggle button, click
 * handling and rating block in that order, then stores the item in currentData. The click listener
 * reads currentData rather than the bound item. interaction is a public var that can be replaced
 * at any time, and toggle events reach it only when it also implements ToggleInteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.snippet.support.ToggleButtonStyler
import app.action.listener.ToggleInteractionListener
import app.snippet.imagetext.v2type2.V2ImageTextType2Listener as ImageTextInteraction
import com.zomato.ui.lib.snippets.RatingSnippetItem
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0

class ZV2ImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType2> {

    /**
     * Assigned only at the end of a non-null setData and stays null until then.
     */
    private var currentData: V2ImageTextSnippetDataType2? = null
    /**
     * Reused across binds and cleared at the start of each setData, so subtitles from an earlier
     * item do not pile up.
     */
    private val subtitleBuilder = SpannableStringBuilder()

    init {
        orientation = VERTICAL

        inflate(context, R.layout.layout_v2_image_text_snippet_type_2, this)
        // The scale state list animator runs on pressed states, and clipChildren = false lets
        // children draw outside this view's bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
    }

    /**
     * The ratingSnippet view is shown and bound only when ratingData is non-null and the view
     * resolves as a RatingSnippetItem. Every other case falls through to hiding it.
     */
    private fun setUpRatingView(data: V2ImageTextSnippetDataType2?) {
        val ratingSnippets = data?.ratingData
        if (ratingSnippets != null) {
            findViewById<FrameLayout?>(R.id.ratingSnippet)?.visibility = VISIBLE
            val ratingItem = findViewById<RatingSnippetItem?>(R.id.ratingSnippet)
            if (ratingItem != null) {
                ratingItem.bindRatingData(ratingSnippets)
                return
            }
        }
        findViewById<FrameLayout?>(R.id.ratingSnippet)?.visibility = GONE
    }

    private fun setUpToggleActionView(data: V2ImageTextSnippetDataType2) {
        val toggleData = data.rightToggleButton
        val rightActionView = findViewById<ZButton>(R.id.rightAction)
        // Passes the item itself and a null listener when interaction is not a
        // ToggleInteractionListener.
        ToggleButtonStyler.bindToggleButtonDefaults(
            toggleButton = rightActionView,
            toggleData,
            data,
            interaction as? ToggleInteractionListener,
        )
    }

    /**
     * A null argument leaves every view and currentData unchanged.
     */
    override fun setData(data: V2ImageTextSnippetDataType2?) {
        data?.let {
            subtitleBuilder.clear()
            r0.J3(findViewById<ZRoundedImageView>(R.id.imageContainer), it.imageData, 1.0f, null, false, 12)
            r0.l4(findViewById<ZTextView>(R.id.title), ZTextData.Companion.create(33, it.titleData), 0, 2)
            r0.l4(findViewById<ZTextView>(R.id.subtitle1), ZTextData.Companion.create(22, it.subtitleData), 0, 2)

            // A null or empty subtitle list takes the run branch and hides the view.
            it.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let { subtitles ->
                findViewById<ZTextView>(R.id.verticalSubtitiles)?.context?.let { context ->
                    findViewById<ZTextView>(R.id.verticalSubtitiles)?.visibility = VISIBLE
                    r0.w4(
                        subtitleBuilder,
                        context,
                        subtitles,
                        null,
                        null,
                        null,
                        56
                    )
                    findViewById<ZTextView>(R.id.verticalSubtitiles)?.text = subtitleBuilder
                }
            } ?: run {
                findViewById<ZTextView>(R.id.verticalSubtitiles)?.visibility = GONE
            }

            // When bgColor is set, the colour falls back to transparent if r0.W0 returns null.
            // When bgColor is absent, z_color_background is used.
            val bgColor = if(it.bgColor != null) r0.W0(findViewById<ZRoundedImageView>(R.id.imageContainer).context, it.bgColor)
                                ?: androidx.core.content.ContextCompat.getColor(findViewById<ZRoundedImageView>(R.id.imageContainer).context, R.color.color_transparent)
                             else androidx.core.content.ContextCompat.getColor(findViewById<ZRoundedImageView>(R.id.imageContainer).context, R.color.z_color_background)

            setBackgroundColor(bgColor)

            setUpToggleActionView(it)

            // Without click_action the view is made non-clickable, and a listener is attached only
            // when an action exists.
            if (it.actionitemData != null) {
                setOnClickListener {
                    interaction?.onImageTextType2V2Click(currentData)
                }
            } else {
                isClickable = false
            }

            setUpRatingView(it)

            // Stored last, so the click listener set above reports this item once binding
            // finishes.
            currentData = it
        }
    }

    companion object
}
