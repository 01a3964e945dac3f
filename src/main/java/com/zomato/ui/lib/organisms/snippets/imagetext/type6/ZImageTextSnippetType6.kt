/*
 * Renders an ImageTextSnippetDataType6 as an inflated ConstraintLayout with an image, a title and
 * two subtitles, and forwards taps to an optional listener. The constructor inflates the layout,
 * wires the click and press animation, then looks up the child views. setData later fills those
 * views from the data and records it in boundData, which the click handler reads at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import app.rv.anim.DataBindable
import app.imagetext.type6.listener.ImageTextType6Listener
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType6Listener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType6> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val imageView: ZRoundedImageView

    var boundData: ImageTextSnippetDataType6? = null

    /**
     * The findViewById calls must follow inflate, since the child views exist only once the layout
     * has been inflated into this view.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_6, this)
        // The lambda reads interaction and boundData only when tapped. A listener assigned after
        // construction still gets called, and a tap before any non-null setData passes null.
        setOnClickListener {
            interaction?.onImageTextType6Click(boundData)
        }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        imageView = findViewById(R.id.image)
    }

    override fun setData(data: ImageTextSnippetDataType6?) {
        // Null input leaves the views and boundData as they were.
        if (data == null) return

        r0.J3(imageView, data.imageData, null, null, false, 14)
        r0.l4(
            titleView,
            ZTextData.newInstance(
                textColor = R.color.sushi_white,
                textData = data.titleData,
                textType = 25
            ),
            0,
            2
        )
        r0.l4(
            subtitleView,
            ZTextData.newInstance(
                textColor = R.color.sushi_white,
                textData = data.subtitleData,
                textType = 11
            ),
            0,
            2
        )
        r0.l4(
            subtitle2View,
            ZTextData.newInstance(
                textColor = R.color.sushi_grey_300,
                textData = data.subtitle2Data,
                textType = 12
            ),
            0,
            2
        )

        // Assigned only after all three views are filled, so boundData holds the previous item
        // while rendering runs.
        boundData = data
    }
}
