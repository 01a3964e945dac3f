/*
 * Renders a type 45 snippet as a centered, full-width row that inflates its own layout and shows a
 * title, two subtitles and an optional right icon. setData stores the data and passes each text
 * field to r0.l4 with a fixed ZTextData size and color. findCachedView keeps child views in a map
 * that it creates on first use, so later binds skip findViewById. Taps on the whole row go to an
 * ImageTextType45ClickHandler built with this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

import app.AnimatorResources
import app.ColorRes
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType45ClickHandler
import d.k.d.j.e.k.r0

/**
 * interaction is an optional click callback; no code in this class calls it directly.
 */
class ZImageTextSnippetType45 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ItemClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType45> {

    init {
        View.inflate(context, LayoutIds.layout_image_text_snippet_type_45, this)
        // Press feedback comes from a state list animator loaded from scale_animator.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
        setOnClickListener(ImageTextType45ClickHandler(this))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
    }

    /**
     * Stays null until the first findCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    var snippetData: ImageTextSnippetDataType45? = null

    // a utility function for layouts to cache view references.
    // it also takes care of the lazy instantiation
    fun findCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        // A stored null is treated the same as a missing entry, so an id whose view was not found
        // is looked up again on every call instead of being remembered as absent.
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }

        return view
    }

    /**
     * A null snippet is stored, but the views are left untouched and keep whatever the previous
     * bind showed.
     */
    override fun setData(snippetData: ImageTextSnippetDataType45?) {
        this.snippetData = snippetData
        snippetData?.also { itemData ->

            // title
            val titleView: ZTextView = findCachedView(ResourceIds.title) as ZTextView

            // The title uses size 24 in sushi_black, and both subtitles below use size 22 in
            // sushi_grey_500.
            r0.l4(
                titleView,
                ZTextData.create(24, itemData.titleData, textColorRes = ColorRes.sushi_black)
            )

            // subtitle
            val subtitleView: ZTextView = findCachedView(ResourceIds.subtitle1) as ZTextView

            r0.l4(
                subtitleView,
                ZTextData.create(22, itemData.subtitleData, textColorRes = ColorRes.sushi_grey_500)
            )

            // secondary subtitle
            val subTitle2View: ZTextView = findCachedView(ResourceIds.subtitle2) as ZTextView

            r0.l4(
                subTitle2View,
                ZTextData.create(22, itemData.secondarySubtitleData, textColorRes = ColorRes.sushi_grey_500)
            )

            // icon
            itemData.iconData?.code?.also {

                // This branch runs only when iconData and its code are both non-null; otherwise
                // the branch below sets the icon to GONE, so a rebound row never keeps an old icon
                // visible.
                val icon: ZIconFontTextView = findCachedView(ResourceIds.right_icon) as ZIconFontTextView
                icon.visibility = View.VISIBLE

                (findCachedView(ResourceIds.right_icon) as ZIconFontTextView).text = itemData.iconData?.code
            } ?: kotlin.run {
                val icon: ZIconFontTextView = findCachedView(ResourceIds.right_icon) as ZIconFontTextView
                icon.visibility = View.GONE
            }
        }
    }

    /**
     * Callback for snippet clicks; the snippet it receives may be null.
     */
    interface ItemClickListener {
        fun onSnippetClick(snippet: ImageTextSnippetDataType45?)
    }
}
