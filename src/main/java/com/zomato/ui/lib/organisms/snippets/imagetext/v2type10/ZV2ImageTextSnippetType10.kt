/*
 * Inflates a fixed layout and binds a V2ImageTextSnippetDataType10 onto its title, image or Lottie
 * animation, right button and container background. setData does all the binding and can be called
 * again with new data. Attach and detach start and stop the Lottie view. Clicks are sent to the
 * optional interaction listener; while it is null, clicks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.LayoutIds
import app.ResourceIds
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextV2Type10Listener
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * interaction can be set after construction, because each click handler reads it only when the
 * click happens.
 */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextV2Type10Listener? = null
) : FrameLayout(context, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType10> {

    /**
     * The width and height set here (match parent, wrap content) can be replaced by the parent
     * that adds this view.
     */
    init {
        inflate(context, LayoutIds.layout_v2_image_text_snippet_type_10, this)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Restarts the animation when the view is attached again, and the isAnimating check keeps a
     * running animation from restarting.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ZLottieAnimationView>(ResourceIds.lottieImageAnimaation).apply {
            if (!this.isAnimating) this.playAnimation()
        }
    }

    /**
     * Cancels the animation so it does not keep running while the view is off the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<ZLottieAnimationView>(ResourceIds.lottieImageAnimaation).apply {
            if (this.isAnimating) this.cancelAnimation()
        }
    }

    /**
     * A null argument returns at once and leaves the earlier binding on screen.
     */
    override fun setData(data: V2ImageTextSnippetDataType10?) {
        data ?: return
        // This is null when CacheStore.appCommunicator is null, and ZTextData.create then gets a
        // null sequence.
        val formattedSequence = CacheStore.appCommunicator?.let { appCommunicator ->
            r0.Z2(appCommunicator, data.titleData?.text)
        }
        findViewById<ZTextView>(ResourceIds.title)?.let {
            r0.l4(
                it,
                ZTextData.create(
                    12,
                    data.titleData,
                    sequence = formattedSequence,
                    textColor = ColorRes.sushi_black,
                    maxLines = 3
                )
            )
        }

        val zImageView = findViewById<ZRoundedImageView>(ResourceIds.image)
        val zLottieAnimationView = findViewById<ZLottieAnimationView>(ResourceIds.lottieImageAnimaation)

        // Falls back to the static image when there is no animation URL or no animation view
        data.imageData?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.let { imageAnimationData ->
            zImageView?.visibility = View.GONE
            // The animation is used only when imageData, animationData and a non-empty url are all
            // present. Otherwise the run block hides the Lottie view and binds the static image.
            zLottieAnimationView?.visibility = View.VISIBLE
            zLottieAnimationView?.setAnimationFromUrl(imageAnimationData.url)
            zLottieAnimationView?.playAnimation()
        } ?: run {
            zLottieAnimationView?.visibility = View.GONE
            zImageView?.let { r0.L3(it, data.imageData, 1.0f) }
        }

        // The button is always bound, even to null, and then hidden when rightButton is null.
        findViewById<ZButton>(ResourceIds.rightAction)?.apply {
            bindData(data.rightButton)
            visibility = if (data.rightButton != null) View.VISIBLE else View.GONE
            setOnClickListener {
                // The button and the whole view report clicks through the same listener method
                // with the same data.
                interaction?.onImageTextType7V10ActionClick(data)
            }
        }

        // The whole-view click listener is set only when clickAction is present.
        if (data.clickAction != null) {
            setOnClickListener {
                interaction?.onImageTextType7V10ActionClick(data)
            }
        } else {
            isClickable = false
        }

        findViewById<ConstraintLayout>(ResourceIds.container).apply {
            // If this call returns null for bgColor, the background falls back to sushi_white.
            this.setBackgroundColor(r0.W0(context, data.bgColor)
                ?: ContextCompat.getColor(this@ZV2ImageTextSnippetType10.context, ColorRes.sushi_white))
        }
    }
}
