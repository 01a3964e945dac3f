/*
 * Shows a vertical card: a framed main image over an offset backing image, then a title and a
 * subtitle line. The init block builds the whole view tree once. setData can then be called again
 * and again, each time refreshing the image, title and subtitle in place. Only after the views are
 * updated does setData store the item in currentData. The click listener forwards currentData to
 * interactionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData

import app.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType4Listener
import app.ui.util.getColorFromAttr
import app.utils.setBackground
import d.k.d.j.e.k.r0
import app.ui.util.setTextData

/**
 * interactionListener is read at tap time, not at construction, so it can be assigned later; while
 * it is null, taps do nothing.
 */
class ZImageTextSnippetType4 @JvmOverloads constructor(
    ctx: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0, var interactionListener: ImageTextType4Listener? = null
) : LinearLayout(
    ctx, attributeSet, defStyleAttr, defStyleRes
), DataBindable<ImageTextSnippetDataType4?> {
    private val mainImageView = ZRoundedImageView(context)
    private val imageContainer = FrameLayout(context)
    private val stackImageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val miniSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    /**
     * Stays null until the first setData, so a tap before binding passes null to the listener.
     */
    private var currentData: ImageTextSnippetDataType4? = null

    init {
        orientation = VERTICAL
        // Attaches a state list animator to the whole card, so pressing anywhere on it triggers
        // the animation.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        setOnClickListener {
            interactionListener?.onImageTextType4Click(currentData)
        }
        addView(
            FrameLayout(context).apply {
                val stackLayoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )
                // The backing image is inset by miniSpacing on both sides. Because the main image
                // is pushed down by z_spacing_10 and added later, so drawn on top, only a narrower
                // strip of the backing image shows above it.
                stackLayoutParams.marginStart = miniSpacing
                stackLayoutParams.marginEnd = miniSpacing
                addView(stackImageView.apply {
                    background = ContextCompat.getDrawable(context,
                        R.drawable.ic_image_stack_top)
                    aspectRatio = 1f
                }, stackLayoutParams)
                val layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.z_spacing_10)
                // This sets the elevation of the outer FrameLayout, the apply receiver, so the
                // main image and the backing image share one shadow.
                elevation = resources.getDimension(R.dimen.elevation_medium)
                addView(
                    imageContainer.apply {
                        val pico = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                        // This padding equals the width later passed to setBackground in
                        // setImageView, which keeps the container's rounded background visible
                        // around the image.
                        setPadding(pico, pico, pico, pico)
                        addView(
                            mainImageView.apply {
                                aspectRatio = 0.88f
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                cornerRadius = mainImageView.resources.getDimension(R.dimen.corner_radius_base)
                            },
                            FrameLayout.LayoutParams(
                                MATCH_PARENT, MATCH_PARENT
                            )
                        )
                    }, layoutParams
                )
            }
        )
        // The title and subtitle share this one params instance, so any change to it affects both
        // views.
        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(
            titleView.apply {
                // Text type 14 and the primary text colour match the values setData passes to
                // ZTextData.create, so the view looks the same before the first bind.
                setTextViewType(14)
                setTextColor(context.getColorFromAttr(android.R.attr.textColorPrimary))
                setPadding(0, miniSpacing, 0, 0)
            }, params
        )
        addView(
            subtitleView.apply {
                setTextColor(context.getColorFromAttr(android.R.attr.textColorSecondary))
                setTextViewType(12)
                setPadding(0, 0, 0, miniSpacing)
            }, params
        )
    }

    private fun setImageView(data: ZImageData?) {
        // When the image data is null, the method returns early, and the background and image from
        // an earlier bind stay on screen.
        data ?: return
        imageContainer.setBackground(
            data.getBgColor(context),
            resources.getDimension(R.dimen.corner_radius_base),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        r0.K3(mainImageView, data)
    }

    override fun setData(data: ImageTextSnippetDataType4?) {
        setImageView(ZImageData.fromImageData(data?.imageData,
            android.R.attr.colorBackground))
        // Unlike the image, the title and subtitle are always rewritten, even when data or its
        // TextData is null.
        titleView.setTextData(ZTextData.create(
            14,
            data?.titleData,
            textColorAttr = android.R.attr.textColorPrimary)
        )
        subtitleView.setTextData(ZTextData.create(
            12,
            data?.subtitleData,
            textColorAttr = android.R.attr.textColorSecondary)
        )
        // currentData is assigned last, so a click always reports the item whose values were just
        // applied.
        currentData = data
    }
}
