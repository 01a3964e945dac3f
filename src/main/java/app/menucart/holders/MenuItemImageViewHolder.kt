/*
 * Adds an image to a menu item row that switches between a small grid thumbnail beside the text
 * and a full-width image above it. bind picks the layout from the item's imageExpandable and
 * imageExpanded flags, hides the image when showImage is off or imageUrl is null or empty, and
 * sets up the optional corner tag. Both layouts animate through one shared TransitionSet and call
 * loadImage, which tries a vector URI, then a cached drawable, then a network request. The
 * expanded layout attaches a CalorieCardLayoutListener, which reads expandedImageHeight and calls
 * setStepperTopPadding on this holder.
 */
package app.menucart.holders

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.Dimen
import app.menu.combo.viewmodel.ItemHolder
import app.resources3.ResourceUtils
import app.shared.ui.extensions.views.common.setPaddingDimens as applyDimens
import app.ui.util.getColorFromData
import app.ui.extensions.getPlaceholderDrawable
import app.ui.extensions.setBackgroundWithCorners
import app.ui.extensions.setImageData
import app.ui.color.SpannableTextUtils as ImageUrlUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemDataWithImage
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import com.zomato.zimageloader.ZImageLoader

class MenuItemImageViewHolder(itemView: View,
                              viewModel: ItemHolder,
                              override val listener: MenuItemImageViewHolder.ImageClickListener)
    : MenuItemViewHolder(itemView, viewModel, listener) {

    /**
     * Adds the image tap callback; isExpandState carries the item's imageExpanded value at the
     * moment of the tap.
     */
    interface ImageClickListener : MenuItemViewHolder.MenuItemListener {
        fun onImageClicked(menuItemData: MenuItemData, position: Int, isExpandState: Boolean)
    }

    /**
     * Used in milliseconds for the bounds change; the fade gets half of it, 112 ms after integer
     * division.
     */
    private val animDuration = 225L

    private val sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
    /**
     * Full screen width less the page side padding on both sides, for example 1080 - 2 * 40 = 1000
     * px.
     */
    private val expandedImageWidth = ViewUtils.getScreenWidth() - sidePadding * 2
    /**
     * Public so that CalorieCardLayoutListener can line the calorie card up with the bottom edge
     * of the image.
     */
    val expandedImageHeight =
            ResourceUtils.getDimensionPixelOffset(DimenRes.expanded_image_menu_item)
    private val gridImageHeight = ResourceUtils.getDimensionPixelOffset(DimenRes.menu_new_grid_item_image_height)
    private val gridImageWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.menu_new_grid_item_image_width)

    private val parentContainer = itemView.findViewById<LinearLayout>(ViewIds.root_container)
    private val imageView = itemView.findViewById<RoundedImageView>(ViewIds.image_view)
    /**
     * Public because CalorieCardLayoutListener rewrites its layout params when the card changes
     * size.
     */
    val calorieInfoCardView = itemView.findViewById<CalorieInfoCardView>(ViewIds.calorie_info_card_layout)
    private val stepperContainer = itemView.findViewById<LinearLayout>(ViewIds.dish_stepper_container)
    private val imageTag = itemView.findViewById<LinearLayout>(ViewIds.image_tag)
    private val imageTagText = itemView.findViewById<ZTextView>(ViewIds.image_tag_text)
    private val textContainer = itemView.findViewById<LinearLayout>(ViewIds.text_container)

    /**
     * One params object, changed in place by loadImage on every bind and then assigned back to the
     * image view.
     */
    private val imageLayoutParams = imageView.layoutParams as ViewGroup.LayoutParams
    /**
     * Built once in init and shared by both layouts, so every switch animates the same way.
     */
    private val transitionSet = TransitionSet()

    init {
        imageView.setOnClickListener(ImageExpandClickListener(this))

        val changeBounds = ChangeBounds()
        changeBounds.interpolator = DecelerateInterpolator()
        // Views that leave the layout fade out, while ChangeBounds moves and resizes the ones that
        // stay.
        val fade = Fade(Fade.OUT)
        changeBounds.duration = animDuration
        fade.duration = animDuration / 2
        transitionSet.addTransition(changeBounds)
                .addTransition(fade)
    }


    fun setParentVertical(isVertical: Boolean) {
        parentContainer.orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    /**
     * Changes only the top padding and keeps the others; the safe call skips the change if the
     * container was not found.
     */
    fun setStepperTopPadding(padding: Int) {
        stepperContainer?.setPaddingRelative(
                stepperContainer.paddingStart,
                padding,
                stepperContainer.paddingEnd,
                stepperContainer.paddingBottom)
    }


    /**
     * Sizes the image view to width × height, then tries three sources in turn, and each runs only
     * if the one before returned false. Nothing loads if ZImageLoader reports the view as invalid.
     */
    fun loadImage(url: String?, width: Int, height: Int, placeholderColor: ColorData?) {
        imageLayoutParams.height = height
        imageLayoutParams.width = width

        imageView.layoutParams = imageLayoutParams

        val targetImageView = imageView
        val scaleSize = ZImageLoader.ImageSize(width, height)

        // Used by both the cache path and the network path.
        val placeholder = getPlaceholderDrawable(placeholderColor, imageView)

        // Load the image
        if (!ZImageLoader.isInvalidView(targetImageView)) {
            val isLoaded = ZImageLoader.loadVectorUri(url, targetImageView)

            if (!isLoaded) {
                val isLoadedFromCache = ZImageLoader.loadDrawableUri(targetImageView, null,
                        url,
                        8, null,
                        -2147483647, -2147483647, placeholder)

                if (!isLoadedFromCache) {
                    var imageRequestOptions = ZImageLoader.buildOptions(
                            targetImageView, 8, -2147483647, -2147483647, placeholder)
                    // Applies the override only for positive sizes; a zero or negative side leaves
                    // the options unchanged.
                    if (scaleSize.width > 0 && scaleSize.height > 0) {
                        imageRequestOptions = imageRequestOptions.override(scaleSize.width, scaleSize.height)
                    }

                    // Start loading image
                    val request = ZImageLoader.buildRequest(
                            imageRequestOptions, targetImageView, url,
                            8, null, null)
                    ZImageLoader.startLoading(null, null, targetImageView,
                            request)
                }
            }
        }
    }

    /**
     * super.bind runs first. An image counts as expanded only when it is both expandable and
     * expanded.
     */
    override fun bind(itemData: MenuItemData) {
        super.bind(itemData)

        val isExpanded = itemData.imageExpandable && itemData.imageExpanded

        // Reads viewModel.menuItemData, not itemData; a null item means no image.
        val hasImage = viewModel.menuItemData?.let { it.showImage && it.imageUrl.isNullOrEmpty().not() }
                ?: false
        if (hasImage) {
            if (isExpanded) {
                setupExpandableImage(true)
            } else {
                setupSimpleImage(true)
            }
            imageView.visibility = View.VISIBLE
        } else {
            // Without an image the row is horizontal and the calorie card is hidden as well,
            // because only the expanded layout shows it.
            setParentVertical(false)
            calorieInfoCardView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
        // The image takes taps when it can expand or when the item has no detail page. A
        // non-expandable item that has a detail page gets no image taps.
        imageView.isClickable = itemData.imageExpandable || !itemData.hasDetailPage

        val imageTag = itemData.imageTag
        val imageTagText = imageTag?.tagText?.text
        if (imageTag != null && imageTagText.isNullOrEmpty().not()) {
            // Moves the tag left by the mini spacing; the else branch resets it to 0, because
            // recycled holders keep old values.
            this.imageTag.translationX = -ResourceUtils.getDimensionPixelSize(Dimen.sushi_spacing_mini).toFloat()
            this.imageTag?.visibility = View.VISIBLE
            this.imageTagText?.text = imageTag.tagText?.text ?: ""

            val corner = ResourceUtils.getDimensionPixelOffset(Dimen.sushi_spacing_micro).toFloat()

            // Falls back to black when the tag color data gives no color.
            val bgColor = this.imageTag.context.getColorFromData(imageTag.tagColorData)
                    ?: ResourceUtils.getColorById(ColorRes.sushi_black)
            // The zero pairs at each end leave those corners square; the others are rounded by the
            // micro spacing.
            this.imageTagText.setBackgroundWithCorners(bgColor, floatArrayOf(0f, 0f, corner, corner, corner, corner, 0f, 0f), 0, 0)
        } else {
            this.imageTag.translationX = 0f
            this.imageTag?.visibility = View.GONE
        }
    }

    /**
     * Grid layout: the image sits beside the text at grid size, the calorie card is hidden and the
     * stepper padding is cleared. The transition begins before the changes, so the change away
     * from the expanded layout animates.
     */
    private fun setupSimpleImage(retry: Boolean) {
        imageTag.applyDimens(null, DimenRes.sushi_spacing_macro)
        textContainer?.applyDimens(DimenRes.zerodp)
        calorieInfoCardView.visibility = View.GONE
        setStepperTopPadding(0)
        TransitionManager.beginDelayedTransition(parentContainer, transitionSet)

        val imageData = findImageData()
        imageData?.let {
            imageView.setImageData(ZImageData.fromImageData(imageData))
        }

        // buildImageUrl takes the height before the width.
        val url = ImageUrlUtils.buildImageUrl(imageData?.url, gridImageHeight, gridImageWidth)

        setParentVertical(false)
        loadImage(url, gridImageWidth, gridImageHeight, imageData?.placeHolderColor)

        // Also fetch the image at the expanded size
        if (retry) {
            // With retry set, the expanded-size image is also loaded through loadScaled, which is
            // given no target view.
            val url = ImageUrlUtils.buildImageUrl(imageData?.url, expandedImageHeight, expandedImageWidth)
            ZImageLoader.loadScaled(url, 8, imageView.scaleType,
                    ZImageLoader.ImageSize(expandedImageWidth, expandedImageHeight))
        }
    }

    /**
     * Expanded layout: base spacing, the calorie card when the item supports it, then the
     * full-width image above the text with a grid-size load as well.
     */
    private fun setupExpandableImage(retry: Boolean) {
        imageTag.applyDimens(null, DimenRes.sushi_spacing_base)
        textContainer?.applyDimens(DimenRes.sushi_spacing_base)
        val menuItemData = viewModel.menuItemData
        // The card is shown only for items with image data and the calorie tag enabled. Otherwise
        // it is hidden.
        if (menuItemData is MenuItemDataWithImage && menuItemData.showCalorieTag) {
            // Set before the card is shown, so its size reports move it onto the image's bottom
            // edge.
            calorieInfoCardView.listener = CalorieCardLayoutListener(this)
            calorieInfoCardView.visibility = View.VISIBLE
            val calorieTagTitle = menuItemData.calorieTagTitle
            val calorieTagSubtitle = menuItemData.calorieTagSubtitle

            // Both texts are cleared when title and subtitle are both null.
            if (calorieTagTitle != null || calorieTagSubtitle != null) {
                calorieInfoCardView.titleTextView?.text = calorieTagTitle
                calorieInfoCardView.subtitleTextView?.text = calorieTagSubtitle
            } else {
                calorieInfoCardView.titleTextView?.text = null
                calorieInfoCardView.subtitleTextView?.text = null
            }

            calorieInfoCardView.setType(CalorieInfoCardView.Size.MEDIUM)
        } else {
            calorieInfoCardView.visibility = View.GONE
        }

        // Without imageExpandable only the spacing and the calorie card change; the image keeps
        // its size and orientation from the last bind.
        if (viewModel.menuItemData?.imageExpandable == true) {
            TransitionManager.beginDelayedTransition(parentContainer, transitionSet)

            val imageData = findImageData()
            imageData?.let {
                imageView.setImageData(ZImageData.fromImageData(imageData))
            }

            val url = ImageUrlUtils.buildImageUrl(imageData?.url, expandedImageHeight, expandedImageWidth)
            setParentVertical(true)
            loadImage(url, expandedImageWidth, expandedImageHeight, imageData?.placeHolderColor)

            // Also fetch the image at the grid size
            if (retry) {
                val gridUrl = ImageUrlUtils.buildImageUrl(imageData?.url, gridImageHeight, gridImageWidth)
                ZImageLoader.loadScaled(gridUrl, 8, imageView.scaleType,
                        ZImageLoader.ImageSize(gridImageWidth, gridImageHeight))
            }
        }
    }

    /**
     * Returns the first media entry whose mediaData is an ImageData, or null when there is none or
     * no item.
     */
    private fun findImageData(): ImageData? {
        return viewModel.menuItemData?.media?.firstOrNull { it.mediaData is ImageData }?.mediaData as? ImageData
    }
}
