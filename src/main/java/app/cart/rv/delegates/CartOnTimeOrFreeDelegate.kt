/*
 * Renders a cart row from CartOnTimeOrFreeData into a CartOnTimeOrFreeViewHolder inflated from
 * cart_on_time_or_free_v2. createViewHolder hands the constructor's click listener to every
 * holder. bindView then fills the holder in a fixed order: background, optional checkbox, title,
 * subtitle, right label, know-more link, and finally an icon area that is animated, static or
 * hidden. Holders are recycled, so most steps set both the shown and the hidden state of the views
 * they touch and clear listeners they do not need. Animation progress is kept on the item's
 * AnimationData, so it is shared by every bind of the same item.
 */
package app.cart.rv.delegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.holders.CartOnTimeOrFreeCheckClickListener
import app.cart.holders.CartOnTimeOrFreeItemClickListener
import app.cart.holders.CartOnTimeOrFreeViewHolder
import app.cart.holders.KnowMoreClickListener
import app.ui.spannable.MarkupParser
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

class CartOnTimeOrFreeDelegate(private val cartOnTimeOrFreeClickListener: CartOnTimeOrFreeViewHolder.CartOnTimeOrFreeClickListener) :
    TrackableViewRenderer<CartOnTimeOrFreeData, RecyclerView.ViewHolder>(CartOnTimeOrFreeData::class.java) {

    override fun bindView(
        item: CartOnTimeOrFreeData,
        holder: RecyclerView.ViewHolder?
    ) {
        // Lets the TrackableViewRenderer base run its bind step before the holder's views are
        // filled.
        super.bindView(item, holder)
        (holder as? CartOnTimeOrFreeViewHolder)?.let {
            // Points the recycled holder at the item now being shown, so holder code sees this
            // item and not the one from the previous bind.
            it.data = item
            // A non-null result from r0.W0 for bgColor becomes a flat background colour. Otherwise
            // the row gets the ripple drawable, so only rows without a usable bgColor show touch
            // feedback.
            if (r0.W0(
                    it.itemView.context,
                    item?.bgColor
                ) != null
            ) {
                // r0.W0 is called again with the same arguments, so the transparent fallback is
                // used only if this second call returns null after the first did not.
                it.itemView.setBackgroundColor(
                    r0.W0(
                        it.itemView.context,
                        item?.bgColor
                    ) ?: ResourceUtils.getColorById(R.color.color_transparent)
                )
            } else {
                // Replacing the background here also drops any colour left from a previously bound
                // item.
                it.itemView.background = ResourceUtils.getDrawable(R.drawable.universal_ripple_effect)
            }

            // The type must equal "checkbox" exactly. Any other value, including a null item or
            // null type, takes the no-checkbox branch.
            if (item?.type == "checkbox") {
                // Uses micro spacing so the title sits next to the visible checkbox. The else
                // branch sets it back to dimen_0 for recycled rows.
                val layoutParams = it.title.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let { it.marginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) }
                it.checkBox.visibility = View.VISIBLE
                // A null selected shows as unchecked.
                it.checkBox.isChecked = item.selected ?: false
                // The checkbox and the whole row get different listener classes, both built from
                // this holder and item, so the two kinds of tap can be handled differently.
                it.checkBox.setOnClickListener(CartOnTimeOrFreeItemClickListener(it, item))
                it.itemView.setOnClickListener(CartOnTimeOrFreeCheckClickListener(it, item))
            } else {
                val layoutParams = it.title.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let { it.marginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0) }
                it.checkBox.visibility = View.GONE
                // Clearing both listeners keeps a row recycled from a checkbox item from still
                // reacting to taps.
                it.checkBox.setOnClickListener(null)
                it.itemView.setOnClickListener(null)
            }

            // the trailing pair is the unused optional value and its default mask
            r0.l4(
                it.title,
                ZTextData.create(
                    type = 24,
                    textData = item?.title,
                    defaultTextColor = R.color.sushi_grey_800,
                    visibilityIfNull = 8
                ),
                0,
                2
            )

            // The subtitle is bound only when its text is non-empty; otherwise it is hidden.
            it.subtitle.visibility = View.GONE
            // A null subtitle or null text also leaves the view GONE, because visibility was reset
            // just above.
            item?.subtitle?.let { subtitle ->
                subtitle.text?.takeIf { text -> text.isNotEmpty() }?.let { text ->
                    it.subtitle.visibility = View.VISIBLE
                    // The text is parsed as markup with the subtitle view's context before it is
                    // bound.
                    val parsedText = MarkupParser.parseMarkupWithContext(
                        text, false, it.subtitle.context)
                    // The text slot is left null. Only the colour and font come from the item, and
                    // the parsed text is passed separately as the text argument below.
                    val textData = TextData(
                        null,
                        item?.subtitle?.color,
                        item?.subtitle?.font)
                    r0.l4(
                        it.subtitle,
                        ZTextData.create(
                            type = 12,
                            textData = textData,
                            text = parsedText,
                            defaultTextColor = R.color.sushi_grey_700,
                            visibilityIfNull = 8
                        ),
                        0,
                        2
                    )
                }
            }

            // visibilityIfNull = 8 is the value of View.GONE. It is passed together with the red
            // default colour, as for the title.
            r0.l4(
                it.rightLabel,
                ZTextData.create(
                    type = 23,
                    textData = item?.rightLabel,
                    defaultTextColor = R.color.sushi_red_400,
                    visibilityIfNull = 8
                ),
                0,
                2
            )

            // The link reads only knowMore.text. A null knowMore, null text or "" all count as
            // empty for TextUtils.isEmpty.
            val text = item?.knowMore?.text
            if (TextUtils.isEmpty(text)) {
                it.knowMoreButton.visibility = View.GONE
            } else {
                it.knowMoreButton.visibility = View.VISIBLE
                it.knowMoreButton.setLinkText(text)
                // The link colour falls back to sushi_red_400 when r0.W0 returns null for
                // knowMore.color.
                it.knowMoreButton.setLinkColor(
                    r0.W0(
                        it.knowMoreButton.context,
                        item?.knowMore?.color
                    ) ?: ResourceUtils.getColorById(R.color.sushi_red_400)
                )
                // The listener is only replaced, never cleared. When the link is hidden it cannot
                // be tapped anyway.
                it.knowMoreButton.setOnClickListener(KnowMoreClickListener(it, item))
            }

            // There are three cases. A non-empty animation URL shows the animated view. No image
            // at all hides the icon container. An image without an animation URL, or with an empty
            // one, shows the static image.
            if (item?.image?.animationData?.url != null && item.image?.animationData?.url!!.isNotEmpty()) {
                it.animatedImage.visibility = View.VISIBLE
                it.image.visibility = View.GONE
                it.iconContainer.visibility = View.VISIBLE
                val animationData: AnimationData? = item.image?.animationData
                // state 0: not played yet, state 1: played
                if (item.playAnimation && animationData != null &&
                    animationData.currentState == 0 &&
                    it.cartOnTimeOrFreeClickListener.shouldShowPopup()
                ) {
                    // The state is written to the item before playing. A later rebind of the same
                    // item then finds state 1 and shows the last frame instead of replaying.
                    item.image?.animationData?.currentState = 1
                    it.animatedImage?.setAnimationFromUrl(
                        item.image?.animationData?.url
                    )
                    it.animatedImage?.playAnimation()
                } else if (it.animatedImage?.isAnimating == true) {
                    // A recycled view may still be playing another item's animation. It is stopped
                    // and jumped to its last frame.
                    it.animatedImage?.cancelAnimation()
                    it.animatedImage?.progress = 1f
                } else {
                    // When the animation is not eligible to play, the view is set straight to its
                    // final frame (progress 1f).
                    it.animatedImage?.progress = 1f
                }
                // Start padding shrinks from page-side to micro spacing only when a right label is
                // present. The other three sides always stay page-side.
                if (item?.rightLabel != null) {
                    it.itemView.setPaddingRelative(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    )
                } else {
                    it.itemView.setPaddingRelative(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    )
                }
            } else if (item?.image == null) {
                // Only the container is hidden here. The animated and static views keep whatever
                // visibility an earlier bind gave them.
                it.iconContainer.visibility = View.GONE
            } else {
                it.animatedImage.visibility = View.GONE
                it.image.visibility = View.VISIBLE
                it.iconContainer.visibility = View.VISIBLE
                // Same padding rule as the animated case: micro start padding when rightLabel is
                // non-null, page-side otherwise.
                if (item.rightLabel != null) {
                    it.itemView.setPaddingRelative(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    )
                } else {
                    it.itemView.setPaddingRelative(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    )
                }
                // The image is loaded only in this static branch, after both visibility and
                // padding are set.
                ZImageLoader.loadUrl(it.image, item.image?.url)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cart_on_time_or_free_v2,
            parent,
            false
        )
        // Every holder shares the single listener given to the delegate.
        return CartOnTimeOrFreeViewHolder(view, cartOnTimeOrFreeClickListener)
    }
}
