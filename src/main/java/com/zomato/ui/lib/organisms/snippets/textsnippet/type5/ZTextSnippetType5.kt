/*
 * Inflates a vertical layout that holds a prefix icon, a title and a subtitle, and fills it from
 * ZTextSnippetType5Data. setData passes each part to r0 helpers and sets each text's gravity from
 * its alignment. It then picks the side padding according to whether the subtitle is visible. Null
 * data leaves the views and padding unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

open class ZTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), DataBindable<ZTextSnippetType5Data> {

    init {
        View.inflate(context, LayoutIds.layout_text_snippet_type_5, this)
        orientation = VERTICAL
    }

    val sidePaddingSmall: Int = resources.getDimensionPixelOffset(Dimen.sushi_spacing_loose)
    val sidePaddingLarge: Int = resources.getDimensionPixelOffset(Dimen.size_40)
    /**
     * The top and bottom padding use dimen0 in both branches of setData; only the side padding
     * changes.
     */
    val dimen0: Int = resources.getDimensionPixelOffset(Dimen.dimen_0)

    override fun setData(data: ZTextSnippetType5Data?) {
        data?.apply {
            r0.F3(findViewById<ZIconFontTextView>(ResourceIds.prefixIcon), prefixIconData)

            r0.l4(findViewById<ZTextView>(ResourceIds.title), titleData, 0, 2)
            r0.l4(findViewById<ZTextView>(ResourceIds.subtitle), subtitle1Data, 0, 2)

            // When the text or its alignment is missing, the gravity falls back to Gravity.START;
            // otherwise r0.O1 maps the alignment.
            val titleGravity =
                titleData?.textAlignment?.let { r0.O1(it) } ?: Gravity.START
            val subtitleGravity =
                subtitle1Data?.textAlignment?.let { r0.O1(it) } ?: Gravity.START

            findViewById<ZTextView>(ResourceIds.title).gravity = titleGravity
            // The title's gravity goes to both the text and its container, while the subtitle's
            // gravity goes only to the subtitle view.
            r0.P3(
                findViewById<LinearLayout>(ResourceIds.titleContainer),
                titleGravity
            )

            findViewById<ZTextView>(ResourceIds.subtitle).gravity = subtitleGravity
            r0.P3(
                findViewById<ZTextView>(ResourceIds.subtitle),
                subtitleGravity
            )
            // Wider side padding while the subtitle is shown
            if (findViewById<ZTextView>(ResourceIds.subtitle).visibility == View.VISIBLE) {
                // The visibility is read after the subtitle was bound above, so this step has to
                // stay after the bind calls.
                setPadding(
                    sidePaddingLarge,
                    dimen0,
                    sidePaddingLarge,
                    dimen0
                )
            } else {
                // Any visibility other than VISIBLE, whether INVISIBLE or GONE, takes the smaller
                // side padding.
                setPadding(
                    sidePaddingSmall,
                    dimen0,
                    sidePaddingSmall,
                    dimen0
                )
            }
        }
    }
}
