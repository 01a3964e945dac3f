/*
 * Binds an OrderPromo into a RecyclerView row inflated from item_menu_promo_header, covering an
 * icon, title, subtitle, code label, promo image, action button and a separator. createViewHolder
 * builds a PromoCodeHolder carrying the shared listener, and bindView fills that holder: it first
 * calls the parent renderer's bindView, then stores the promo on the holder and styles each view
 * from the promo's fields. The codeAvailable flag chooses between a bubble-styled code with an
 * enabled action button and a plain label with a transparent background and the code layout
 * hidden. The separator's visibility is set by that flag and then overridden when both title and
 * subtitle are empty.
 */
package app.menu.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.PromoCodeHolder
import app.resources3.ResourceUtils
import app.ui.color.SpannableTextUtils
import app.utils.createImageLoadListener
import app.utils.getAccentColor
import app.utils.setTextAndManageVisibility
import com.library.zomato.ordering.data.OrderPromo
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

/**
 * The same communicator instance is handed to every holder this delegate creates.
 */
class PromoHeaderDelegate(
    val communicator: PromoCodeHolder.PromoListener
) : TrackableViewRenderer<OrderPromo, PromoCodeHolder>(OrderPromo::class.java) {
    /**
     * When holder is null only the parent's bindView runs and no view is touched.
     */
    override fun bindView(data: OrderPromo, holder: PromoCodeHolder?) {
        val promo = data
        super.bindView(promo, holder)
        holder?.apply {
            // The promo is kept on the holder, and the rest of the method reads it back through
            // this.promo.
            this.promo = promo
            // A null or empty image URL hides the icon without starting a load.
            if (TextUtils.isEmpty(promo.image)) {
                itemView.findViewById<ZRoundedImageView>(R.id.image)?.visibility = View.GONE
            } else {
                ZImageLoader.loadUrl(itemView.findViewById<ZRoundedImageView>(R.id.image), this.promo?.image)
                itemView.findViewById<ZRoundedImageView>(R.id.image)?.visibility = View.VISIBLE
            }
            itemView.findViewById<ZTextView>(R.id.promo_title)?.setTextAndManageVisibility(this.promo?.title)
            itemView.findViewById<ZTextView>(R.id.promo_subtitle)?.setTextAndManageVisibility(this.promo?.subtitle)
            itemView.findViewById<ZTextView>(R.id.promo_code)?.setTextAndManageVisibility(this.promo?.buttonTitle?.text)
            // The code text color falls back to the context's accent color when buttonTitle has no
            // usable color.
            itemView.findViewById<ZTextView>(R.id.promo_code)?.setTextColor(SpannableTextUtils.parseColorOrDefault(this.promo?.buttonTitle?.color,itemView.context.getAccentColor()))
            // A null or empty promoImage hides the view, so a recycled row never keeps an earlier
            // image visible.
            if (!this.promo?.promoImage.isNullOrEmpty()) {
                itemView.findViewById<ZRoundedImageView>(R.id.promo_image).visibility = View.VISIBLE
                ZImageLoader.loadUrlWithListener(
                    itemView.findViewById<ZRoundedImageView>(R.id.promo_image),
                    null,
                    this.promo!!.promoImage,
                    0,
                    createImageLoadListener(null, itemView.findViewById<ZRoundedImageView>(R.id.promo_image))
                )
            } else {
                itemView.findViewById<ZRoundedImageView>(R.id.promo_image).visibility = View.GONE
            }
            // A null codeAvailable counts as false and takes the plain-label branch.
            if (this.promo?.codeAvailable == true) {
                itemView.findViewById<ZTextView>(R.id.promo_code)?.setTextViewType(34)
                itemView.findViewById<ZTextView>(R.id.promo_code)?.isAllCaps = true
                // The bubble uses buttonBgColor and buttonBorderColor, falling back to
                // sushi_blue_050 fill and sushi_blue_400 border, with the pico spacing dimension.
                ViewUtils.setBubbleBackground(
                    itemView.findViewById<ZTextView>(R.id.promo_code),
                    SpannableTextUtils.parseColorOrDefault(
                        this.promo?.buttonBgColor,
                        ResourceUtils.getColorById(R.color.sushi_blue_050)),
                    ResourceUtils.getDimension2(R.dimen.sushi_spacing_pico),
                    SpannableTextUtils.parseColorOrDefault(
                        this.promo?.buttonBorderColor,
                        ResourceUtils.getColorById(R.color.sushi_blue_400))
                )
                // The action button's text and color come from buttonSubTitle, with sushi_red_400
                // as the fallback color.
                itemView.findViewById<ZButton>(R.id.promo_action)
                    ?.setTextAndManageVisibility(this.promo?.buttonSubTitle?.text)
                itemView.findViewById<ZButton>(R.id.promo_action)?.setTextColor(SpannableTextUtils.parseColorOrDefault(
                    this.promo?.buttonSubTitle?.color,
                    ResourceUtils.getColorById(R.color.sushi_red_400)
                ))
                itemView.findViewById<ZButton>(R.id.promo_action)?.visibility = View.VISIBLE
                itemView.findViewById<ZButton>(R.id.promo_action)?.isEnabled = true
                itemView.findViewById<ConstraintLayout>(R.id.promoCodeLayout)?.visibility = View.VISIBLE
                itemView.findViewById<NitroZSeparator>(R.id.promo_code_top_separator)?.visibility = View.VISIBLE
            } else {
                // Rows are reused, so this branch resets the caps, text type and background that
                // the other branch may have applied.
                itemView.findViewById<ZTextView>(R.id.promo_code)?.isAllCaps = false
                itemView.findViewById<ZTextView>(R.id.promo_code)?.setTextViewType(12)
                itemView.findViewById<ZTextView>(R.id.promo_code)?.setBackgroundColor(ResourceUtils.getColorById(R.color.color_transparent))
                itemView.findViewById<ZButton>(R.id.promo_action)?.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.promoCodeLayout)?.visibility = View.GONE
                // INVISIBLE keeps the separator's space in the layout, while GONE removes it.
                itemView.findViewById<NitroZSeparator>(R.id.promo_code_top_separator)?.visibility = View.INVISIBLE
            }
            // No title and no subtitle: the separator above the code has nothing to separate
            if ((this.promo?.title == null || this.promo?.title?.isEmpty() == true) && (this.promo?.subtitle == null || this.promo?.subtitle?.isEmpty() == true)) {
                // This runs after the codeAvailable branch, so it overrides that branch's choice:
                // a promo with a code but empty title and subtitle ends with the separator GONE.
                itemView.findViewById<NitroZSeparator>(R.id.promo_code_top_separator).visibility = View.GONE
            }
        }

    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PromoCodeHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_promo_header, parent, false), communicator)
    }
}
