/*
 * Shows one V2ImageTextSnippetDataType14 as a vertical card. The constructor inflates a fixed
 * layout, sets default padding and wires the button click once. setData then fills the image,
 * title, subtitle, tag and button views from the data, and stores the data so later clicks report
 * it to the interaction listener. setData also replaces the padding set in init with the layout
 * config's values. It hides the separator and action area when the data has neither a tag nor a
 * button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.kit.lib.R
import app.snippet.imagetext.ImageTextV2Type14Listener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0.N3
import d.k.d.j.e.k.r0.R3
import d.k.d.j.e.k.r0.e1
import d.k.d.j.e.k.r0.l4

class ZV2ImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextV2Type14Listener? = null

) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType14> {

    /**
     * Kept only for the button listener. It stays null until setData gets non-null data, so a
     * click before that reports null.
     */
    private var snippetData: V2ImageTextSnippetDataType14? = null

    init {
        orientation = VERTICAL
        // Inflating with this as root adds the layout's children to this view, so the findViewById
        // calls below can find them.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_14, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // snippetData is read when the click happens, not when the listener is registered, so each
        // rebind changes what a click reports.
        findViewById<ZButton>(R.id.button).setOnClickListener {
            interaction?.onImageTextType14V2RightActionClick(snippetData)
        }

        // Both values come from the same spacing resource, and the top padding stays zero.
        val horizontalPadding = context.e1(R.dimen.sushi_spacing_page_side)
        val verticalPadding = context.e1(R.dimen.sushi_spacing_page_side)
        setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
    }

    /**
     * A null argument does nothing: no view is cleared, so the card keeps what it showed last.
     */
    override fun setData(snippetData: V2ImageTextSnippetDataType14?) {

        snippetData?.let { imageTextData ->
            this.snippetData = imageTextData
            (findViewById(R.id.topImage) as ZRoundedImageView).N3(imageTextData.imageData)
            (findViewById(R.id.title) as ZTextView).l4(ZTextData.create(25, imageTextData.titleData))
            (findViewById(R.id.subtitle) as ZTextView).l4(ZTextData.create(13, imageTextData.subtitleData))

            (findViewById(R.id.tagView) as ZTag).setZTagDataWithVisibility(
                ZTagData.fromTagData(
                    tagData = imageTextData.tagData,
                    tagColorRes = R.color.sushi_blue_050,
                    textColorRes = R.color.sushi_blue_500,
                    borderColorRes = R.color.sushi_black,
                    textType = 4,
                )
            )

            // The margins are passed as stored in layoutConfig, while the paddings below go
            // through context.e1 first.
            R3(
                snippetData.layoutConfig.marginStart,
                snippetData.layoutConfig.marginTop,
                snippetData.layoutConfig.marginEnd,
                snippetData.layoutConfig.marginBottom
            )
            // The padding values are dimension resources, resolved to pixels here
            setPadding(
                context.e1(snippetData.layoutConfig.paddingStart),
                context.e1(snippetData.layoutConfig.paddingTop),
                context.e1(snippetData.layoutConfig.paddingEnd),
                context.e1(snippetData.layoutConfig.paddingBottom)
            )

            // The visibility check below looks at the data's tagData and button fields, not at the
            // state of the bound views.
            findViewById<ZButton>(R.id.button).bindData(snippetData.button)

            // Without a tag or a button the action area has nothing to show
            if (snippetData.tagData == null && snippetData.button == null) {

                (findViewById(R.id.separator) as ZSeparator).visibility = GONE
                (findViewById(R.id.action_layout) as FrameLayout).visibility =
                    GONE
            } else {
                (findViewById(R.id.separator) as ZSeparator).visibility = VISIBLE
                (findViewById(R.id.action_layout) as FrameLayout).visibility =
                    VISIBLE
            }
        }
    }
}
