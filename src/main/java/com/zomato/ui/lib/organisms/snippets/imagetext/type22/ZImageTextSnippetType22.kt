/*
 * Renders a clickable card with a 3:4 image, an optional red info badge, a title, up to three
 * optional subtitle rows, an optional logo, a play icon and an action button. The init block
 * inflates the layout once, wires the click and press animation, caches four child views and
 * styles the badge and play icon. `setData` then reports a one-time impression, binds every field
 * and hides each optional view whose data is null. It stores the bound item last, and the click
 * listener reads that stored item, so clicks before the first non-null bind report nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.imagetext.ImageTextType22Listener
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.ViewUtils

class ZImageTextSnippetType22 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        var interaction: ImageTextType22Listener? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ImageTextSnippetDataType22> {

    companion object

    /**
     * Stays null until `setData` receives a non-null item, and is replaced on each later bind.
     */
    private var currentData: ImageTextSnippetDataType22? = null

    private val imageView: ZRoundedImageView
    private val infoTextView: ZTextView
    private val titleTextView: ZTextView
    private val playButton: ZIconFontTextView

    /**
     * The radius is in pixels and is read only by the info badge's outline provider.
     */
    private val cornerRadius = resources.getDimensionPixelSize(Dimen.sushi_spacing_nano)

    init {
        // The layout must be inflated into this view before any of the `findViewById` calls below,
        // or those lookups would find nothing.
        inflate(context, LayoutIds.layout_image_text_snippet_type_22, this)
        setOnClickListener {
            currentData?.let { interaction?.onImageTextType22Click(it) }
        }

        // Loads a scale animation that runs when the card's pressed state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                AnimatorResources.scale_animator
        )

        imageView = findViewById(ResourceIds.image)
        // This 3:4 ratio matches the ratio `setData` passes to `ViewUtils.loadImage`.
        imageView.aspectRatio = 3f / 4f

        infoTextView = findViewById(ResourceIds.infoTextView)

        // The outline is a rounded rect covering the whole badge. A 120x40 px badge gets the rect
        // 0,0,120,40 with `cornerRadius` corners. Clipping is switched on inside `getOutline`, so
        // it takes effect only after the outline is first requested.
        infoTextView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {

                view?.let {

                    outline?.setRoundRect(
                            0,
                            0,
                            it.width,
                            it.height,
                            cornerRadius.toFloat())

                    it.clipToOutline = true
                }
            }
        }

        titleTextView = findViewById(ResourceIds.titleTextView)
        playButton = findViewById(ResourceIds.playButton)
        ViewUtils.applyStroke(playButton, resources.getColor(ColorRes.color_black_alpha_forty_four),
            resources.getColor(ColorRes.sushi_white),
            resources.getDimensionPixelOffset(Dimen.sushi_stoke_width_small))
    }

    /**
     * A null item returns early, which leaves the previous content and `currentData` in place.
     */
    override fun setData(data: ImageTextSnippetDataType22?) {
        if (data == null) return
        // The flag is written on the data object itself, so binding the same instance again does
        // not repeat the impression callback.
        if (!data.isTracked) {
            data.isTracked = true
            interaction?.onImageTextType22Impression(data)
        }

        ViewUtils.loadImage(imageView, data.imageData, 3f / 4f)
        // Only the exact value 1 shows the icon; any other value hides it and frees its space.
        playButton.visibility = if (data.showPlayButton == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // When `infoData` is present, the badge shows white text on a red background; otherwise
        // the badge is removed from the layout.
        data.infoData?.let {
            ViewUtils.setTextData(
                    infoTextView,
                    ZTextData.create(
                            23,
                            it,
                            textColor = ColorRes.sushi_white
                    )
            )

            infoTextView.setBackgroundColor(resources.getColor(ColorRes.sushi_red_600))
            infoTextView.visibility = View.VISIBLE
        } ?: run {
            infoTextView.visibility = View.GONE
        }

        // Unlike the optional rows, the title is bound without a null check on `titleData`.
        ViewUtils.setTextData(
            titleTextView,
            ZTextData.create(
                14,
                data.titleData,
                textColorAttr = android.R.attr.textColorPrimary
            )
        )

        // Text size resolution: a font whose size maps to, say, 13 uses `getTextSizeRes(13)`. A
        // size that does not map, or the absence of a font or of title data, falls to
        // `sushi_textsize_050`.
        data.titleData?.font?.apply {
            val size = ViewUtils.getTextSizeValue(this)
            // size 15 falls back to the default title text size
            val textSizeId = size?.let { if (it != 15) it else null }
            if (textSizeId != null) {
                titleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ViewUtils.getDimensionPixelSize(context, ZTextView.getTextSizeRes(textSizeId)).toFloat()
                )
            } else {
                titleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ViewUtils.getDimensionPixelSize(context, Dimen.sushi_textsize_050).toFloat()
                )
            }
        } ?: titleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.getDimensionPixelSize(context, Dimen.sushi_textsize_050).toFloat()
        )
        // When `titleData` or its `letterSpacing` is null, the letter spacing falls back to 0.2f.
        titleTextView.letterSpacing = data.titleData?.letterSpacing ?: 0.2f

        // The subtitle, subtitle2, subtitle3 and logo views are not cached, so each one is found
        // again on every bind.
        data.subtitleData?.let {
            ViewUtils.setTextData(
                    findViewById(ResourceIds.subtitleTextView),
                    ZTextData.create(
                            12,
                            it,
                            textColorAttr = android.R.attr.textColorSecondary
                    )
            )
            findViewById<ZTextView>(ResourceIds.subtitleTextView).visibility = View.VISIBLE
        } ?: run {
            findViewById<ZTextView>(ResourceIds.subtitleTextView).visibility = View.GONE
        }

        data.subtitle2Data?.let {
            ViewUtils.setTextData(
                    findViewById(ResourceIds.subtitle2TextView),
                    ZTextData.create(
                            21,
                            it,
                            textColorAttr = android.R.attr.textColorSecondary
                    )
            )
            findViewById<ZTextView>(ResourceIds.subtitle2TextView).visibility = View.VISIBLE
        } ?: run {
            findViewById<ZTextView>(ResourceIds.subtitle2TextView).visibility = View.GONE
        }

        data.subtitle3Data?.let {
            ViewUtils.setTextData(
                    findViewById(ResourceIds.subtitle3TextView),
                    ZTextData.create(
                            2,
                            it,
                            textColor = ColorRes.sushi_grey_300
                    )
            )
            findViewById<ZTextView>(ResourceIds.subtitle3TextView).visibility = View.VISIBLE
        } ?: run {
            findViewById<ZTextView>(ResourceIds.subtitle3TextView).visibility = View.GONE
        }

        // Logos are drawn with a transparent placeholder, so nothing shows in that spot while the
        // image loads.
        data.logoData?.let {
            ViewUtils.setImageData(
                    findViewById(ResourceIds.logo),
                    ZImageData.create(
                            it,
                            placeHolderColor = ColorRes.color_transparent,
                            type = 5
                    )
            )
            findViewById<ZRoundedImageView>(ResourceIds.logo).visibility = View.VISIBLE
        } ?: run {
            findViewById<ZRoundedImageView>(ResourceIds.logo).visibility = View.GONE
        }

        // The safe call skips the button when the layout has no `rightAction` view.
        findViewById<ZButton>(ResourceIds.rightAction)?.setButtonData(data.button)
        // The item is assigned only after all views are bound, so the click listener sees the item
        // that is currently displayed.
        this.currentData = data
    }
}
