/*
 * A horizontal LinearLayout that shows up to four photos from a list as a collage and can force
 * its height from its width through an aspect ratio. Setting images hands the list to a
 * PhotoCollageViewModel bound to the inflated layout, notifies it, and then loads the URLs that
 * the model returns for indexes 0 to 3 into four fixed image views. Clicks reported by the model
 * go to whatever listener is set at the moment of the click. The ratio comes from the XML
 * attribute at construction and can be changed later, which triggers a new layout pass.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resources2.DrawableRes
import app.resources2.Styleable
import app.ui.databinding.ImageCollageViewBinding
import app.review.translation.PhotoCollageViewModel
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.zomato.zimageloader.ZImageLoader

class ImageCollageView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passes 0 as the default style attribute to the primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    companion object ImageCollageCompanion {

    }

    /**
     * The photo model that is bound to the layout as its viewModel, and the source of each slot's
     * URL in the images setter.
     */
    private val adapter: PhotoCollageViewModel
    private val binding: ImageCollageViewBinding

    // -1 means that no aspect ratio is enforced
    var aspectRatio: Float = -1F
        set(value) {
            field = value
            // Without this, onMeasure would keep the old ratio until some other change caused a
            // layout pass.
            requestLayout()
        }

    var images : List<ZPhotoDetails>? = null
        set(images) {
            // The model gets the new list and is notified before the URLs are read from it, so the
            // bound views and the four loads use the same list.
            adapter.run {
                this.photos = images
                notifyChange()
            }
            field = images

            // A slot loads only when getPhotoUrl returns non-null; otherwise this setter leaves
            // that image view untouched, so it can keep a photo from an earlier list. The same
            // placeholder drawable is passed for both drawable arguments.
            adapter.getPhotoUrl(0)?.let {
                ZImageLoader.loadUrlWithSize(
                    binding.imageView0, null, it, DrawableRes.icon_ads_place_holder, DrawableRes.icon_ads_place_holder
                )
            }
            adapter.getPhotoUrl(1)?.let {
                ZImageLoader.loadUrlWithSize(
                    binding.imageView1, null, it, DrawableRes.icon_ads_place_holder, DrawableRes.icon_ads_place_holder
                )
            }
            adapter.getPhotoUrl(2)?.let {
                ZImageLoader.loadUrlWithSize(
                    binding.imageView2, null, it, DrawableRes.icon_ads_place_holder, DrawableRes.icon_ads_place_holder
                )
            }
            adapter.getPhotoUrl(3)?.let {
                ZImageLoader.loadUrlWithSize(
                    binding.imageView3, null, it, DrawableRes.icon_ads_place_holder, DrawableRes.icon_ads_place_holder
                )
            }
        }

    /**
     * This is read on each click rather than captured at construction, so it can be set or
     * replaced at any time; while it is null, clicks are dropped.
     */
    public var listener: ImageCollageListener? = null

    init {
        orientation = HORIZONTAL
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, Styleable.ImageCollageView, defStyleAttr, 0)
        // A missing attribute defaults to -1, and the takeIf/let chain maps -1 back to -1, so the
        // net effect is to assign the attribute value.
        typedArray.getFloat(Styleable.ImageCollageView_aspectRatio, -1F)
            .takeIf { ratio -> ratio != -1F }.let {
                aspectRatio = it ?: -1F
            }
        typedArray.recycle()
        // This bridge forwards the model's click callbacks to the current listener field.
        adapter = PhotoCollageViewModel(object : ImageCollageListener {
            override fun onImageClicked(photoDetails: ZPhotoDetails?) {
                listener?.onImageClicked(photoDetails)
            }

            override fun onMoreClicked() {
                listener?.onMoreClicked()
            }
        })
        // The layout is inflated straight into this view (attachToRoot true).
        binding = ImageCollageViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = adapter
    }

    /**
     * Measures normally first; if a ratio is set, one dimension is rebuilt from the other and the
     * view is measured again with EXACTLY specs. The ratio is height over width: width 300 with
     * ratio 0.5 gives height 150, while width 0 with height 200 and ratio 2 gives width 100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ratio = aspectRatio.takeIf { it != -1F }
        if (ratio != null) {
            var width = measuredWidth
            var height = measuredHeight
            // When both sizes are 0, the measure from the first super call is kept as it is.
            if (width == 0 && height == 0) {
                return
            }
            if (width > 0) {
                height = (width * aspectRatio).toInt()
            } else {
                width = (height / aspectRatio).toInt()
            }
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    public interface ImageCollageListener {
        fun onMoreClicked()
        fun onImageClicked(photoDetails: ZPhotoDetails?)
    }
}
