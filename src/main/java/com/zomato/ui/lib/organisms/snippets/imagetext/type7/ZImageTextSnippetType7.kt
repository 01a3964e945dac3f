/*
 * Builds the type 7 image-text snippet in code instead of inflating XML. A FrameLayout holds a
 * rounded black-backed image with a bottom gradient, and above it sits a vertical LinearLayout of
 * title, subtitle and second subtitle, anchored to the bottom with base spacing margins. The init
 * block styles and adds these children once. setData then refills the same views for each
 * ImageTextSnippetDataType7 and stores the item in boundData for the click handler.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

import androidx.core.content.ContextCompat
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import app.rv.anim.DataBindable
import app.snippets.imagetext7.ImageTextType7Interaction
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType7Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType7> {

    var boundData: ImageTextSnippetDataType7? = null
    private val imageView: ZRoundedImageView = ZRoundedImageView(context)
    private val titleView: ZTextView = ZTextView(context)
    private val subtitleView: ZTextView = ZTextView(context)
    private val subtitle2View: ZTextView = ZTextView(context)
    /**
     * Property initializers declared above init run first, so spacing and childLayoutParams are
     * ready when init builds the text column.
     */
    private val spacing: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    /**
     * One instance is passed to addView for all three text views.
     */
    private val childLayoutParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Reads boundData at tap time; it is null until the first non-null setData call.
        setOnClickListener { interaction?.onImageTextType7Click(boundData) }

        imageView.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.cornerRadius = imageView.resources.getDimension(R.dimen.corner_radius_base)
        // setData passes this same 1.46f again when loading the image.
        imageView.aspectRatio = 1.46f
        // View.setForeground exists only from API 23, so older devices show the image without the
        // gradient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.foreground = imageView.context.getDrawable(R.drawable.gradient_bottom_rounded)
        }
        addView(imageView)

        val layout = LinearLayout(context)
        // This local shadows the view's own layoutParams property, so the next lines configure
        // only the LinearLayout.
        val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.setMargins(spacing, spacing, spacing, spacing)
        layoutParams.gravity = Gravity.BOTTOM
        layout.layoutParams = layoutParams
        layout.orientation = LinearLayout.VERTICAL
        // The call order fixes the vertical order in the column: title, then subtitle, then second
        // subtitle.
        setTitleView(layout)
        setSubTitle(layout)
        setDescription(layout)
        // Added after the image so the text column draws on top of it within the FrameLayout.
        addView(layout)
    }

    private fun setDescription(layout: LinearLayout) {
        subtitle2View.setTextColor(ContextCompat.getColor(subtitle2View.context, R.color.sushi_grey_300))
        subtitle2View.setTextViewType(12)
        // Gravity is set on the shared params object only here, after the title and subtitle have
        // already been added with it.
        childLayoutParams.gravity = Gravity.BOTTOM
        layout.addView(subtitle2View, childLayoutParams)
    }

    private fun setSubTitle(layout: LinearLayout) {
        subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, R.color.sushi_white))
        subtitleView.setTextViewType(11)
        subtitleView.setMaxLines(2)
        layout.addView(subtitleView, childLayoutParams)
    }

    private fun setTitleView(layout: LinearLayout) {
        titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.sushi_white))
        titleView.setTextViewType(25)
        // The title is held to one line ending in an ellipsis, while the subtitle allows two.
        titleView.setMaxLines(1)
        titleView.ellipsize = TextUtils.TruncateAt.END
        layout.addView(titleView, childLayoutParams)
    }

    override fun setData(data: ImageTextSnippetDataType7?) {
        // Null input keeps the previous content and boundData.
        if (data == null) return
        // Stored before the views are filled, whereas the type 6 view stores it last.
        boundData = data
        r0.J3(imageView, data.imageData, 1.46f, null, false, 12)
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
    }
}
