/*
 * Builds a vertical card in code and binds an ImageTextSnippetDataType18 to it: a rounded image
 * inside an elevated frame, then a title, then a subtitle. The init block creates and adds the
 * children once. setData then fills them and stores the payload in currentData, which the click
 * listener reads. A click before any setData passes null, an impression fires at most once per
 * data object through its isTracked flag, and each click reaches the optional interactionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import app.rv.anim.DataBindable
import com.zomato.ui.lib.snippet.support.interactions.imagetext.ImageTextType18Interaction
import d.k.d.j.e.k.r0

class ZImageTextSnippetType18 @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        var interactionListener: ImageTextType18Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType18> {
    
    private val imageView = ZRoundedImageView(context)
    
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val spacingMini = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    
    /**
     * The last bound payload, which setData replaces at the end of each bind.
     */
    private var currentData: ImageTextSnippetDataType18? = null
    
    companion object {}
    
    init {
        // setting style animator
        orientation = LinearLayout.VERTICAL
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The listener is looked up when the click happens, not captured here, so a later change
        // to interactionListener takes effect.
        setOnClickListener { interactionListener?.onImageTextType18Click(currentData) }
        
        val container = FrameLayout(context)
        
        val imgContainerLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = spacingMini
            marginEnd = spacingMini
        }
        
        val imgLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        
        // setting up image view
        imageView.apply {
            aspectRatio = 0.75f
            scaleType = ImageView.ScaleType.CENTER_CROP
            cornerRadius = resources.getDimension(R.dimen.corner_radius_base)
        }
        container.apply {
            // Elevation is set on the frame rather than the image, so the shadow belongs to the
            // container.
            elevation = resources.getDimension(R.dimen.elevation_medium)
            addView(imageView, imgLayoutParams)
        }
        // Added without explicit params, so the frame gets LinearLayout's default layout params.
        addView(container)
        
        // One params instance is shared by both text views.
        val textLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        
        // setting up title
        titleView.apply {
            // Keep this 14 equal to the 14 passed to ZTextData.create in setData.
            setTextViewType(14)
            setTextColor(r0.V0(context, android.R.attr.textColorPrimary))
            setPadding(0, spacingMini, 0, 0)
        }
        addView(titleView, textLayoutParams)
        
        // setting up subtitle
        subtitleView.apply {
            setTextColor(r0.V0(context, android.R.attr.textColorSecondary))
            // Keep this 12 equal to the 12 passed to ZTextData.create in setData.
            setTextViewType(12)
            setPadding(0, 0, 0, spacingMini)
        }
        addView(subtitleView, textLayoutParams)
    }
    
    override fun setData(data: ImageTextSnippetDataType18?) {
        // The flag lives on the data object, so binding the same instance again, for example after
        // a view is recycled, sends no second impression.
        if (data != null && !data.isTracked) {
            data.isTracked = true
            interactionListener?.onImageTextType18Impression(data)
        }
        // Runs for null data too, with every field then null.
        r0.K3(imageView, ZImageData.fromImageData(data?.imageData, android.R.attr.colorBackground), null, 2)
        r0.l4(titleView, ZTextData.create(14, data?.titleData, textColorId = android.R.attr.textColorPrimary), 0, 2)
        r0.l4(subtitleView, ZTextData.create(12, data?.subtitleData, textColorId = android.R.attr.textColorSecondary), 0, 2)
        // Stored after the children are bound.
        currentData = data
    }
}
