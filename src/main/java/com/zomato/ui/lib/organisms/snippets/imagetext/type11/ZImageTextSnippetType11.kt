/*
 * Renders ImageTextSnippetDataType11 into an inflated layout with a title, an image, a tag button
 * and a ticket view, and forwards clicks to an optional interaction. setData fills every view and
 * stores the data last, so the click listener passes the most recently bound data, or null before
 * any bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.R
import app.rv.anim.DataBindable
import com.zomato.ui.lib.core.snippets.interactions.imagetext.ImageTextType11Interaction
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_11.view.*

class ZImageTextSnippetType11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType11Interaction?
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType11> {

    var snippetData: ImageTextSnippetDataType11? = null

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_11, this)
        setOnClickListener {
            interaction?.onImageTextSnippetType11Click(snippetData)
        }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    // Runs after init has inflated the layout, because initializers and init blocks execute in
    // source order; placed above init, button would not exist yet.
    private val defaultButtonBackground = button.background?.constantState

    override fun setData(data: ImageTextSnippetDataType11?) {
        // A null bind leaves the views and snippetData from the previous bind unchanged.
        if (data == null) {
            return
        }

        r0.l4(
            title, ZTextData.create(24, data.title), 0, 2
        )

        ZImageLoader.loadUrlWithPlaceholder(image, null, data.imageData.url, 0)

        r0.l4(
            button, ZTextData.create(34, data.tagButton.tagText), 0, 2
        )


        // set up tag color
        if (r0.W0(context, data.tagButton.tagColorData) == null) {
            // A new drawable from the state saved at construction undoes a color or border set by
            // an earlier bind.
            button.background = defaultButtonBackground?.newDrawable()
        }
        r0.W0(context, data.tagButton.tagColorData)?.let { tagColor ->
            button.setBackgroundColor(tagColor)
            // set up border color
            r0.W0(context, data.tagButton.borderColor)?.let { borderColor ->
                val radius = resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
                // With both colors present, the plain color becomes a rectangle of the tag color
                // with rounded corners and a border stroke pico wide, dashed micro long with nano
                // gaps.
                val background = GradientDrawable()
                background.shape = GradientDrawable.RECTANGLE
                background.setColor(tagColor)
                if (radius > 0) background.cornerRadius = radius
                background.setStroke(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    borderColor,
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat(),
                )
                button.background = background
            }
        }


        // Falls back to sushi_white, so the ticket does not keep an earlier bind's promo color.
        ticketView.setTicketColor(
            r0.W0(context, data.promoBackgroundColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        )

        snippetData = data
    }
}
