/*
 * A tappable card that shows an image, a title and a subtitle in orange, and an icon-font glyph,
 * all read from ActionSnippetType1Data. The click listener set in init reads currentData, which
 * only setData writes. A click before any non-null setData therefore passes null to the
 * interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import design.common.core.view.extensions.utils.ViewUtils2
import design.ui.lib.base.R
import app.snippets.action.ActionSnippetType1Interaction
import app.rv.anim.DataBindable

class ZActionSnippetType1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: ActionSnippetType1Interaction? = null
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), DataBindable<ActionSnippetType1Data> {

    var interaction: ActionSnippetType1Interaction? = interaction
    private var currentData: ActionSnippetType1Data? = null

    init {
        View.inflate(getContext(), R.layout.layout_actioin_snippet_type_1, this)
        // A ratio of 1 keeps the right image square, whatever image is later bound to it.
        findViewById<ZRoundedImageView>(R.id.rightImage).aspectRatio = 1f
        this.clipChildren = false
        // The listener reads this.interaction when the click happens, so an interaction assigned
        // after construction is still used.
        setOnClickListener {
            this.interaction?.onActionSnippetType1Click(currentData)
        }
    }

    override fun setData(data: ActionSnippetType1Data?) {
        // Null data leaves the views and currentData exactly as the last bind left them.
        if (data == null) return
        ViewUtils2.setImageData(findViewById<ZRoundedImageView>(R.id.rightImage), data.image)
        ViewUtils2.setTextData(findViewById<ZTextView>(R.id.title), ZTextData.Companion.create(
            24,
            data.title,
            colorRes = R.color.sushi_orange_900))
        ViewUtils2.setTextData(findViewById<ZTextView>(R.id.subtitle), ZTextData.Companion.create(
            24,
            data.subtitle,
            colorRes = R.color.sushi_orange_900))
        // A null rightIcon sets null text, which clears any glyph from an earlier bind.
        findViewById<ZIconFontTextView>(R.id.actionIcon).text = data.rightIcon?.code
        currentData = data
    }
}
