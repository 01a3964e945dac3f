/*
 * Binds ZV2ImageTextSnippetDataType7 onto an inflated ConstraintLayout: a Lottie animation or a
 * static image, an optional icon-font glyph, a title, a badge, a tag, a background colour and an
 * alpha. setData picks the Lottie branch when imageData has animationData and the image branch
 * otherwise. Every view is reached through getCachedView, which remembers findViewById results.
 * The animation's currentState lives on the bound data object: onPrimaryAction plays only while it
 * is 0, and animatorListener writes 2 when playback ends, so a finished animation is not replayed
 * through onPrimaryAction. onSecondaryAction and resetAnimation stop playback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.lib.utils.ViewUtils
import ui.kit.sdk.lib.R
import app.action.snippets.v2type7.ImageTextV2Type7Interaction
import app.rv.anim.DataBindable
import app.ui.snippets.ActionCallbacks
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.image.AnimationData

/**
 * cornerRadiusDimen is a dimension resource id, turned into pixels in init and used both for the
 * badge outline and for the rounded background in setData.
 */
class ZV2ImageTextSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextV2Type7Interaction? = null,
    val cornerRadiusDimen: Int = R.dimen.corner_radius_micro
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ZV2ImageTextSnippetDataType7>, ActionCallbacks {
    /**
     * Created on first lookup. Ids whose lookup returned null are looked up again on each call,
     * because a stored null reads the same as a missing entry.
     */
    private var viewCache: HashMap<Int, View>? = null
    private var data: ZV2ImageTextSnippetDataType7? = null
    private var cornerRadiusPx: Float = 0F
    private val defaultAlpha = 1F
    private val defaultProgress = 1F
    private val spacing3dp: Int
    private val microSpacing: Int
    /**
     * Read from the current data on every access, so it is null before the first setData and
     * follows each later binding.
     */
    private val animationData: AnimationData?
        get() = data?.imageData?.animationData

    init {
        View.inflate(getContext(), R.layout.layout_v2_image_text_snippet_type_7, this)
        // The lambda reads data when the click happens, so it passes null if nothing has been
        // bound yet.
        setOnClickListener { interaction?.onImageTextType7V2Click(data) }
        cornerRadiusPx = resources.getDimensionPixelOffset(cornerRadiusDimen).toFloat()
        spacing3dp = resources.getDimensionPixelOffset(R.dimen.spacing_between_3dp)
        microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // The badge must exist in the layout because of the !!. Its outline is a round rect sized
        // to the view whenever the outline is computed, and clipping is switched on there so the
        // background colour set later is clipped to it.
        getCachedView(R.id.badge)!!.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(Rect(0, 0, it.width, it.height), cornerRadiusPx)
                    it.clipToOutline = true
                }
            }
        }
    }

    override fun onPrimaryAction() {
        // A null animate counts as allowed. Only state 0 plays, so once the listener has set 2
        // this call does nothing until currentState goes back to 0.
        if (animationData?.currentState == 0 && animationData?.animate != false) {
            val lottie = getCachedView(R.id.lottieAnimationView) as ZLottieAnimationView
            // Clearing listeners before adding one keeps exactly one animatorListener attached
            // however often this runs.
            lottie.removeAllAnimatorListeners()
            lottie.addAnimatorListener(animatorListener)
            lottie.playAnimation()
        }
    }

    override fun onSecondaryAction() {
        resetAnimation()
    }

    fun resetAnimation() {
        val lottie = (getCachedView(R.id.lottieAnimationView) as ZLottieAnimationView)
        // Listeners are dropped before cancelling, so nothing the cancel fires can reach
        // animatorListener and mark the animation as finished.
        lottie.removeAllAnimatorListeners()
        lottie.cancelAnimation()
    }

    val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // Marks the animation as finished
            animationData?.currentState = 2
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType7?) {
        // A null bind is ignored and the views keep showing the previous data.
        if (data == null) return
        this.data = data
        data.apply {
            imageData?.animationData.apply imageAnimationData@{
                // With animation data the image is hidden and the title gets spacing3dp top
                // padding. Without it the Lottie view is hidden and the title gets microSpacing.
                // Left, right and bottom padding are kept.
                if (this != null) {
                    (getCachedView(R.id.image) as ImageView).visibility = GONE
                    val lottie = (getCachedView(R.id.lottieAnimationView) as ZLottieAnimationView)
                    // Stops playback left over from a previous binding before the view is set up
                    // again.
                    resetAnimation()
                    lottie.visibility = VISIBLE

                    val layoutParams = lottie.layoutParams
                    // width and height are plain integer pixel strings. For example "48" gives 48,
                    // while "48dp" or null fails toIntOrNull and falls back to size_24.
                    layoutParams.width = this@imageAnimationData.width?.toIntOrNull()
                        ?: lottie.resources.getDimensionPixelOffset(R.dimen.size_24)
                    layoutParams.height = this@imageAnimationData.height?.toIntOrNull()
                        ?: lottie.resources.getDimensionPixelOffset(R.dimen.size_24)
                    lottie.layoutParams = layoutParams

                    // A null repeat counts as repeating; with repeat set, a null repeatCount loops
                    // forever, and repeat == false gives repeatCount 0, so it plays once.
                    lottie.repeatCount = if (this@imageAnimationData.repeat != false) {
                        this@imageAnimationData.repeatCount ?: LottieDrawable.INFINITE
                    } else {
                        0
                    }
                    lottie.repeatMode = ValueAnimator.RESTART

                    val imageName = this@imageAnimationData.imageName
                    val imageUrl = this@imageAnimationData.url
                    // imageName wins over url. If both are null, no new animation source is set.
                    when {
                        imageName != null -> lottie.setAnimation(imageName)
                        imageUrl != null -> lottie.setAnimationFromUrl(imageUrl)
                    }

                    // Null animate plays at once. An explicit false shows the final frame instead.
                    if (this@imageAnimationData.animate != false) {
                        lottie.removeAllAnimatorListeners()
                        lottie.addAnimatorListener(animatorListener)
                        lottie.playAnimation()
                    } else {
                        lottie.progress = defaultProgress
                    }
                    (getCachedView(R.id.title) as ZTextView)
                        .setPadding(
                            (getCachedView(R.id.title) as ZTextView).paddingLeft,
                            spacing3dp,
                            (getCachedView(R.id.title) as ZTextView).paddingRight,
                            (getCachedView(R.id.title) as ZTextView).paddingBottom
                        )
                } else {
                    (getCachedView(R.id.lottieAnimationView) as ZLottieAnimationView).visibility = GONE
                    (getCachedView(R.id.title) as ZTextView)
                        .setPadding(
                            (getCachedView(R.id.title) as ZTextView).paddingLeft,
                            microSpacing,
                            (getCachedView(R.id.title) as ZTextView).paddingRight,
                            (getCachedView(R.id.title) as ZTextView).paddingBottom
                        )
                    // The Lottie view is hidden on this branch, so any running animation is
                    // stopped too.
                    resetAnimation()
                    (getCachedView(R.id.image) as ImageView).visibility = VISIBLE
                    ViewUtils.setImageData(getCachedView(R.id.image) as ImageView, this@apply.imageData)
                }
            }
            // An empty icon string is treated like a missing one and hides the view.
            val iconText = iconData?.icon?.takeIf { it.isNotEmpty() }
            val iconView = getCachedView(R.id.icon) as ZIconFontTextView
            if (iconText != null) {
                iconView.text = iconText
                // The size is set as a text size in the TextView's default unit, sp.
                iconData?.size?.let { iconView.textSize = it.toFloat() }
                iconData?.getColor(iconView.context)?.let { iconView.setTextColor(it) }
                iconView.visibility = VISIBLE
            } else {
                iconView.visibility = GONE
            }
            ViewUtils.setTextData(
                getCachedView(R.id.title) as ZTextView,
                titleData
            )
            // The badge shows only when badge exists and its colour resolves. Otherwise it is
            // hidden, so a rebound view does not keep an old badge.
            badge?.apply {
                ViewUtils.getColorFromData(context, badgeColor)?.let {
                    getCachedView(R.id.badge)!!.setBackgroundColor(it)
                    getCachedView(R.id.badge)!!.visibility = VISIBLE
                } ?: run { getCachedView(R.id.badge)!!.visibility = GONE }
            } ?: run { getCachedView(R.id.badge)!!.visibility = GONE }
            (getCachedView(R.id.tag) as ZTag).setZTagDataWithVisibility(tagData)
            // With no resolvable colour the background is cleared rather than left from an earlier
            // binding. bgRounded draws the colour with cornerRadiusPx corners.
            bgColor?.getColor(context)?.let {
                if (bgRounded) {
                    ViewUtils.setCornerRadius(this@ZV2ImageTextSnippetType7, it, cornerRadiusPx)
                } else {
                    setBackgroundColor(it)
                }
            } ?: run { setBackground(null) }
            // A null alpha resets the view to fully opaque instead of keeping the previous value.
            this@ZV2ImageTextSnippetType7.alpha = alpha ?: defaultAlpha
        }
    }

    // Caches views looked up by id
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        if (viewCache?.get(id) == null) {
            viewCache?.put(id, findViewById<View>(id))
        }
        return viewCache?.get(id)
    }
}
