/*
 * Renders a V2ImageTextSnippetDataType11 as a full-width card. The constructor inflates the type
 * 11 layout into this FrameLayout and configures the root view once. setData then looks up the top
 * image and title views by id and binds them from the data. setData depends on that inflation
 * having run, because the views it finds come from it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type11

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

import app.R
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0

class ZV2ImageTextSnippetType11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType11> {

    init {
        // Passing this as the root attaches the inflated children here, which is why setData can
        // find topImage and title with findViewById.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_11, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Runs once per instance with this view, the grey 900 and grey 700 colors and the micro
        // and pico spacing values; setData never repeats it.
        r0.e4(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_900),
            r0.e1(context, R.dimen.sushi_spacing_micro),
            ContextCompat.getColor(context, R.color.sushi_grey_700),
            r0.e1(context, R.dimen.sushi_spacing_pico),
            null,
            null,
            96
        )
    }

    /**
     * Null data still runs both calls, passing null image and title data to them.
     */
    override fun setData(data: V2ImageTextSnippetDataType11?) {

        r0.N3(findViewById<ZRoundedImageView?>(R.id.topImage), data?.imageData, null, 2)

        // Passes sushi_white as the title's text color resource.
        r0.l4(
            findViewById<ZTextView?>(R.id.title),
            ZTextData.create(23, data?.titleData, textColorRes = R.color.sushi_white),
            0,
            2
        )
    }
}
