/*
 * Renders SnippetBeldeRiaWithImageData as a horizontal, centered row padded on every side: a
 * square rounded image, then a link button for the title, then a one-line subtitle. The three
 * child views are created and added once in init, and setData only rebinds them, so one view can
 * be reused for new data. Passing null to setData leaves the previous content in place. The title
 * button is hidden whenever the title or its text is missing.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.rv.anim.DataBindable
import app.resources3.ResourceUtils
import app.belderia.BeldeRiaClickListener
import app.belderia.BeldeRiaInteraction
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class SnippetBeldeRiaWithImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: BeldeRiaInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<SnippetBeldeRiaWithImageData> {
    /**
     * Set only in setData, so it keeps the last non-null data given.
     */
    var data: SnippetBeldeRiaWithImageData? = null
        private set

    private val imageView: ZRoundedImageView = ZRoundedImageView(context)
    private val linkButton: ZLinkButton = ZLinkButton(context)
    private val subtitleView: ZTextView = ZTextView(context)

    /**
     * Base spacing in pixels, used as padding on all four sides of the row.
     */
    private val spacing: Int = resources.getDimensionPixelSize(Dimen.sushi_spacing_base)
    /**
     * One wrap-content params object shared by the link button and the subtitle.
     */
    private val childLayoutParams = LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    private var textBuilder: SpannableStringBuilder = SpannableStringBuilder()

    init {
        layoutParams
        setPadding(spacing, spacing, spacing, spacing)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Loads a state-list animator from the scale_animator resource for the whole row.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        imageView.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                r0.e1(context, Dimen.sushi_spacing_loose),
                r0.e1(context, Dimen.sushi_spacing_loose)
            )
            // The last argument is the mask of the defaulted parameters.
            r0.S3(
                this,
                null,
                null,
                Dimen.sushi_spacing_mini,
                null,
                11
            )
            // An aspect ratio of 1 keeps the image square, matching its equal width and height.
            aspectRatio = 1f
        }
        // Adding the image first puts it at the start of the row.
        addView(imageView)
        linkButton.apply {
            setLinkColor(ContextCompat.getColor(context, ColorRes.sushi_grey_500))
            // The listener is given this whole row rather than the button.
            setOnClickListener(BeldeRiaClickListener(this@SnippetBeldeRiaWithImageView))
            this@SnippetBeldeRiaWithImageView.addView(this, childLayoutParams)
        }
        subtitleView.apply {
            setTextViewType(23)
            maxLines = 1
            // The subtitle is added third, after the link button, so it sits at the end of the
            // row.
            addView(this, childLayoutParams)
        }
    }

    override fun setData(data: SnippetBeldeRiaWithImageData?) {
        // Null input returns early, leaving the previous data and views untouched.
        data ?: return
        textBuilder.clear()
        this.data = data

        r0.J3(
            imageView,
            data.imageData,
            1.0f,
            null,
            false,
            12
        )
        // Reads the field assigned just above, so it reflects the new data.
        val titleData = this.data?.titleData
        val text = titleData?.text
        // A missing title or text hides the button; a later call with text shows it again.
        if (this.data == null || titleData == null || text == null) {
            linkButton.visibility = GONE
        } else {
            linkButton.visibility = VISIBLE
            linkButton.setLinkText(text)
            // If the call yields null for the title's color, the button falls back to
            // sushi_grey_500, the same color set in init.
            linkButton.setLinkColor(
                r0.W0(
                    context,
                    this.data?.titleData?.color
                ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_500)
            )
            linkButton.setTextViewType(23)
        }
        // The subtitle is rebound on every call, even when subtitleData is null, with sushi_black
        // passed as the color data.
        r0.l4(
            subtitleView,
            ZTextData.create(
                11,
                data.subtitleData,
                colorData = ColorRes.sushi_black
            ),
            0,
            2
        )
    }
}
