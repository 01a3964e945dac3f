/*
 * A view that inflates its layout once when it is built and then fills it from
 * CrystalSnippetDataType6 on each setData call. The title and right icon are hidden when their
 * data is null. A non-null click action makes the whole view send taps to the optional
 * Type6Callback, passing the bound data.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.crystal.callbacks.type6.Type6Callback
import app.rv.anim.DataBindable
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.zomato.ui.lib.data.text.ZTextData
import app.ui.util.ViewUtils2
import app.ui.util.setTextData
import kotlinx.android.synthetic.main.layout_crystal_snippet_type_6.view.*

class CrystalSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Type6Callback? = null
): LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType6> {

    init {
        // Inflating into this view makes the layout's children its own, and the synthetic
        // properties such as title and right_icon look them up.
        View.inflate(context, LayoutIds.layout_crystal_snippet_type_6, this)
    }

    override fun setData(data: CrystalSnippetDataType6?) {
        // A null bind changes nothing, so the view keeps whatever the previous bind set.
        data ?: return

        if (data.title != null){
            title.setTextData(
                ZTextData.create(24, data.title, colorId = ColorRes.sushi_grey_800)
            )
        } else {
            title.visibility = View.GONE
        }

        if (data.rightIconData != null) {
            right_icon.visibility = View.VISIBLE
            // The icon is drawn as text, so its code is set as the text of right_icon.
            right_icon.text = data.rightIconData?.code
            // If the context is missing or no colour is found, the colour falls back to 0.
            right_icon.setTextColor(right_icon?.context?.let { ViewUtils2.getColorFromData(it, data.rightIconData?.color) } ?: 0)
        } else {
            right_icon.visibility = View.GONE
        }

        if (data.clickAction != null) {
            isClickable = true
            // The listener captures this bind's data, so a tap reports the item bound last; with
            // no callback set, taps do nothing.
            setOnClickListener {
                interaction?.onType6Action(data)
            }
        } else {
            // This clears the listener and clickability set by an earlier bind on this view.
            setOnClickListener(null)
            isClickable = false
        }
    }
}
