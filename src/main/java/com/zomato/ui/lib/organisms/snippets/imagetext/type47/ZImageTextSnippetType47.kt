/*
 * Renders a type 47 snippet as a card with a title, an image, an optional action button and an
 * optional colored, bordered background. setData stores the data and binds each child view found
 * through findCachedView. It then sizes the card from viewWidth and viewHeight, and finally styles
 * or clears the background. Root taps go to an ImageTextType47ClickHandler built with this view,
 * while the button reports to interaction through onActionClick.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType47ClickHandler
import d.k.d.j.e.k.r0

class ZImageTextSnippetType47 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType47> {

    /**
     * Border width in pixels, read once in init from stepper_stroke_width and passed to r0.e4 on
     * each bind that has a background color.
     */
    private var strokeWidth: Int = 0

    init {
        View.inflate(context, LayoutIds.layout_image_text_snippet_type_47, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        setOnClickListener(ImageTextType47ClickHandler(this))
        strokeWidth = context.resources.getDimensionPixelOffset(Dimen.stepper_stroke_width)
    }

    private var viewCache: HashMap<Int, View?>? = null
    var snippetData: ImageTextSnippetDataType47? = null

    // a utility function for layouts to cache view references.
    // it also takes care of the lazy instantiation
    fun findCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache?.get(id)
        // As in the type 45 view, a cached null counts as a miss, so an id that has no view is
        // looked up again on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }

        return view
    }

    override fun setData(snippetData: ImageTextSnippetDataType47?) {
        this.snippetData = snippetData
        // A null snippet is stored and the method returns, so the views keep the previous bind's
        // content, size and background.
        snippetData ?: return

        // title
        val titleView: ZTextView = findCachedView(ResourceIds.title) as ZTextView

        r0.l4(titleView, ZTextData.create(16, snippetData.titleData))

        // button

        if (snippetData.buttonData != null) {
            (findCachedView(ResourceIds.action_button) as ZButton?)?.visibility = View.VISIBLE
            (findCachedView(ResourceIds.action_button) as ZButton?)?.bindDataStatic(
                data = snippetData.buttonData
            )
            (findCachedView(ResourceIds.action_button) as ZButton?)?.setOnClickListener {
                // This reads the snippetData field when the button is clicked, not when the
                // listener is set, so after a later setData(null) the callback receives null.
                interaction?.onActionClick(this.snippetData)
            }
        } else {
            (findCachedView(ResourceIds.action_button) as ZButton?)?.visibility = View.GONE
        }

        // image
        (findCachedView(ResourceIds.imageView) as ZRoundedImageView).apply {
            // The aspect ratio falls back to 1f when imageData or its aspectRatio is null.
            r0.L3(
                this,
                snippetData.imageData,
                snippetData.imageData?.aspectRatio ?: 1f
            )
        }
        val width = snippetData.viewWidth
        val height = snippetData.viewHeight

        // Both dimensions must be present to fix the size; for example, viewWidth 300 with
        // viewHeight null falls back to MATCH_PARENT by WRAP_CONTENT.
        if (width != null && height != null)
            this.layoutParams = LayoutParams(width, height)
        else
            this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        snippetData.bgColor?.let {
            // With ROUNDED, the radius is cornerRadius, or the sushi_spacing_mini dimension when
            // cornerRadius is null; every other corner type uses sushi_spacing_femto even if
            // cornerRadius is set.
            val radius = if (snippetData.cornerType == CornerType.ROUNDED) snippetData.cornerRadius
                    ?: context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_mini).toFloat()
            else context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto).toFloat()
            // The fill and the border each fall back to sushi_grey_100 when r0.W0 gives null for
            // their ColorData, so a null borderColor still passes a grey border color to r0.e4.
            val color = r0.W0(context, snippetData.bgColor) ?: ContextCompat.getColor(
                context,
                ColorRes.sushi_grey_100
            )
            val borderColor =
                r0.W0(context, snippetData.borderColor) ?: ContextCompat.getColor(
                    context,
                    ColorRes.sushi_grey_100
                )

            r0.e4(this, color, radius, borderColor, strokeWidth)

        } ?: kotlin.run {
            // Without bgColor the background is cleared, so a reused view does not keep an earlier
            // snippet's fill and border.
            this.background = null
        }
    }

    companion object {}

    /**
     * Callback for the action button; it receives the snippet data held when the button is
     * clicked.
     */
    interface ActionListener {
        fun onActionClick(snippet: ImageTextSnippetDataType47?)
    }
}
