/*
 * Binds ImageTextSnippetDataType35 into a horizontal row holding a circular image and a title.
 * setData fills the image and title, makes the whole row clickable only when the data has a click
 * action, and draws a rounded, bordered background only when snippetBg is set. Taps are reported
 * through interactionListener, which can be replaced after construction. The last bound data is
 * kept in snippetData, and the background's fill color, border color and corner radius are read
 * from it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.snippet.imagetext.ImageTextType35Listener
import app.rv.anim.DataBindable
import design.common.view.support.ext.utils.ViewUtils

class ZImageTextSnippetType35 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interactionListener: ImageTextType35Listener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType35> {

    private var snippetData: ImageTextSnippetDataType35? = null
    /**
     * Border width in pixels, read once at construction and used as the stroke of the rounded
     * background.
     */
    private var strokeWidth = context.resources.getDimensionPixelOffset(Dimen.stepper_stroke_width)

    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_35, this)
        orientation = HORIZONTAL
        findViewById<ZCircularImageView>(ResourceIds.image).aspectRatio = 1f
        // Lets children draw outside their own bounds instead of being clipped to them.
        clipChildren = false
        // The left padding uses the macro spacing, while the top, right and bottom padding use the
        // page-side spacing.
        setPadding(
            context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro),
            context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
            context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
            context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side)
        )
    }

    override fun setData(data: ImageTextSnippetDataType35?) {
        // Null data leaves every view, the click state, snippetData and the background exactly as
        // the previous bind left them.
        if (data == null) {
            return
        }

        ViewUtils.setImageData(findViewById<ZCircularImageView>(ResourceIds.image), data.imageData)

        // The title is rebuilt from titleData together with its prefix and suffix text.
        ViewUtils.setTextData(
            findViewById<ZTextView>(ResourceIds.bannerTitle),
            ZTextData.create(
                13,
                data.titleData,
                null,
                data.titleData?.prefixText,
                data.titleData?.suffixText,
                null,
                null,
                0,
                ColorRes.sushi_grey_800
            )
        )
        // Without a maxLines value, the title is capped at two lines.
        findViewById<ZTextView>(ResourceIds.bannerTitle).maxLines = data.titleData?.maxLines ?: 2

        // The whole snippet is the tap target, and it is clickable only while the data carries a
        // click action; otherwise taps are not taken.
        if (data.clickAction != null) {
            this.apply {
                isClickable = true
                // The listener is looked up at tap time, so one assigned after binding still gets
                // the click, along with the data captured in this call.
                setOnClickListener {
                    interactionListener?.onImageTextType35Click(data)
                }
            }
        } else {
            // A row rebound without an action stops taking taps, even if an earlier bind set a
            // listener.
            isClickable = false
        }

        // This is stored before the background block because that block reads colors and corner
        // values from snippetData rather than from data.
        this.snippetData = data

        if (data.snippetBg != null) {
            ViewUtils.setRoundedRectangleBackground(
                this,
                context?.let {
                    // Grey 100 is used only when getColorFromData returns null for the given
                    // color.
                    ViewUtils.getColorFromData(it, snippetData?.snippetBg)
                } ?: ContextCompat.getColor(context, ColorRes.sushi_grey_100),
                if (snippetData?.cornerType == CornerType.ROUNDED) {
                    snippetData?.cornerRadius
                        ?: context.resources.getDimensionPixelOffset(
                            Dimen.corner_radius_base
                        ).toFloat()
                } else {
                    context.resources.getDimensionPixelOffset(Dimen.corner_radius_base)
                        .toFloat()
                },
                context?.let {
                    ViewUtils.getColorFromData(it, snippetData?.borderColor)
                } ?: ContextCompat.getColor(context, ColorRes.sushi_grey_100),
                strokeWidth
            )
        } else {
            // Clearing the background means a rebind without snippetBg does not keep the previous
            // snippet's fill and border.
            background = null
        }
    }
}
