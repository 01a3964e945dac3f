/*
 * Shows a full-width horizontal row of two text cells, with a title aligned to the start and a
 * subtitle aligned to the end, over a background colour. The row and its cells are built in code
 * when the view is constructed. setData stores the data, binds both texts through r0.l4 and sets
 * the background. A click on the row passes the most recently stored data to the interaction
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Dimen
import app.textsnippet.listener.type4.TextSnippetType4Listener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class TextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TextSnippetType4Listener? = null
) : LinearLayout(context, attributeSet, defStyle), DataBindable<TextSnippetType4Data> {

    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val titleWeight = 1f
    private val subtitleWeight = 1f

    /**
     * This is set only by setData, so a click before the first non-null bind passes null to the
     * listener.
     */
    private var snippetData: TextSnippetType4Data? = null

    private var horizontalPadding: Int = 0
    private var verticalPadding: Int = 0

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        setOnClickListener {
            interaction?.onTextSnippetType4Click(snippetData)
        }

        // These values must be read before the addTextView calls below, because those calls copy
        // the current values into each cell's padding; if the order were swapped, both cells would
        // get 0 padding.
        horizontalPadding = context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_base)
        verticalPadding = context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_extra)

        addTextView(titleView, titleWeight, Gravity.START)
        addTextView(subtitleView, subtitleWeight, Gravity.END)
    }

    private fun addTextView(textView: ZTextView, weight: Float, gravity: Int) {
        textView.layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT,
            weight
        )
        textView.setTextViewType(14)
        textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.sushi_black))
        textView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        textView.gravity = gravity
        addView(textView)
    }

    override fun setData(data: TextSnippetType4Data?) {
        // Null input returns early and leaves the previous texts, background and stored click data
        // in place.
        if (data == null) {
            return
        }

        snippetData = data
        r0.l4(
            titleView,
            ZTextData.create(
                14,
                data.titleData,
                textColorResId = ColorRes.sushi_black
            ),
            0,
            2
        )
        r0.l4(
            subtitleView,
            ZTextData.create(
                14,
                snippetData?.subtitleData,
                textColorResId = ColorRes.sushi_black
            ),
            0,
            2
        )
        // When r0.W0 yields null, the row falls back to sushi_white.
        val bgColor = r0.W0(context, snippetData?.bgColor) ?: ContextCompat.getColor(context, ColorRes.sushi_white)
        r0.c4(this, bgColor, 0f)

    }
}
