/*
 * Binds a ViewPagerSnippetType5ItemData to an inflated card. setData fills the title and four
 * subtitle views, styles the right info container, and then shows either a Lottie animation or a
 * static image. Animation progress is tracked on the bound item's AnimationData: the shared
 * listener writes currentState 2 when playback ends, and onAttachedToWindow plays again only while
 * currentState is 0. Both branches of setImageData call releaseAnimation, and detaching calls it
 * too, so listeners and playback from an earlier bind do not linger on the reused Lottie view.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.item_viewpager_type5.view.*

class ZViewPagerType5Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPagerItemView<ViewPagerSnippetType5ItemData>(context, attrs, defStyleAttr) {

    // Kept so the animationData getter can reach the bound item after setData returns; a null bind
    // keeps the last item.
    private var itemData: ViewPagerSnippetType5ItemData? = null
    // Lottie progress runs from 0 to 1, so 1f holds a non-animating animation on its final frame.
    private val initialProgress = 1f
    private val animationListener: Animator.AnimatorListener =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // animationData is read when playback ends, so state 2 lands on whichever item is
                // bound then, and onAttachedToWindow will not replay that item.
                animationData?.currentState = 2
            }
        }

    // Both values are read once in init and reused by every background rebuild in
    // setRightInfoContainerBg.
    private var cornerRadius = 0f
    private var borderStrokeWidth = 0

    init {
        val v = LayoutInflater.from(context).inflate(
            LayoutIds.item_viewpager_type5,
            this,
            false
        )
        cornerRadius =
            resources.getDimensionPixelOffset(Dimen.sushi_corner_radius).toFloat()
        borderStrokeWidth =
            resources.getDimensionPixelOffset(Dimen.border_stroke_width)

        r0.c4(
            v,
            resources.getColor(ColorRes.sushi_white),
            resources.getDimensionPixelOffset(Dimen.corner_radius_base)
        )
        addView(v)
    }

    override fun setData(data: ViewPagerSnippetType5ItemData?) {
        // A null bind changes nothing, so the previous item's text, background and image stay on
        // screen.
        if (data == null) {
            return
        }

        // This is stored before setImageData runs, so the listener and onAttachedToWindow already
        // see the new item's animation.
        itemData = data

        r0.l4(
            title,
            ZTextData.create(23, data.titleData),
            0,
            2
        )

        r0.l4(
            subtitle,
            ZTextData.create(
                13,
                data.subtitleData,
                defaultTextColorRes = ColorRes.sushi_grey_700
            ),
            0,
            2
        )

        r0.l4(
            subtitle2,
            ZTextData.create(39, data.subtitle2Data),
            0,
            2
        )

        r0.l4(
            subtitle3,
            ZTextData.create(32, data.subtitle3Data),
            0,
            2
        )
        r0.l4(
            subtitle4,
            ZTextData.create(13, data.subtitle4Data),
            0,
            2
        )
        setRightInfoContainerBg(data)
        setImageData(data.imageData)
    }

    private fun setRightInfoContainerBg(data: ViewPagerSnippetType5ItemData) {
        val bgColor = r0.W0(context, data.bgColor2)
        if (bgColor == null) {
            rightInfoContainer.background = null
            return
        }
        // Without borderColor2 the stroke uses the fill color, so no separate border is visible; a
        // null bgColor2 has already cleared the background above.
        val borderColor = r0.W0(context, data.borderColor2) ?: bgColor

        r0.e4(rightInfoContainer, bgColor, cornerRadius, borderColor, borderStrokeWidth, null, null, 96)
    }

    // This is computed on every read, so it follows itemData; it is null when there is no item, no
    // imageData or no animationData.
    private val animationData: AnimationData?
        get() = itemData?.imageData?.animationData

    private fun setImageData(data: ImageData?) {
        if (data != null) {
            val animationData = data.animationData
            if (animationData != null) {
                // Earlier listeners and running playback are dropped before the view is
                // reconfigured for this item.
                releaseAnimation()
                val lottieAnimationView: ZLottieAnimationView = findViewById(ResourceIds.lottieAnimationView)
                // Null repeat counts as true: repeatCount, or infinite when absent. An explicit
                // false plays once, with a repeat count of 0.
                val repeat = if (animationData.repeat != false) {
                    animationData.repeatCount ?: ValueAnimator.INFINITE
                } else {
                    0
                }
                lottieAnimationView.setRepeatCount(repeat)
                lottieAnimationView.setRepeatMode(ValueAnimator.RESTART)
                val animationName = animationData.imageName
                val imageUrl = animationData.url
                // A bundled animation name takes precedence over the URL; when both are null,
                // neither setter is called.
                if (animationName != null) {
                    lottieAnimationView.setAnimation(animationName)
                } else if (imageUrl != null) {
                    lottieAnimationView.setAnimationFromUrl(imageUrl)
                }

                // As with repeat, a null animate means play. Removing listeners first stops
                // repeated binds from stacking copies of animationListener.
                if (animationData.animate != false) {
                    lottieAnimationView.removeAllAnimatorListeners()
                    lottieAnimationView.addAnimatorListener(animationListener)
                    lottieAnimationView.playAnimation()
                } else {
                    lottieAnimationView.setProgress(initialProgress)
                }

                lottieAnimationView.setVisibility(VISIBLE)

                // Returning here leaves the static image view untouched while the animation is
                // shown.
                return
            }
        }
        // This is reached when data is null or has no animationData; a null data is passed on to
        // ZImageData.fromImageData unchanged.
        releaseAnimation()

        // Without animation data the static image is shown instead.
        val zImageData = ZImageData.fromImageData(
            data,
            placeholderColorRes = ColorRes.color_transparent,
            imageType = 5
        )
        r0.M3(image, zImageData)
    }

    fun releaseAnimation() {
        val lottieAnimationView: LottieAnimationView = findViewById(ResourceIds.lottieAnimationView)
        // Listeners are removed before cancelling, so animationListener cannot run during
        // cancellation and write state 2 for playback that never finished.
        lottieAnimationView.removeAllAnimatorListeners()
        lottieAnimationView.cancelAnimation()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animationData: AnimationData? = this.animationData
        if (animationData != null) {
            // State 0 and an animate flag that is not false are both required, so an item whose
            // playback already ended (state 2) stays still on reattach.
            if (animationData.currentState == 0 && animationData.animate != false) {
                val lottieAnimationView: LottieAnimationView =
                    findViewById(ResourceIds.lottieAnimationView)
                lottieAnimationView.removeAllAnimatorListeners()
                lottieAnimationView.addAnimatorListener(animationListener)
                lottieAnimationView.playAnimation()
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling leaves currentState unchanged, so an animation cut off here while at state 0
        // plays again on the next attach.
        releaseAnimation()
    }
}
