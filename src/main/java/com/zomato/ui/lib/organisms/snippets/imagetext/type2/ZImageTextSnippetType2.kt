/*
 * Shows an ImageTextSnippetDataType2 as a circular square image, a title of up to two lines, and
 * an optional tag above it. The constructor inflates the layout once and sets up the fixed parts:
 * the press scale animator, the click handler, the bordered background and the elevation. setData
 * then fills the views and can be called again to rebind a reused view. The last bound data is
 * kept in snippetData for the click handler to report.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType2ClickHandler
import app.snippet.imagetext.ImageTextType2Listener
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ImageTextType2Listener? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ImageTextSnippetDataType2> {

    /** The data bound last; the click handler reports it (null before the first bind). */
    var snippetData: ImageTextSnippetDataType2? = null

    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_2, this)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        // The handler is given the view rather than the data, so it can see whatever snippetData
        // is bound when the click happens, even though nothing is bound yet at this point.
        setOnClickListener(ImageTextType2ClickHandler(this))

        val parentLL: LinearLayout = findViewById(ResourceIds.parentLL)
        r0.e4(parentLL, ContextCompat.getColor(context, ColorRes.color_transparent), resources.getDimension(Dimen.v15_corner_radius),
            ContextCompat.getColor(context, ColorRes.sushi_grey_300), resources.getDimensionPixelSize(Dimen.dimen_point_five),
            null, null, 96)

        elevation = resources.getDimension(Dimen.sushi_spacing_micro)

        val zCircularImageview: ZCircularImageView = findViewById(ResourceIds.image)
        // An aspect ratio of 1 keeps the circular image square, so it stays round whatever size
        // the layout gives it.
        zCircularImageview.aspectRatio = 1f
    }

    override fun setData(snippetData: ImageTextSnippetDataType2?) {
        // A null bind changes nothing: the previous content stays visible and snippetData keeps
        // the earlier value.
        if (snippetData == null) return
        this.snippetData = snippetData

        val zCircularImageview: ZCircularImageView? = findViewById(ResourceIds.image)
        r0.J3(zCircularImageview, snippetData.imageData, 1f, null, false, 12)

        val zTextView: ZTextView? = findViewById(ResourceIds.title)
        r0.l4(
            zTextView,
            ZTextData.create(
                size = 21,
                textData = snippetData.titleData,
                color = ColorRes.sushi_grey_800
            ),
            0,
            2
        )

        // The safe-call chain makes a missing tag, a missing tagText, null text, empty text or
        // whitespace-only text all fall to the hidden branch.
        if (!snippetData.tagData?.tagText?.text.isNullOrBlank()) {
            val zTag: ZTextView = findViewById(ResourceIds.newTag)
            zTag.text = snippetData.tagData?.tagText?.text
            // The tag is nudged upward by the pico spacing dimension.
            zTag.translationY = -resources.getDimension(Dimen.sushi_spacing_pico)
            zTag.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden tag takes no space, and a reused view does
            // not keep a tag from an earlier bind.
            val zTag: ZTextView = findViewById(ResourceIds.newTag)
            zTag.visibility = View.GONE
        }

        data = snippetData
    }

    private var data: ImageTextSnippetDataType2? = null
}
