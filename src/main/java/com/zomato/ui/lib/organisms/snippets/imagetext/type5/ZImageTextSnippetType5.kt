/*
 * Card view for ImageTextSnippetDataType5: a rounded, centre-cropped image fills the frame, and a
 * vertical column with a title and a smaller description sits over its bottom edge. The
 * constructor builds every child view once. setData then fills them, shows or clears a bottom
 * gradient over the image, and stores the data. A click passes that stored data to
 * interactionListener, or null if nothing has been bound yet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.design.ui.kit.R
import app.rv.anim.DataBindable
import common.ui.utils.loadImage
import app.ui.util.setTextData
import app.imagetext.type5.listener.ImageTextType5Listener
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

/**
 * Represents the View that displays an ImageTextSnippetDataType5
 */
class ZImageTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interactionListener: ImageTextType5Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType5> {

    /**
     * Read by the click listener, so it stays null until the first non-null setData call.
     */
    private var snippetData: ImageTextSnippetDataType5? = null
    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val descriptionView = ZTextView(context)
    private val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    init {

        // interactionListener is read when the click happens, so it can be assigned after
        // construction.
        setOnClickListener { interactionListener?.onImageTextType5Click(snippetData) }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        imageView.apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            cornerRadius = imageView.resources.getDimension(R.dimen.corner_radius_base)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Matches the 0.84f ratio passed to loadImage in setData, so change both together.
            aspectRatio = 0.84f
        }
        addView(imageView)

        // FrameLayout stacks children in the order they are added, so this column, added after the
        // image, is drawn on top of it. It is anchored to the bottom with spacing margins on every
        // side.
        val linearLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(spacing, spacing, spacing, spacing)
                gravity = Gravity.BOTTOM
            }
            orientation = LinearLayout.VERTICAL
        }

        // The title is added first, so it sits above the description.
        setTitleView(linearLayout)
        setDescription(linearLayout)

        addView(linearLayout)
    }

    private fun setDescription(linearLayout: LinearLayout) {
        descriptionView.apply {
            setTextColor(ContextCompat.getColor(descriptionView.context, R.color.sushi_grey_300))
            // Text types 12 and 25 and these colours are passed again through ZTextData.create in
            // setData, so keep both places in step.
            setTextViewType(12)
        }
        linearLayout.addView(descriptionView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun setTitleView(linearLayout: LinearLayout) {
        titleView.apply {
            setTextColor(ContextCompat.getColor(titleView.context, R.color.sushi_white))
            setTextViewType(25)
        }
        linearLayout.addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ImageTextSnippetDataType5?) {
        // A null argument leaves the previous content and snippetData untouched.
        if (data == null) return

        imageView.loadImage(data.imageData, 0.84f)

        // Setting foreground on an ImageView requires API 23, so older devices never get the
        // gradient.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (data.titleData != null || data.subtitleData != null){
                // The gradient is set only when there is a title or subtitle over the image.
                // Otherwise it is cleared, so a reused view does not keep the gradient from its
                // previous data.
                imageView.foreground = context.getDrawable(R.drawable.gradient_bottom_rounded)
            } else {
                imageView.foreground = null
            }
        }

        titleView.setTextData(ZTextData.create(25, data.titleData, textColorRes = R.color.sushi_white))

        descriptionView.setTextData(ZTextData.create(12, data.subtitleData, textColorRes = R.color.sushi_grey_300))

        // Stored after the views are updated, so later clicks report this data.
        snippetData = data

    }

    companion object

}
