/*
 * Shows a card with a text layer, a title, subtitle and image block, and an optional Lottie
 * animation. createViewHolder inflates the layout, and bindView calls the superclass before
 * passing the data to LottieSnippetViewHolder.bindData. The holder looks up its views once and
 * keeps one listener, which freezes a finished animation. Because holders are reused, bindData
 * resets the background, the visibility, alpha and progress, and the attached listener on every
 * bind.
 */
package dine.snippet.lottie

import android.animation.Animator
import android.graphics.Outline
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.utils.ViewUtils2
import app.core.ui.utils.view.extensions.setImageData
import com.library.zomato.ordering.dine.commons.snippets.lottieSnippet.LottieSnippetData
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZTextView
import dine.R

class LottieSnippetItem : TrackableViewRenderer<LottieSnippetData, RecyclerView.ViewHolder>(LottieSnippetData::class.java) {

    companion object

    class LottieSnippetViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Rounds the container's corners using the sushi_corner_radius dimension. The outline
         * spans the view's current width and height, and clipToOutline is switched on when the
         * outline is built so that children are clipped to it.
         */
        class LottieOutlineProvider : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    val cornerRadius: Float = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
                    outline?.setRoundRect(
                        Rect(0, 0, view.width, view.height),
                        cornerRadius
                    )
                    view.clipToOutline = true
                }
            }
        }

        /**
         * Each lookup is nullable, so a layout without one of these ids leaves that field null,
         * and the safe calls below then skip it.
         */
        val lottieView = view.findViewById<ZLottieAnimationView?>(R.id.purchaseAnimation)
        val layerNameView = view.findViewById<ZTextView?>(R.id.lottie_layer_name)
        val secondaryContainer = view.findViewById<View?>(R.id.container2)
        val titleView = view.findViewById<ZTextView?>(R.id.leftTitle)
        val subtitleView = view.findViewById<ZTextView?>(R.id.leftSubtitle)
        val imageView = view.findViewById<ZImageView?>(R.id.rightImage)
        val container = view.findViewById<View?>(R.id.container)
        /**
         * When the animation ends, it holds at progress 0.5 with alpha 0.2. A rebind with a
         * nonzero animate value undoes this.
         */
        val animationListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView?.setProgress(0.5f)
                lottieView?.alpha = 0.2f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        init {
            container?.outlineProvider = LottieOutlineProvider()
            lottieView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        fun bindData(data: LottieSnippetData) {
            ViewUtils2.setTextData(layerNameView, data.text)

            // The secondary container is shown only when the text layer is not visible after
            // setTextData, or when the layout has no text-layer view. Otherwise the two blocks
            // never appear together.
            layerNameView?.let {
                if (it.visibility == View.VISIBLE) {
                    secondaryContainer?.visibility = View.GONE
                } else {
                    secondaryContainer?.visibility = View.VISIBLE
                }
            } ?: run {
                secondaryContainer?.visibility = View.VISIBLE
            }

            ViewUtils2.setTextData(titleView, data.leftTitle)
            ViewUtils2.setTextData(subtitleView, data.leftSubtitle)
            imageView.setImageData(data.image)

            // The flag sends control to the default fill whenever borderColor is null or the
            // container is missing. For example, a null borderColor gives sushi_blue_100.
            val borderColor = data.borderColor
            var specificContainerBackgroundUpdated = false

            if (borderColor != null) {
                val colorInt = borderColor.getColor(view.context)
                container?.let {
                    it.setBackgroundColor(colorInt)
                    specificContainerBackgroundUpdated = true
                }
            }

            if (!specificContainerBackgroundUpdated) {
                container?.setBackgroundColor(
                    view.resources.getColor(R.color.sushi_blue_100)
                )
            }

            lottieView?.playAnimation()
            // data.animate being null or 0 hides the animation and detaches the listener. Any
            // other value, such as 1, makes it visible, resets alpha to 1 and progress to 0 so
            // that any earlier bind's frozen state is cleared, reattaches the listener and plays
            // it.
            lottieView?.let {
                val shouldPlayAnimation = data.animate
                if (shouldPlayAnimation == null) {
                    it.removeAnimatorListener(animationListener)
                    it.visibility = View.GONE
                } else if (shouldPlayAnimation != 0) {
                    it.visibility = View.VISIBLE
                    it.alpha = 1f
                    it.setProgress(0f)
                    lottieView?.addAnimatorListener(animationListener)
                    lottieView?.playAnimation()
                } else {
                    it.removeAnimatorListener(animationListener)
                    it.visibility = View.GONE
                }
            }

            // The layout config is applied to the container last, after its background has been
            // set.
            ViewUtils2.setLayoutConfig(container, data.layoutConfigData)
        }
    }

    /**
     * The holder's view is inflated with attachToRoot false, so the parent's layout params are
     * applied but adding the view is left to the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_lottie_snippet, parent, false)
        return LottieSnippetViewHolder(view)
    }

    /**
     * The holder must be a LottieSnippetViewHolder or null. A null holder skips binding, and a
     * holder of another type throws ClassCastException.
     */
    override fun bindView(data: LottieSnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        (holder as LottieSnippetViewHolder?)?.bindData(data)
    }
}
