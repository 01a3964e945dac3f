/*
 * Binds an action-card item into its card layout: title, subtitle, background colour, an optional
 * tag, a Lottie animation and icon image, a right-hand icon, a count badge or top image, and a row
 * of bottom tags. createViewHolder inflates the layout and gives the shared callbacks to an
 * AnimationViewHolder, and bindView then writes every view by looking it up by id on the holder's
 * itemView. Views are recycled, so most optional parts are set in both their present and absent
 * branches, which stops state from an earlier item showing through. A click anywhere on the card
 * goes to AnimatedActionCardClickListener, built from the holder, the additional data and the
 * item.
 */
package app.restaurant.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.restaurant.callbacks.RestaurantCallbacks
import app.ui.util.getColorFromData
import app.ui.util.setImageData
import app.ui.util.setTextFromData
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.library.zomato.ordering.views.ZUniversalTagView
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

/**
 * Renders ActionCardItemRendererData rows, and every holder it creates gets the same
 * restaurantAdapterInteraction.
 */
class ActionStacklessCardDelegate(val restaurantAdapterInteraction: RestaurantCallbacks) : TrackableViewRenderer<ActionCardItemRendererData, AnimationViewHolder>(ActionCardItemRendererData::class.java) {


    override fun createViewHolder(parent: ViewGroup): AnimationViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.res_action_stackless_card_item, parent, false)
        return AnimationViewHolder(itemView, restaurantAdapterInteraction)
    }

    /**
     * The super call runs first so the base renderer's own binding happens before the views are
     * written. If holder is null, only the data reads run and no view is touched, because
     * everything else sits inside holder?.itemView?.let.
     */
    override fun bindView(data: ActionCardItemRendererData, holder: AnimationViewHolder?) {
        super.bindView(data, holder)
        holder?.itemData = data
        val actionCardData = data.actionCardData
        // The safe cast gives null when additionalData is another type, so the image and the click
        // listener's extra data are then both null.
        val actionCardAdditionalData = actionCardData?.additionalData as? BaseAdditionalActionCardData
        holder?.itemView?.let {
            val titleView: ZTextView = it.findViewById(ViewIds.titleTextView)
            titleView.setTextFromData(
                ZTextData.create(25, actionCardData?.title, colorResId = R.color.sushi_grey_900)
            )
            val subTitleView: ZTextView = it.findViewById(ViewIds.subtitleTextView)
            subTitleView.setTextFromData(
                ZTextData.create(13, actionCardData?.subtitle, colorResId = R.color.sushi_grey_500)
            )
            // Falls back to white when bgColor is missing or getColorFromData cannot turn it into
            // a colour.
            val backgroundColor: Int = it.context.getColorFromData(actionCardData?.bgColor) ?: ResourceUtils.getColorById(R.color.sushi_white)
            it.setBackgroundColor(backgroundColor)
            // The tag shows only for non-blank text, so a tag whose text is " " is hidden like a
            // missing one.
            if (actionCardData?.tag?.tagText?.text.isNullOrBlank().not()) {
                it.findViewById<ZTag>(ViewIds.cardTag).apply {
                    setZTagData(ZTagData.fromTagData(actionCardData?.tag))
                    visibility = View.VISIBLE
                }
                // The space is shown with the tag and hidden with it in the else branch.
                it.findViewById<Space>(ViewIds.space).visibility = View.VISIBLE
            } else {
                it.findViewById<ZTag>(ViewIds.cardTag).visibility = View.GONE
                it.findViewById<Space>(ViewIds.space).visibility = View.GONE
            }
            // The same image object drives both the Lottie branch and the icon URL loaded further
            // down.
            val image = actionCardAdditionalData?.image
            val animationData = image?.animationData
            val lottieAnimationView = it.findViewById<ZLottieAnimationView>(ViewIds.lottieAnimationView)
            if (animationData != null) {
                // Stops whatever animation the recycled holder was running before the view is
                // resized and given a new composition.
                holder?.stopAnimation()
                lottieAnimationView.layoutParams = lottieAnimationView.layoutParams.apply {
                    // Width and height arrive as strings and are used directly as pixels: "48"
                    // gives 48 px, while null or non-numeric text such as "48dp" falls back to the
                    // size_24 dimension.
                    this.width = animationData.width?.toIntOrNull()
                        ?: lottieAnimationView.resources.getDimensionPixelOffset(R.dimen.size_24)
                    this.height = animationData.height?.toIntOrNull()
                        ?: lottieAnimationView.resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                // Repeat defaults to on: a null repeat flag uses repeatCount, or INFINITE when
                // that is null; only an explicit false gives 0, so it plays once.
                val repeat = if (animationData.repeat != false) animationData.repeatCount ?: LottieDrawable.INFINITE else 0
                lottieAnimationView.repeatCount = repeat
                // RESTART makes each repeat play from the first frame again instead of reversing.
                lottieAnimationView.repeatMode = LottieDrawable.RESTART
                val imageName = animationData.imageName
                val url = animationData.url
                // A bundled imageName wins over a url. If both are null, no new animation is set
                // and the view keeps whatever composition it already had.
                if (imageName != null) {
                    lottieAnimationView.setAnimation(imageName)
                } else if (url != null) {
                    lottieAnimationView.setAnimationFromUrl(url)
                }
                // A null animate flag counts as true. Only an explicit false freezes the view at
                // holder.initialScale, or at frame progress 0 when that is null.
                if (animationData.animate != false) {
                    holder?.startAnimation()
                } else {
                    lottieAnimationView.setProgress(holder?.initialScale ?: 0f)
                }
                lottieAnimationView.visibility = View.VISIBLE
            } else {
                // Hidden and stopped so that a recycled row which animated before does not keep
                // running.
                lottieAnimationView.visibility = View.GONE
                holder?.stopAnimation()
            }
            val iconImageView: ZRoundedImageView = it.findViewById(ViewIds.iconImageView)
            // Loaded on every bind, even when the Lottie view is visible.
            ZImageLoader.loadUrlWithPlaceholder(iconImageView, null, image?.url, 5)
            // A new listener is set on each bind so the click uses the current item and its
            // additional data.
            it.setOnClickListener(
                AnimatedActionCardClickListener(holder, actionCardAdditionalData, data)
            )

            // Without a rightIcon the default next-arrow glyph is shown in black, and a rightIcon
            // whose colour cannot be resolved also falls back to black.
            val rightIcon = actionCardData?.rightIcon
            if (rightIcon != null) {
                it.findViewById<ZIconFontTextView>(ViewIds.rightArrowIcon).apply {
                    text = rightIcon.code
                    setTextColor(it.context.getColorFromData(rightIcon.color) ?: ResourceUtils.getColorById(R.color.sushi_black))
                }
            } else {
                it.findViewById<ZIconFontTextView>(ViewIds.rightArrowIcon).apply {
                    text = ResourceUtils.getString(R.string.icon_font_next_arrow_circle_fill)
                    setTextColor(ResourceUtils.getColorById(R.color.sushi_black))
                }
            }

            // Both badge views are hidden first, and only the itemCount branch below can show them
            // again.
            it.findViewById<ZIconFontTextView>(ViewIds.icon)?.visibility = View.GONE
            it.findViewById<ZTextView>(ViewIds.itemCount)?.visibility = View.GONE
            // The run block runs when topImage is null, and also when the topImage view is not in
            // the layout, because the inner findViewById?.let then yields null. A top image that
            // is present but never reset when absent stays as set by an earlier bind.
            actionCardData?.topImage?.let { topImageData ->
                it.findViewById<ZRoundedImageView>(ViewIds.topImage)?.let { imageView ->
                    imageView.setImageData(imageData = topImageData)
                    return@let
                }
            } ?: run {
                // With itemCount 3, both the icon and the count show "3". With 0 or a negative
                // value both are hidden, and with a null count neither view changes.
                actionCardData?.itemCount?.let { itemCount ->
                    val showView = if (itemCount.toInt() > 0) View.VISIBLE else View.GONE
                    val countText = itemCount.toInt().toString()
                    it.findViewById<ZIconFontTextView>(ViewIds.icon).visibility = showView
                    it.findViewById<ZTextView>(ViewIds.itemCount).apply {
                        visibility = showView
                        text = countText
                    }
                }
            }
            // A null list and an empty list both end in the run block that hides the container,
            // because takeIf turns an empty list into null.
            actionCardData?.bottomTags?.let { tagDataList ->
                // to check non-empty list
                tagDataList.takeIf { it.size > 0 }?.let { safeTagDataList ->
                    it.findViewById<HorizontalScrollView>(ViewIds.tagContainer)?.visibility = View.VISIBLE
                    val tagContainer: LinearLayout = it.findViewById<HorizontalScrollView>(ViewIds.tagContainer).findViewById(R.id.tagContainerLL)
                    // Clears the tags added by the previous bind before the current list is added,
                    // so tags never pile up across recycles.
                    tagContainer.removeAllViews()
                    safeTagDataList.forEach { safeData: TagData ->
                        val tagView = ZUniversalTagView(it.context).apply {
                            bindTag(safeData, 8)
                            // Horizontal padding is micro spacing and vertical padding is nano
                            // spacing.
                            findViewById<LinearLayout>(R.id.containerView)?.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // The macro end margin spaces the tags apart inside the scrolling
                                // row.
                                marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                            }
                        }
                        tagContainer.addView(tagView)
                    }
                }
            } ?: run {
                it.findViewById<HorizontalScrollView>(ViewIds.tagContainer)?.visibility = View.GONE
            }

        }
    }
}
