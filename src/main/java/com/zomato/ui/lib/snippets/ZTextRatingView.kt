/*
 * Shows a title and a subtitle from a TextRatingItemData, or hides itself when given null.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.setTextData
import app.LayoutIds
import app.ResourceIds

class ZTextRatingView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val rootView: View = LayoutInflater.from(context).inflate(LayoutIds.text_rating_view, this)
    private val titleView: ZTextView = rootView.findViewById(ResourceIds.ratingStarItemTitle)
    private val subtitleView: ZTextView = rootView.findViewById(ResourceIds.ratingStarItemSubtitle)

    /**
     * The root is this view itself, so GONE hides the whole component. Each text is wrapped by
     * ZTextData.create with its own fixed numeric type before it is bound.
     */
    fun setRatingSnippetData(data: TextRatingItemData?) {
        if (data == null) {
            rootView.visibility = View.GONE
        } else {
            rootView.visibility = View.VISIBLE

            titleView.setTextData(
                    ZTextData.create(33, data.title)
            )
            subtitleView.setTextData(
                    ZTextData.create(13, data.subtitle)
            )
        }
    }
}
