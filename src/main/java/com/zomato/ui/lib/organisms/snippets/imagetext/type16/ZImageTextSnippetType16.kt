/*
 * Renders ImageTextSnippetDataType16 as a full-width card. Unlike the type 15 view, it finds its
 * children on every setData call instead of caching them. The click listener is fixed at
 * construction, since it is a constructor val. Taps reach it only after data has been bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.view.utils.ViewUtils2.getColorFromData
import app.ui.util.loadImage
import app.common.extensions.loadImageSimple
import app.common.extensions.setBackgroundAndBorder
import app.ui.util.setTextData
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ZImageTextSnippetType16 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interactionListener: InteractionListener? = null) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType16> {

    /**
     * Assigned at the end of setData and only read by the click handler.
     */
    private var data: ImageTextSnippetDataType16? = null

    init {
        inflate(ctx, LayoutIds.layout_image_text_snippet_type_16, this)
        // Sets full width and content height for the view. A parent that adds the view with its
        // own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Does nothing when no data has been bound yet or no listener was supplied.
                data?.let { interactionListener?.onImageTextType16Click(it) }
            }
        })
    }

    /**
     * A null argument returns at once, leaving the earlier content and stored data unchanged.
     */
    override fun setData(data: ImageTextSnippetDataType16?) {
        data ?: return
        findViewById<ZTextView>(ResourceIds.title)?.setTextData(ZTextData.create(22, data = data.titleData, baseColorRes = ColorRes.sushi_grey_900))
        findViewById<ZTextView>(ResourceIds.textButton)?.setTextData(ZTextData.create(21, data = data.subtitleData1, baseColorRes = ColorRes.sushi_red_400))
        findViewById<ImageView>(ResourceIds.imageView)?.loadImageSimple(data.imageData)
        // The icon's visibility is set in both branches, so a reused view never shows a stale
        // icon. The glyph comes from the icon's code.
        if (data.rightIcon != null) {
            findViewById<ZIconFontTextView>(ResourceIds.rightIcon)?.setVisibility(VISIBLE)
            findViewById<ZIconFontTextView>(ResourceIds.rightIcon)?.text = data.rightIcon.code
        } else {
            findViewById<ZIconFontTextView>(ResourceIds.rightIcon)?.setVisibility(GONE)
        }
        // When a background image is present, only the image view is shown and loaded. The
        // container's background and border are not touched, so colors from an earlier bind
        // remain.
        if (data.bgImageData == null) {
            // Without a background image the container gets the data's background and border colors
            findViewById<ZRoundedImageView>(ResourceIds.bgImageView)?.setVisibility(View.GONE)
            // Falls back to a white background and a black border when the colors are absent or
            // cannot be resolved. Corner radius and border width come from dimension resources.
            findViewById<FrameLayout>(ResourceIds.container).setBackgroundAndBorder(getColorFromData(context, data.bgColor)
                    ?: ContextCompat.getColor(context, ColorRes.sushi_white), context.resources.getDimension(Dimen.v15_corner_radius), getColorFromData(context, data.borderColor)
                    ?: ContextCompat.getColor(context, ColorRes.sushi_black), context.resources.getDimensionPixelOffset(Dimen.dimen_point_five))
        } else {
            findViewById<ZRoundedImageView>(ResourceIds.bgImageView)?.setVisibility(View.VISIBLE)
            findViewById<ZRoundedImageView>(ResourceIds.bgImageView)?.loadImage(data.bgImageData)
        }
        // Stored last, after all views are updated, so the click handler reports this object from
        // now on.
        this.data = data
    }

    /**
     * Unlike the type 15 listener, it always receives non-null data, because the click handler
     * checks for null before calling it.
     */
    interface InteractionListener {
        fun onImageTextType16Click(data: ImageTextSnippetDataType16)
    }
}
