/*
 * Shows an ImageTextSnippetDataType20 as a wide rounded image with a play button, a title, a
 * subtitle and a description, each text limited to two lines. Construction inflates the layout,
 * wires clicks to the optional InteractionListener and styles the fixed views. setData stores the
 * data, reports one impression per data object through the isTracked flag, and then fills the
 * image and the three texts. Both callbacks receive the stored snippetData, which is null before
 * the first bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType20 @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InteractionListener? = null
): ConstraintLayout(context, set, defStyleAttr), DataBindable<ImageTextSnippetDataType20> {

    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_20, this)

        // The lambda reads snippetData when the click happens, so it reports the current bind, or
        // null if the view is clicked before any data is set.
        this.setOnClickListener {
            interaction?.onClick(snippetData)
        }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)

        val image: ZRoundedImageView = findViewById(ResourceIds.image)
        // The image keeps the fixed 1.75 ratio from KYREM_IMAGE_ASPECT_RATIO, whatever the data's
        // own image size.
        image.aspectRatio = KYREM_IMAGE_ASPECT_RATIO

        val playButton: ZIconFontTextView? = findViewById(ResourceIds.playButton)
        r0.x3(playButton, resources.getColor(ColorRes.color_black_alpha_forty_four),
            resources.getColor(ColorRes.sushi_white), resources.getDimensionPixelOffset(Dimen.sushi_stoke_width_small))
    }

    override fun setData(snippetData: ImageTextSnippetDataType20?) {
        // A null bind is ignored: the view keeps the previous content, and no impression is sent.
        if (snippetData != null) {
            this.snippetData = snippetData

            // isTracked lives on the data object, not the view, so rebinding the same object (for
            // example after recycling) sends no second impression, while a new object sends one.
            if (!snippetData.isTracked) {
                // The flag is set before the listener is called, so the object is already marked
                // when onImpression runs.
                this.snippetData?.isTracked = true
                interaction?.onImpression(this.snippetData)
            }

            val image: ZRoundedImageView? = findViewById(ResourceIds.image)
            r0.K3(image, ZImageData.fromImageData(snippetData.image, android.R.attr.windowBackground), null, 2)

            val titleTextView: ZTextView? = findViewById(ResourceIds.titleTextView)
            r0.l4(titleTextView, ZTextData.create(
                colorAttr = android.R.attr.textColorPrimary,
                size = 24,
                textData = snippetData.title
            ), 0, 2)

            // The subtitle comes from the JSON key "subtitle1".
            val subtitleTextView: ZTextView? = findViewById(ResourceIds.subtitleTextView)
            r0.l4(subtitleTextView, ZTextData.create(
                size = 13,
                textData = snippetData.subtitle,
                color = ColorRes.sushi_grey_700
            ), 0, 2)

            val descriptionTextView: ZTextView? = findViewById(ResourceIds.descriptionTextView)
            r0.l4(descriptionTextView, ZTextData.create(
                size = 23,
                textData = snippetData.description,
                color = ColorRes.sushi_grey_700
            ), 0, 2)
        }
    }

    private var snippetData: ImageTextSnippetDataType20? = null

    /**
     * Both callbacks take nullable data because the click callback can fire before any bind, when
     * snippetData is still null.
     */
    interface InteractionListener {
        fun onClick(data: ImageTextSnippetDataType20?)
        fun onImpression(data: ImageTextSnippetDataType20?)
    }

    companion object {
        /**
         * The ratio is public and constant, so it is available from outside the class, not only in
         * init.
         */
        const val KYREM_IMAGE_ASPECT_RATIO = 1.75f
    }

}
