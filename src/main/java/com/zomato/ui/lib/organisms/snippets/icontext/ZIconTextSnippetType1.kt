/*
 * Shows a title, a subtitle and an optional left icon in a FrameLayout that inflates its own
 * layout and loads a scale state-list animator when built. setData fills the title and subtitle,
 * then shows or hides the icon, reaching child views through findCachedView, which keeps found
 * views by id.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable

/**
 * Icon Text Snippet Type 1
 *
 * Shows a title, a subtitle and an optional left icon
 *
 * @param context  Context
 * @param attrs Attribute set
 * @param defStyleAttr Default style attribute
 */
class ZIconTextSnippetType1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZIconTextSnippetType1Data> {

    private var viewCache: HashMap<Int, View?>? = null

    init {
        View.inflate(context, LayoutIds.layout_icon_text_snippet_type_1, this)
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
    }

    /**
     * The map is created on first use. A stored null still counts as missing under ?:, so an id
     * with no view is looked up again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        val viewCache = viewCache ?: HashMap<Int, View?>().also {
            viewCache = it
        }

        return viewCache[viewId] ?: findViewById<View?>(viewId).also {
            viewCache[viewId] = it
        }
    }

    override fun setData(data: ZIconTextSnippetType1Data?) {
        // Null data leaves the views as they already are.
        data ?: return
        r0.l4(
            findCachedView(ResourceIds.title) as ZTextView?,
            ZTextData.create(35, data.title, color = ColorRes.sushi_grey_900),
            0,
            2
        )

        r0.l4(
            findCachedView(ResourceIds.subtitle) as ZTextView?,
            ZTextData.create(23, data.subtitle1, color = ColorRes.sushi_grey_600),
            0,
            2
        )

        val iconData = data.leftIcon
        // When the data has an icon and the view exists, the icon is shown, given the icon code as
        // its text, sized and coloured, and the return skips the hide below. Missing icon data
        // hides the view instead.
        if (iconData != null) {
            val view = findCachedView(ResourceIds.left_icon) as ZIconFontTextView?
            if (view != null) {
                view.visibility = View.VISIBLE
                view.text = iconData.code
                view.textSize = r0.e1(view.context, Dimen.dimen_15).toFloat()
                view.setTextColor(view.context.resources.getColor(ColorRes.sushi_grey_900))
                return
            }
        }
        (findCachedView(ResourceIds.left_icon) as ZIconFontTextView).visibility = View.GONE
    }
}
