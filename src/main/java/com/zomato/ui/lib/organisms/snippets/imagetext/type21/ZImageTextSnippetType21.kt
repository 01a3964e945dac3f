/*
 * A vertical card view that shows an ImageTextSnippetDataType21 as two stacked images, with a
 * subtitle strip laid over their bottom and a title beneath. The init block builds the view tree
 * once, and setData only rebinds content into those fixed child views. setData also stores the
 * bound object, which the click listener reads at click time. It reports an impression at most
 * once per data object by flipping that object's isTracked flag. The interaction callback must
 * therefore be assigned before the first setData for that impression to be delivered.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import android.animation.AnimatorInflater
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.R
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * The view implements DataBindable, so a list adapter can rebind the same instance to different
 * data objects.
 */
class ZImageTextSnippetType21 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType21> {

    private val frontImage = ZRoundedImageView(context)

    private val backImage = ZRoundedImageView(context)

    private val titleView = ZTextView(context)

    private val subtitleView = ZTextView(context)

    private var snippetData: ImageTextSnippetDataType21? = null

    /**
     * This value sets the back image's side margins and the title's top padding. It also sets the
     * subtitle's vertical padding, as spacing / 1.5 truncated. For example, 4 px gives 2.67, which
     * becomes 2 px.
     */
    private val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    private val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_base).toFloat()

    /**
     * A null data value still rebinds all three views with null content. This clears what an
     * earlier binding showed.
     */
    override fun setData(data: ImageTextSnippetDataType21?){
        if (data != null && !data.isTracked) {
            // The flag is set before the callback runs, and it is set even when interaction is
            // null. Binding the same object again never fires a second impression.
            data.isTracked = true
            interaction?.onImageTextType21Impression(data)
        }
        // The trailing argument of these helpers is the default-parameter mask
        r0.K3(frontImage, ZImageData.fromImageData(data?.imageData, android.R.attr.colorBackground), null, 2)
        r0.l4(
            titleView,
            ZTextData.create(14, data?.titleData, textColorAttr = android.R.attr.textColorPrimary),
            0,
            2
        )
        r0.l4(
            subtitleView,
            ZTextData.create(12, data?.subtitleData, textColorAttr = android.R.attr.textColorSecondary),
            0,
            2
        )
        // The object is stored after binding. Until the first call, a click reports null.
        snippetData = data
    }

    init {
        orientation = VERTICAL
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // The listener reads snippetData at click time rather than capturing it, so it always
        // reports the most recently bound object.
        setOnClickListener {
            interaction?.onImageTextType21Click(snippetData)
        }
        // Front and back images
        val imageContainer = FrameLayout(context)

        // Back image
        val backImageParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The back image is inset on both sides. The front image is pushed down by its top margin.
        // Together, these leave the back image's top edge visible behind the front one, which
        // gives the stacked look.
        backImageParams.marginStart = spacing
        backImageParams.marginEnd = spacing
        backImage.background = ContextCompat.getDrawable(backImage.context, R.drawable.ic_image_stack_top)
        backImage.aspectRatio = 1f
        // The draw order follows the add order: back image, then front image, then subtitle. Each
        // later child covers the earlier ones.
        imageContainer.addView(backImage, backImageParams)

        // Front image
        val frontImageParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        frontImageParams.topMargin = resources.getDimensionPixelSize(R.dimen.z_spacing_10)
        frontImage.aspectRatio = 0.88f
        frontImage.scaleType = ImageView.ScaleType.CENTER_CROP
        frontImage.cornerRadius = frontImage.resources.getDimension(R.dimen.corner_radius_base)
        // Elevation goes on the container, not on each image, so the stack casts one shadow.
        imageContainer.elevation = imageContainer.resources.getDimension(R.dimen.elevation_medium)
        imageContainer.addView(frontImage, frontImageParams)

        // Subtitle, with rounded bottom corners
        val subtitleParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Bottom gravity in the FrameLayout places the subtitle over the lower part of the images
        // instead of below them.
        subtitleParams.gravity = Gravity.BOTTOM
        subtitleView.gravity = Gravity.CENTER
        (spacing / 1.5f).toInt().let { subtitleView.setPadding(0, it, 0, it) }
        r0.b4(
            subtitleView,
            resources.getColor(R.color.color_black_alpha_fifty),
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            0,
            0
        )
        imageContainer.addView(subtitleView, subtitleParams)
        addView(imageContainer)

        // Title
        titleView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        titleView.setTextViewType(14)
        // The title is capped at two lines and ellipsized at the end, so long titles cannot make
        // cards in a row differ in height without limit.
        titleView.maxLines = 2
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.setTextColor(r0.V0(titleView.context, android.R.attr.textColorPrimary))
        titleView.setPadding(0, spacing, 0, 0)
        addView(titleView)
    }

    /**
     * Both callbacks may receive null. A click can happen before any data has been bound.
     */
    interface Interaction {
        fun onImageTextType21Click(snippetData: ImageTextSnippetDataType21?)
        fun onImageTextType21Impression(snippetData: ImageTextSnippetDataType21?)
    }
}
