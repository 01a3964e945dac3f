/*
 * Shows an ImageTextSnippetDataType43 as an image, a title, two subtitles and a rounded, bordered
 * container. setData binds every view first and only then stores the data. The click listener set
 * in init passes whatever data was last stored, so a click before the first non-null setData
 * passes null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType43Listener
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.ViewUtils2.getColorFromData
import app.view.utils.ViewUtils2.getDimensionPixelSize
import common.utils.setBackgroundWithBorder
import common.utils.setImageWithAspectRatio
import app.ui.util.setTextData

class ZImageTextSnippetType43 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var interaction: ImageTextType43Listener? = null) :
    FrameLayout(context, attrs, defStyleAttr),DataBindable<ImageTextSnippetDataType43> {
    private var data: ImageTextSnippetDataType43? = null

    init {
        // The findViewById calls in setData depend on this layout holding the ids image, title,
        // subtitle1, subtitle2 and container.
        View.inflate(context, R.layout.layout_image_text_snippet_type_43, this)
        setOnClickListener {
            interaction?.onImageTextType43Click(data)
        }
        // Lets child views draw outside this view's bounds.
        setClipChildren(false)
    }

    override fun setData(data: ImageTextSnippetDataType43?) {
        // A null argument returns at once and leaves the previous views and stored data unchanged.
        data ?: return
        setImageWithAspectRatio(findViewById<ZRoundedImageView>(R.id.image), data.imageData, 1f)

        findViewById<ZTextView>(R.id.title).setTextData(
            ZTextData.create(
                24,
                data.titleData,
                textColorRes = R.color.sushi_black
            )
        )

        findViewById<ZTextView>(R.id.subtitle1).setTextData(
            ZTextData.create(
                12,
                data.subtitleData,
                textColorRes = R.color.sushi_grey_600
            )
        )

        findViewById<ZTextView>(R.id.subtitle2).setTextData(
            ZTextData.create(
                11,
                data.subtitle2Data,
                textColorRes = R.color.sushi_grey_500
            )
        )

        // When getColorFromData returns null, the fill falls back to white and the border falls
        // back to transparent, so no border shows.
        findViewById<LinearLayout>(R.id.container).setBackgroundWithBorder(
            color = getColorFromData(context, data.backgroundColor) ?: ContextCompat.getColor(context, R.color.sushi_white),
            cornerRadius = getDimensionPixelSize(context, R.dimen.corner_radius_base),
            borderColor = getColorFromData(context, data.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent),
            borderWidth = getDimensionPixelSize(context, R.dimen.dimen_point_five)
        )

        // Storing the data last means a click reports the data that is now on screen.
        this.data = data
    }
}
