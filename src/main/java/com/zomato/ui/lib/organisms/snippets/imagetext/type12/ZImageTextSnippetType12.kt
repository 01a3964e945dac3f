/*
 * Shows an ImageTextSnippetDataType12 inside a ConstraintLayout. The outer view inflates its
 * layout once and hands each bound item and the click listener to a private holder that keeps the
 * child view references. The holder stores the latest item and fills the title and three
 * subtitles. It then shows either a looping animation sized from the holder's stored width, or a
 * static image whose gradient foreground depends on the title and the crystal flag. Clicks on the
 * root view reach the listener only once data has been bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.rv.anim.DataBindable
import app.ColorRes
import app.DrawableRes
import app.LayoutIds
import app.ResourceIds
import app.ui.util2.r0

class ZImageTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType12> {

    /**
     * The inflate call attaches the layout's children to this view, so it must run before the
     * holder is built, since the holder looks those children up by id.
     */
    private val viewHolder: SnippetViewHolder = run {
        inflate(getContext(), LayoutIds.layout_image_text_snippet_type_12, this)
        SnippetViewHolder(this)
    }

    /**
     * The listener is read at click time, so it can be set before or after data, and null stops
     * callbacks.
     */
    fun setInteraction(interaction: SnippetClickListener?) {
        viewHolder.interaction = interaction
    }

    /**
     * A null item is ignored, so the view keeps showing whatever was bound last.
     */
    override fun setData(data: ImageTextSnippetDataType12?) {
        if (data == null) return

        viewHolder.setData(data)
    }

    interface SnippetClickListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType12)
    }

    private class SnippetViewHolder(view: View): DataBindable<ImageTextSnippetDataType12?> {

        var snippetData: ImageTextSnippetDataType12? = null
        var interaction: SnippetClickListener? = null
        private val titleView: ZTextView? = view.findViewById(ResourceIds.title)
        private val subtitleView: ZTextView? = view.findViewById(ResourceIds.subTitle1)
        private val subtitle2View: ZTextView? = view.findViewById(ResourceIds.subTitle2)
        private val subtitle3View: ZTextView? = view.findViewById(ResourceIds.subTitle3)
        private val imageView: ZRoundedImageView? = view.findViewById(ResourceIds.image)
        private val animationView: ZLottieAnimationView? = view.findViewById(ResourceIds.animation_view)
        /**
         * Stays set when a static image is bound, so a later bind of the same animation URL skips
         * the reload.
         */
        private var loadedAnimationUrl: String? = null

        private val clickListener = View.OnClickListener {
            // Before any bind, the stored item is null and the click is dropped.
            val snippetData = snippetData ?: return@OnClickListener
            interaction?.onSnippetClicked(snippetData)
        }

        init {
            view.setOnClickListener(clickListener)
        }

        /**
         * Read once when the holder is built, and reused by every later bind to size the
         * animation.
         */
        private val screenWidth = r0.K1(view.context)

        override fun setData(data: ImageTextSnippetDataType12?) {
            // Stored before rendering, so a click always reports the most recently bound item, and
            // every lookup below reads this field.
            this.snippetData = data

            // The four text views are filled the same way and differ only in the type value and
            // the source field.
            r0.l4(
                titleView,
                ZTextData.create(
                    type = 27,
                    textData = snippetData?.titleData,
                    color = ColorRes.sushi_white,
                    visibilityIfEmpty = 8
                ),
                0,
                2
            )

            r0.l4(
                subtitleView,
                ZTextData.create(
                    type = 23,
                    textData = snippetData?.subtitleData,
                    color = ColorRes.sushi_white,
                    visibilityIfEmpty = 8
                ),
                0,
                2
            )

            r0.l4(
                subtitle2View,
                ZTextData.create(
                    type = 3,
                    textData = snippetData?.subtitle2Data,
                    color = ColorRes.sushi_white,
                    visibilityIfEmpty = 8
                ),
                0,
                2
            )

            // Only the third subtitle also passes the markdown text that code stores on the data
            // item.
            r0.l4(
                subtitle3View,
                ZTextData.create(
                    type = 12,
                    textData = snippetData?.subtitle3Data,
                    markdown = snippetData?.markdownSubtitle3Text,
                    color = ColorRes.sushi_white,
                    visibilityIfEmpty = 8
                ),
                0,
                2
            )

            // When both the animation URL and the image URL are empty, neither branch below runs,
            // and both views keep the visibility of the previous bind.
            val imageData = snippetData?.image
            val isCrystal = snippetData?.isDataForCrystal

            // An animation, when present, is shown instead of the static image
            if (imageData?.animationData?.url.isNullOrEmpty().not()) {

                // The loaded URL is kept per view, so the URL is loaded whenever this view does
                // not already hold that animation.
                val animationUrl = imageData?.animationData?.url
                if (animationUrl != loadedAnimationUrl) {
                    // The data item's state is written only when a new URL is loaded, not on a
                    // rebind of the same one.
                    imageData?.animationData?.currentState = 1
                    loadedAnimationUrl = animationUrl
                    animationView?.setAnimationFromUrl(r0.P2(animationUrl))
                }

                // Only one of the two views is visible at a time.
                imageView?.isVisible = false
                animationView?.isVisible = true
                animationView?.scaleType = ImageView.ScaleType.CENTER_CROP

                // Width is a fraction of the screen width, height follows the aspect ratio
                val width = (screenWidth * (imageData?.animationData?.width?.toFloat() ?: 1f)).toInt()
                // For example, a stored width of 1080 with a width fraction of 0.5 gives 540, and
                // a heightRatio of 1.5 gives a height of 360. When both values are missing, each
                // defaults to 1, so the size is 1080 by 1080.
                val height = (width / (imageData?.animationData?.heightRatio ?: 1f)).toInt()
                val layoutParams = animationView?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = width
                layoutParams.height = height
                animationView?.layoutParams = layoutParams

                // Playback starts on every bind, even when the URL is unchanged, and then repeats
                // from the start without end.
                animationView?.playAnimation()
                animationView?.setRepeatMode(ValueAnimator.RESTART)
                animationView?.setRepeatCount(ValueAnimator.INFINITE)
            } else if (imageData?.url.isNullOrEmpty().not()) {
                r0.J3(imageView, imageData, null, null, false, 14)

                imageView!!.isVisible = true
                animationView?.isVisible = false
                // The foreground gradient depends on whether a title is shown and on the crystal variant
                when {
                    // The title check comes first, so without a title the crystal gradient never
                    // applies. Foreground is set only on API 23 and up; below that, the image
                    // keeps whatever foreground it already had.
                    snippetData?.titleData == null -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            imageView.foreground = null
                    }
                    // Crystal items get the plain bottom gradient, and all other titled items get
                    // the rounded one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isCrystal==true -> {
                        imageView.foreground = ContextCompat.getDrawable(imageView.context, DrawableRes.gradient_bottom)

                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        imageView.foreground = ContextCompat.getDrawable(imageView.context, DrawableRes.gradient_bottom_rounded)
                    }
                }
            }
        }
    }
}
