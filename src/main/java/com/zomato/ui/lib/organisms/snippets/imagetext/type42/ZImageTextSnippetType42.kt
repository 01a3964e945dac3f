/*
 * Renders an ImageTextSnippetDataType42 as a rounded card with an image, a title, a subtitle and
 * an optional invisible placeholder line, and reports taps to an ImageTextType42Listener. The
 * constructor inflates the layout and installs one click handler on the whole view. setData binds
 * every child view and only then stores the data, so the click handler forwards the data that is
 * currently shown.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type42

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.app.ui.kit.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType42Listener
import app.view.utils.ViewUtils2.getColorFromData
import app.view.utils.ViewUtils2.getDimensionPixelSize
import common.ui.utils.loadImage
import com.app.ui.kit.utils.setCardBackgroundCorner
import app.view.utils.ViewUtils2.setTextData
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ZImageTextSnippetType42 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var interaction: ImageTextType42Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType42> {

    private var snippetData: ImageTextSnippetDataType42? = null

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_42, this)
        setOnClickListener {
            // A tap is forwarded only when both the stored data and the listener are non-null, so
            // taps before the first bind do nothing.
            snippetData?.let { interaction?.onImageTextType42Click(it) }
        }
        // Allows child views to draw outside this layout's bounds.
        clipChildren = false
    }

    override fun setData(data: ImageTextSnippetDataType42?) {
        // A null argument leaves the previous binding and the stored data unchanged.
        data ?: return

        findViewById<ZRoundedImageView>(R.id.image).loadImage(data.imageData, 1f)

        setTextData(
                findViewById<ZTextView>(R.id.title),
                ZTextData.Companion.create(21, data.titleData, defaultTextColor = R.color.sushi_grey_500)
        )

        setTextData(
                findViewById<ZTextView>(R.id.subtitle),
                ZTextData.Companion.create(24, data.subtitleData, defaultTextColor = R.color.sushi_grey_800)
        )

        // An invisible two-line placeholder keeps the card height when a subtitle needs more than one line
        if (data.subtitleData?.text?.isNotEmpty() == true && data.subtitleMinLines > 1) {
            findViewById<ZTextView>(R.id.dummySubtitle)?.visibility = View.INVISIBLE
            findViewById<ZTextView>(R.id.dummySubtitle)?.minLines = 2
        } else {
            // GONE gives up the placeholder's space, so an empty subtitle, or a min-lines value of
            // 1 or less, lets the card shrink to its content.
            findViewById<ZTextView>(R.id.dummySubtitle)?.visibility = View.GONE
        }

        // If a color cannot be resolved from the data, the fill falls back to white and the stroke
        // falls back to grey 200. The corner radius and stroke width come from dimension
        // resources.
        findViewById<CardView>(R.id.cardContainerView).setCardBackgroundCorner(
                bgColor = getColorFromData(context, data.backgroundColor) ?: ContextCompat.getColor(context, R.color.sushi_white),
                cornerRadius = getDimensionPixelSize(context, R.dimen.corner_radius_base),
                strokeColor = getColorFromData(context, data.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                strokeWidth = getDimensionPixelSize(context, R.dimen.dimen_point_five)
        )
        // This is assigned after all views are bound, so a tap never reports data that is only
        // partly applied.
        snippetData = data
    }
}
