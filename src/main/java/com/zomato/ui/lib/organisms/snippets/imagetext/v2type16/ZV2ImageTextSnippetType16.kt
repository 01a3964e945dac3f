/*
 * Inflates the type-16 card layout into a FrameLayout, rounds its corners and clips it to that
 * outline. It then binds a ZV2ImageTextSnippetDataType16 into the image, title, subtitle, bottom
 * strip and multi-tag views. setData stores the bound item so the click listener set during init
 * can pass it to InteractionListener. A null item changes neither the views nor the stored item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.design.ui.kit.R
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.snippets.ZMultiTagView
import d.k.d.j.e.k.r0

class ZV2ImageTextSnippetType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InteractionListener? = null
) : FrameLayout(context, attrs, defStyle), DataBindable<ZV2ImageTextSnippetDataType16> {

    /**
     * Stays null until the first non-null setData, so an earlier tap reports null.
     */
    private var currentData: ZV2ImageTextSnippetDataType16? = null
    private val aspectRatio: Float = 1.45f

    // The layout must be inflated before its child views are looked up below.
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_16, this)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this lookup sees the
     * inflated layout. Placed above the inflate, findViewById would return null into a non-null
     * property.
     */
    private val multiTagView: ZMultiTagView = findViewById(R.id.multitag_view)
    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
    init {
        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano)
        elevation = resources.getDimensionPixelOffset(R.dimen.elevation_micro).toFloat()
        // Gives the image the fixed 1.45 ratio from aspectRatio.
        findViewById<ZRoundedImageView>(R.id.image).aspectRatio = aspectRatio
        // currentData is read when the tap happens, so the latest bound item is reported. Nothing
        // happens without a listener.
        setOnClickListener {
            interaction?.handleV2ImageTextSnippetType16Tap(currentData)
        }
        // The outline follows the card's current width and height. clipToOutline is switched on
        // inside getOutline.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(0, 0, it.width, it.height, cornerRadius)
                    it.clipToOutline = true
                }
            }
        }
    }

    /**
     * Looks up the strip's views on each call and fills its title and icon from bottomContainer,
     * which may be null.
     */
    private fun setDataToBottomContainer(data: ZV2ImageTextSnippetDataType16) {
        val bottomContainerTitle: ZTextView = findViewById(R.id.bottomContainerTitle)
        r0.l4(bottomContainerTitle, data.bottomContainer?.titleData, 0, 2)
        val bottomContainerIcon: ZIconFontTextView = findViewById(R.id.bottomContainerIcon)
        r0.F3(bottomContainerIcon, data.bottomContainer?.icon)
        val bgColor = data.bottomContainer?.bgColor?.getColor(context)
        // If bottomContainer, bgColor or the resolved color is null, the background is cleared. A
        // reused view then never keeps the previous item's color.
        if (bgColor != null) {
            findViewById<LinearLayout>(R.id.bottomContainer).setBackgroundColor(bgColor)
        } else {
            findViewById<LinearLayout>(R.id.bottomContainer).background = null
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType16?) {
        data?.let {
            currentData = it
            val roundedImageView: ZRoundedImageView = findViewById(R.id.image)
            r0.M3(roundedImageView, it.imageData)
            val title: ZTextView = findViewById(R.id.title)
            r0.l4(title, it.titleData, 0, 2)
            val subtitle: ZTextView = findViewById(R.id.subtitle)
            r0.l4(subtitle, it.subtitleData, 0, 2)
            setDataToBottomContainer(it)
            multiTagView.setMultiTagDataWithVisibility(it.multiTagData)
        }
    }
    /**
     * Receives the card's taps together with the last bound data, which may be null.
     */
    interface InteractionListener {
        fun handleV2ImageTextSnippetType16Tap(clickedData: ZV2ImageTextSnippetDataType16?)
    }
}
