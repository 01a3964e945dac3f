/*
 * Renders a V2ImageTextSnippetDataType3 in a vertical LinearLayout inflated from a fixed layout,
 * with a scale state-list animator on press. setData fills the image, title, subtitle and vertical
 * subtitles, picks a background color, wires the toggle button and rating row, sets click
 * handling, and stores the data last in currentData. The click listener reads currentData when
 * tapped. Click and toggle events go to the optional interaction, which can be set at construction
 * or later.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.snippets.RatingSnippetItem

import app.action.listener.ToggleInteractionListener
import app.rv.anim.DataBindable
import app.snippet.support.ToggleButtonStyler
import app.snippet.interaction.ImageTextV2Type3Interaction
import d.k.d.j.e.k.r0

class ZV2ImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextV2Type3Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType3> {

    /**
     * Reused across binds; setData clears it before refilling, so text from a previous item does
     * not carry into the next.
     */
    private val subtitleBuilder = SpannableStringBuilder()


    init {
        orientation = VERTICAL
        View.inflate(
            context,
            R.layout.layout_v2_image_text_snippet_type_3,
            this
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false

    }

    private fun setUpRatingView(resHeader: V2ImageTextSnippetDataType3?) {
        val ratingDataList = resHeader?.ratingData

        // A list that is present but empty or all null still shows the rating view, bound with an
        // empty list; only a missing list hides it.
        if(ratingDataList != null) {
            val ratingView = findViewById<RatingSnippetItem>(R.id.ratingSnippet)
            ratingView?.visibility = VISIBLE
            ratingView?.bindRatingData(ratingDataList.filterNotNull())

        } else {
            findViewById<RatingSnippetItem>(R.id.ratingSnippet)?.visibility = GONE

        }
    }

    private fun setUpToggleActionView(
        resHeader: V2ImageTextSnippetDataType3
    ) {
        val toggleActionData = resHeader.rightToggleButton
        // The listener is passed only when interaction also implements ToggleInteractionListener,
        // otherwise null; the data object itself goes in as iconActionData.
        ToggleButtonStyler.bindToggleButtonDefaults(
            toggleButton = findViewById<ZButton>(R.id.rightAction),
            toggleButtonData = toggleActionData,
            iconActionData = resHeader,
            listener = interaction as? ToggleInteractionListener
        )
    }

    private var currentData: V2ImageTextSnippetDataType3? = null

    override fun setData(data: V2ImageTextSnippetDataType3?) {

        // A null item leaves every view, the click listener and currentData as the previous bind
        // set them.
        if (data == null) return

        subtitleBuilder.clear()

        // The trailing int of these helper calls is the default-argument mask.
        r0.J3(
            this.findViewById(R.id.imageContainer),
            data.imageData,
            1f,
            null,
            false,
            12
        )

        r0.l4(
            this.findViewById<ZTextView>(R.id.title),
            ZTextData.Companion.create(33, data.titleData),
            0,
            2
        )

        r0.l4(
            this.findViewById<ZTextView>(R.id.subtitle),
            ZTextData.Companion.create(22, data.subtitleData),
            0,
            2
        )

        val verticalSubtitles = data.verticalSubtitles.orEmpty()
        val verticalView = findViewById<ZTextView>(R.id.verticalSubtitiles)

        // Shown only when the list is non-empty and the view exists in the layout; a null list
        // counts as empty and hides the view.
        if (verticalSubtitles.isNotEmpty() && verticalView != null) {
            verticalView.visibility = View.VISIBLE
            r0.w4(
                subtitleBuilder,
                verticalView.context,
                verticalSubtitles,
                null,
                null,
                null,
                56
            )

            verticalView.text = subtitleBuilder
        } else {
            verticalView?.visibility = View.GONE
        }

        // With bgColor set, the color from r0.W0 is used, or transparent when that yields null;
        // without bgColor, the z_color_background resource is used.
        data.bgColor?.let {
            val colorFromData =
                r0.W0(findViewById<ZRoundedImageView>(R.id.imageContainer).context, it)
                    ?: ContextCompat.getColor(
                        findViewById<ZRoundedImageView>(R.id.imageContainer).context,
                        R.color.color_transparent
                    )
            setBackgroundColor(colorFromData)
        } ?: setBackgroundColor(
            ContextCompat.getColor(
                findViewById<ZRoundedImageView>(R.id.imageContainer).context,
                R.color.z_color_background
            )
        )


        setUpToggleActionView(data)

        // Without a click action, only isClickable is cleared; setOnClickListener in the other
        // branch makes the view clickable again.
        if (data.actionitemData != null) {
            setOnClickListener {
                // Reads currentData at tap time rather than the captured data, so it reports the
                // item bound most recently.
                interaction?.onImageTextType3V2Click(currentData)
            }
        } else {
            isClickable = false
        }
        setUpRatingView(data)

        // Assigned after all views are bound; the click listener depends on it.
        currentData = data
    }

}
