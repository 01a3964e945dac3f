/*
 * Vertical LinearLayout holding a single ZTextView for a TextData label; the view is created and
 * styled once at construction, and each setData call through the DataBindable hook rebuilds the
 * text shown in it.
 */
package com.library.zomato.ordering.instructions.data.formField.snippet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ColorRes
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class LabelSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyle, defStyleRes),
    DataBindable<TextData> {

    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in order and setTextViews reads this view.
     */
    private val titleTextView = ZTextView(context)

    init {
        orientation = VERTICAL
        setTextViews()
    }

    private fun setTextViews() {
        val textViewLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        titleTextView.setTextViewType(11)
        titleTextView.setTextColor(
            r0.V0(
                context,
                android.R.attr.textColorPrimary
            )
        )
        addView(titleTextView, textViewLayoutParams)
    }

    /**
     * Wraps the incoming TextData, which may be null, in ZTextData with type 11 and the
     * sushi_grey_600 colour resource, so every bound label is built with that colour rather than
     * the theme colour set in setTextViews.
     */
    override fun setData(data: TextData?) {
        // last two arguments: default value and default mask of the text setter
        r0.l4(
            titleTextView, ZTextData.create(
            11,
            data,
            textColorRes = ColorRes.sushi_grey_600), 0, 2)

    }
}
