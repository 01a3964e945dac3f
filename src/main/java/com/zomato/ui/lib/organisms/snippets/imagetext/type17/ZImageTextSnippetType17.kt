/*
 * Renders ImageTextSnippetDataType17 as a clickable card. The init block inflates the layout, sets
 * the press scale animator and a rounded, centre-cropped image with a 1.31 aspect ratio. After the
 * first layout pass, it pins the card's height to the image's height. setData applies the layout
 * config, loads the image, then sets the texts, the tag and the right image from the data, and
 * stores the data last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.lib.data.text.ZTextData
import common.ui.kit.core.R
import app.rv.anim.DataBindable
import common.ui.kit.core.snippet.support.interaction.imagetext.ImageTextType17Interaction
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_17.view.*

class ZImageTextSnippetType17 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interactionListener: ImageTextType17Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType17> {

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_17, this)
        // The lambda reads boundData when the click happens, so it sends the latest bound item, or
        // null if no data has been bound yet.
        setOnClickListener { interactionListener?.onImageTextType17Click(boundData) }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        image.cornerRadius = resources.getDimension(R.dimen.corner_radius_base)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.aspectRatio = 1.31f
        // Once laid out, the snippet takes the image's height
        image.post { layoutParams.height = image.height }
    }

    private var boundData: ImageTextSnippetDataType17? = null

    override fun setData(data: ImageTextSnippetDataType17?) {
        // Null data leaves the views and boundData exactly as the previous call left them.
        if (data == null) {
            return
        }

        r0.T3(this, data.layoutConfigData)

        r0.J3(image, data.imageData, 1.31f, null, false, 12)

        // View.foreground needs API 23, so on older devices no gradient is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Bottom gradient only when a title or subtitle is shown over the image
            if (!data.titleData?.text.isNullOrEmpty()) {
                image.foreground = context.getDrawable(R.drawable.gradient_bottom_rounded)
            } else if (!data.subtitleData?.text.isNullOrEmpty()) {
                image.foreground = context.getDrawable(R.drawable.gradient_bottom_rounded)
            } else {
                image.foreground = null
            }
        }

        // The title and first subtitle are white to stand out over the gradient; subtitles 2 and 3
        // are grey.
        r0.l4(title, ZTextData.create(34, data.titleData, color = R.color.sushi_white), 0, 2)
        r0.l4(subtitle1, ZTextData.create(49, data.subtitleData, color = R.color.sushi_white), 0, 2)
        r0.l4(subtitle2, ZTextData.create(12, data.subtitle2Data, color = R.color.sushi_grey_300), 0, 2)
        r0.l4(subtitle3, ZTextData.create(11, data.subtitle3Data, color = R.color.sushi_grey_300), 0, 2)


        // A tag whose text is null or empty counts as no tag, so the tag view is hidden.
        val imageTag = data.tagData?.takeIf { !it.tagText?.text.isNullOrEmpty() }

        if (imageTag != null) {
            // The offset is reset to 0 in the else branch, so a reused view does not keep the
            // shift when a later item has no tag.
            image_tag.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            image_tag?.visibility = View.VISIBLE
            image_tag_text?.text = imageTag.tagText?.text.orEmpty()
        } else {
            image_tag.translationX = 0f
            image_tag?.visibility = View.GONE
        }

        // A right image with a null or empty url is hidden rather than loaded.
        if (data.rightImageData != null && !data.rightImageData.url.isNullOrEmpty()) {
            rightImage?.visibility = View.VISIBLE
            r0.J3(rightImage, data.rightImageData, null, null, false, 14)
        } else {
            rightImage?.visibility = View.GONE
        }

        // The data is stored only after every view is updated, so clicks report data that matches
        // the screen.
        this.boundData = data
    }

    companion object
}
