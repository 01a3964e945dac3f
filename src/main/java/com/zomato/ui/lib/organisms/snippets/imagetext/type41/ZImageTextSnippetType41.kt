package com.zomato.ui.lib.organisms.snippets.imagetext.type41

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType41Listener
import com.zomato.ui.lib.data.text.ZTextData
import common.util.view.setBackgroundWithCornerRadius
import common.util.view.setLayoutParamDimensions
import app.ui.util.setTextData
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_41.view.*

/**
 * This class will render Type41 of image text snippet
 *
 * @property boundData holds ImageTextSnippetDataType41 object to render view
 * @property interaction is for performing callback when certain events are triggered
 * @constructor calls super of FrameLayout
 * */
class ZImageTextSnippetType41 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType41Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType41> {

    // The click listener reads this when a click happens, not when it is created, so a click
    // always reports the most recent bound data.
    private var boundData: ImageTextSnippetDataType41? = null

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_41, this)
        // The press animation scales the view, and clipChildren is off so scaled children are
        // drawn past this layout's bounds instead of being cut off.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
    }

    /**
     * Called to render the view as per the data contained in ImageTextSnippetDataType41
     *
     * @param data contains the data required to render the view
     * */
    override fun setData(data: ImageTextSnippetDataType41?) {
        // A null bind returns early and leaves the previous content and boundData in place.
        data ?: return
        imageContainer.setLayoutParamDimensions(data.imageData)
        title.setTextData(ZTextData.create(23, data.titleData, defaultTextColor = R.color.sushi_black))

        // Int.MIN_VALUE means no min lines were given
        if (data.titleMinLines != Int.MIN_VALUE) {
            // minLines is set on dummyTitle, not on title, so it reserves height without changing
            // the visible text.
            dummyTitle.minLines = data.titleMinLines
        } else {
            dummyTitle.minLines = 1
        }

        subtitleTextView.setTextData(ZTextData.create(22, data.subtitleData, defaultTextColor = R.color.sushi_grey_500))
        if (data.subtitleData?.text?.isNotEmpty() == true) {
            // INVISIBLE keeps the placeholder's space so snippets with a subtitle keep the same
            // height. GONE drops that space when the text is null or empty.
            dummySubtitleTextView?.visibility = View.INVISIBLE
        } else {
            dummySubtitleTextView?.visibility = View.GONE
        }
        if (data.bgColor != null) {
            // If the helper returns null, the background falls back to transparent rather than the
            // default background colour.
            val bgColor = imageContainer.context.setBackgroundWithCornerRadius(data.bgColor)
                ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent)
            setBackgroundColor(bgColor)
        } else {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, R.color.z_color_background))
        }

        if (data.clickAction != null) {
            setOnClickListener {
                boundData?.let { interaction?.onImageTextType41Click(it) }
            }
        } else {
            isClickable = false
        }
        // This is assigned after the listener is set, and the listener reads it only when clicked.
        boundData = data
    }
}
