/*
 * Shows an image with up to three lines of text, and fills a second set of invisible twin views
 * with the same content. The init block inflates the layout, looks up both view sets and gives
 * both images the same defaults. setData must run after that. It fills the visible views and hides
 * empty text with GONE, then fills the twins and marks them INVISIBLE or GONE by their own rules.
 * Clicks send the last bound data to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

import com.zomato.ui.lib.utils.ViewUtils
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.snippet.imagetext.ImageTextType3Listener
import app.rv.anim.DataBindable

class ZImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ImageTextType3Listener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType3> {

    /**
     * Read on first use, which is in init when the image views get their padding. The same value
     * is applied again in setData when a background colour is given.
     */
    private val imagePadding by lazy { resources.getDimensionPixelSize(Dimen.sushi_spacing_macro) }

    /**
     * Filled by findViewById in init. It is null if the inflated layout lacks the id, so every use
     * goes through a safe call.
     */
    private var imageView: ZCircularImageView? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var optionalView: ZTextView? = null

    // Invisible copies of the visible views, filled with the same content
    private var imageDummyView: ZCircularImageView? = null
    private var titleDummyView: ZTextView? = null
    private var optionalDummyView: ZTextView? = null
    private var subtitleDummyView: ZTextView? = null

    /**
     * Inflate must run before any findViewById, because the views come from the layout attached to
     * this view here. The state list animator is set on the whole snippet, not on one child.
     */
    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_3, this)
        stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)

        imageView = findViewById(ResourceIds.image)
        titleView = findViewById(ResourceIds.title)
        subtitleView = findViewById(ResourceIds.subtitle)
        optionalView = findViewById(ResourceIds.optional)
        // Default image setup of square aspect ratio, centred fit and even padding. setData
        // overrides scale type and padding on every bind.
        imageView?.apply {
            this@ZImageTextSnippetType3.setGravity(Gravity.CENTER_HORIZONTAL)
            setScaleType(ImageView.ScaleType.FIT_CENTER)
            aspectRatio = 1f
            setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }

        imageDummyView = findViewById(ResourceIds.imageDummy)
        titleDummyView = findViewById(ResourceIds.titleDummy)
        subtitleDummyView = findViewById(ResourceIds.subtitleDummy)
        optionalDummyView = findViewById(ResourceIds.optionalDummy)
        imageDummyView?.apply {
            this@ZImageTextSnippetType3.setGravity(Gravity.CENTER_HORIZONTAL)
            setScaleType(ImageView.ScaleType.FIT_CENTER)
            aspectRatio = 1f
            setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }
    }

    /**
     * Written only at the end of setData. The click listener reads it at click time, not when the
     * listener is set, so a click reports the most recent bind.
     */
    private var data: ImageTextSnippetDataType3? = null

    override fun setData(data: ImageTextSnippetDataType3?) {
        // A null bind leaves every view as the previous bind left it.
        if (data == null) return

        ViewUtils.setImageData(imageView, ZImageData.fromImageData(data.imageData), true)

        val imageData = data.imageData
        // There are two image modes. With a background colour hex, the image is inset by
        // imagePadding inside a rounded, coloured placeholder. Without one, it fills the view with
        // FIT_XY, no padding and a transparent background. Both branches set scale type and
        // padding outright so that a later bind undoes what an earlier one set.
        if (imageData?.backgroundColorHex != null) {
            imageView?.setScaleType(ImageView.ScaleType.FIT_CENTER)
            imageView?.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
            val bgColor = ViewUtils.parseColor(
                imageData.backgroundColorHex, ContextCompat.getColor(context, ColorRes.color_transparent)
            )
            imageView?.let { view ->
                ViewUtils.roundImageAndSetPlaceHolder(
                    view,
                    bgColor,
                    view.context?.let { ContextCompat.getColor(it, ColorRes.sushi_grey_200) },
                    imageView?.context?.let { ViewUtils.getDimensionPixelSize(it, Dimen.sushi_spacing_pico) }
                )
            }
        } else {
            imageView?.setScaleType(ImageView.ScaleType.FIT_XY)
            imageView?.setPadding(0, 0, 0, 0)
            imageView?.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_transparent))
        }

        // Each visible text view is shown only when its text is non-empty. Null data and an empty
        // string both hide it with GONE, so it takes no space.
        if (data.titleData?.text?.isNotEmpty() == true) {
            titleView?.setVisibility(VISIBLE)
            ViewUtils.setTextData(
                titleView,
                ZTextData.create(
                    23,
                    data.titleData,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
        } else {
            titleView?.setVisibility(View.GONE)
        }

        if (data.subtitleData?.text?.isNotEmpty() == true) {
            subtitleView?.setVisibility(VISIBLE)
            ViewUtils.setTextData(
                subtitleView,
                ZTextData.create(
                    12,
                    data.subtitleData,
                    textColorAttr = android.R.attr.textColorSecondary
                )
            )
        } else {
            subtitleView?.setVisibility(View.GONE)
        }

        if (data.optionalTextData?.text?.isNotEmpty() == true) {
            optionalView?.setVisibility(VISIBLE)
            ViewUtils.setTextData(
                optionalView,
                ZTextData.create(
                    13,
                    data.optionalTextData,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
        } else {
            optionalView?.setVisibility(View.GONE)
        }
        // The twin image loads the same url as the visible one and is then kept INVISIBLE on every
        // bind.
        ZImageLoader.loadUrlWithPlaceholder(imageDummyView, null, data.imageData?.url, 5)
        imageDummyView?.setVisibility(INVISIBLE)

        // The title twin treats Integer.MIN_VALUE as "not set" and keeps its current min lines.
        // Any other value is capped at 2: 3 gives 2, 1 gives 1, and 0 or negatives pass through
        // unchanged.
        if (data.titleData?.text?.isNotEmpty() == true) {
            if (data.titleMinLines != Integer.MIN_VALUE) {
                if (data.titleMinLines < 2) {
                    titleDummyView?.setMinLines(data.titleMinLines)
                } else {
                    titleDummyView?.setMinLines(2)
                }
            }
            ViewUtils.setTextData(
                titleDummyView,
                ZTextData.create(
                    23,
                    data.titleData,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
            // INVISIBLE, not GONE, so the twin still takes space in the layout without being
            // drawn; set after the text, as setTextData shows the view it fills.
            titleDummyView?.setVisibility(View.INVISIBLE)
        } else {
            titleDummyView?.setVisibility(View.GONE)
        }

        // Unlike the title, the subtitle twin stays INVISIBLE even with empty text when a min
        // lines value is set, so it still reserves that space. For example, empty text with
        // subtitleMinLines 2 holds two lines. Here the value is not capped.
        if (data.subtitleData?.text?.isNotEmpty() == true || data.subtitleMinLines != Integer.MIN_VALUE) {
            if (data.subtitleMinLines != Integer.MIN_VALUE) {
                subtitleDummyView?.setMinLines(data.subtitleMinLines)
            }
            ViewUtils.setTextData(
                subtitleDummyView,
                ZTextData.create(
                    12,
                    data.subtitleData,
                    textColorAttr = android.R.attr.textColorSecondary
                )
            )
            subtitleDummyView?.setVisibility(View.INVISIBLE)
        } else {
            subtitleDummyView?.setVisibility(View.GONE)
        }

        // The optional twin has no min lines handling and is present only when its text is
        // non-empty.
        if (data.optionalTextData?.text?.isNotEmpty() == true) {
            ViewUtils.setTextData(
                optionalDummyView,
                ZTextData.create(
                    13,
                    data.optionalTextData,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
            optionalDummyView?.setVisibility(View.INVISIBLE)
        } else {
            optionalDummyView?.setVisibility(View.GONE)
        }

        // With a click action, a click passes this.data to interaction, and nothing happens if
        // interaction is null. Without a click action, clickable is turned off.
        if (data.clickAction != null) {
            setOnClickListener {
                this.data?.let { interaction?.onImageTextType3Click(it) }
            }
        } else {
            setClickable(false)
        }
        // Stored only after every view is filled, so the listener set above sees this bind's data
        // from the first click.
        this.data = data
    }
}
