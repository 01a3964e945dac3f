/*
 * Binds a CrystalSnippetDataType3 to views from layout_crystal_snippet_type_3, looking each view
 * up by id on every setData call. Present text fields are wrapped in ZTextData and passed to r0.l4
 * with their view, and the image goes to r0.J3. Absent fields set their views to GONE.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.library.ordering.res.R
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class CrystalSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType3> {


    /**
     * Inflating in init attaches the layout to this ConstraintLayout, so the ids used in setData
     * exist once construction ends.
     */
    init {
        inflate(context, R.layout.layout_crystal_snippet_type_3, this)
    }

    /**
     * A null data leaves every view as the last call left it, because the whole body sits inside
     * data?.apply.
     */
    override fun setData(data: CrystalSnippetDataType3?) {

        data?.apply {
            // the last two arguments of r0 calls are the value and defaults mask of the omitted parameters
            leftTitle?.let {
                r0.l4(
                    findViewById<ZTextView>(R.id.left_title),
                    ZTextData.create(type = 22, textData = it, colorAttr = android.R.attr.textColorPrimary),
                    0,
                    2
                )
            } ?: run { findViewById<ZTextView>(R.id.left_title).visibility = View.GONE }

            // VISIBLE is set again here because an earlier call with a null image may have left
            // this view GONE.
            if(image != null) {
                findViewById<ZRoundedImageView>(R.id.image).visibility = View.VISIBLE
                r0.J3(findViewById<ZRoundedImageView>(R.id.image), image, null, null, false, 14)
            } else {
                findViewById<ZRoundedImageView>(R.id.image).visibility = View.GONE
            }

            title?.let {
                r0.l4(
                    findViewById<ZTextView>(R.id.title),
                    ZTextData.create(type = 22, textData = it, colorAttr = android.R.attr.textColorPrimary),
                    0,
                    2
                )
            } ?: run { findViewById<ZTextView>(R.id.title).visibility = View.GONE }

            // Unlike the titles, the subtitle uses a grey colour resource and passes the
            // TextData's own prefix and suffix text through, with a separate type for them.
            subtitle?.let {
                r0.l4(
                    findViewById<ZTextView>(R.id.subtitle),
                    ZTextData.create(
                        type = 12,
                        textData = it,
                        prefixText = it.prefixText,
                        suffixText = it.suffixText,
                        prefixSuffixTextType = 30,
                        color = R.color.sushi_grey_500
                    ),
                    0,
                    2
                )
            } ?: run { findViewById<ZTextView>(R.id.subtitle)?.visibility = View.GONE }


            // This runs even when subtitleTag is null, leaving the empty case and the tag's
            // visibility to ZTagData.fromTagData and setZTagDataWithVisibility.
            findViewById<ZTag>(R.id.subtitle_tag).setZTagDataWithVisibility(ZTagData.fromTagData(subtitleTag))

            // If right_text is missing, the inner let yields null, so the run branch also runs,
            // and its safe call makes that a no-op.
            rightTitle?.let {
                findViewById<ZTextView>(R.id.right_text)?.let { view ->
                    r0.l4(
                        view,
                        ZTextData.create(type = 22, textData = it, color = R.color.sushi_grey_600),
                        0,
                        2
                    )
                }
            } ?: run { findViewById<ZTextView>(R.id.right_text)?.visibility = View.GONE }
        }
    }
}
