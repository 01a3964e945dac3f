/*
 * Shows a single benefit card. bindItem casts the item to GoldPlanBenefitType1Data, stores its
 * section and fills the title, subtitle, action button, corner tag and image. Each color string
 * goes through parseColorOrDefault, with a theme color as the default. The card border and one
 * throttled click listener are set once in init. That listener reads the section stored by the
 * latest bind, so a click reports that section's deeplink and tracking identifier to the optional
 * OnCardClickListener. If the item or its section is null, nothing is rebound and the previously
 * stored section stays in place.
 */
package plan.holder

import android.view.View
import android.widget.ImageView
import app.banner.BenefitSectionItem
import app.data2.AppUtils
import app.gold.benefit.item.GoldPlanBenefitType1Data
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import app.ui.util2.decodeHexEntity
import app.ui.util2.getAccentColor
import app.ui.util2.getPrimaryTextColor
import app.ui.util2.setCompoundDrawableEnd
import app.ui.util2.setTextOrGone
import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader
import ui.text.ThrottledClickListener

class GoldBenefitType1ViewHolder(
    itemView: View,
    private val listener: GoldBenefitType1ViewHolder.OnCardClickListener?
) : BindingViewHolder<Any?, Nothing>(itemView, null) {

    /**
     * Written only by bindItem and read only by the click listener from init; it is null until a
     * section has been bound.
     */
    private var benefitSection: BenefitSectionItem? = null

    override fun bindItem(data: Any?) {
        // A null item, or an item whose sectionItem is null, skips the whole block, so views and
        // benefitSection keep their previous values.
        val item = data as GoldPlanBenefitType1Data?
        item?.sectionItem?.let {
            val section: BenefitSectionItem = it
            benefitSection = section
            itemView.findViewById<ZTextView?>(R.id.title)?.apply {
                setTextColor(AppUtils.parseColorOrDefault(section.headingColor, context.getPrimaryTextColor()))
                setTextOrGone(section.heading)
            }
            itemView.findViewById<ZTextView>(R.id.subtitle).apply {
                setTextColor(AppUtils.parseColorOrDefault(section.subheadingColor, context.getPrimaryTextColor()))
                setTextOrGone(section.subheading)
            }
            itemView.findViewById<ZButton?>(R.id.action)?.apply {
                setTextColor(AppUtils.parseColorOrDefault(section.ctaColor, context.getAccentColor()))
                setTextOrGone(section.ctaText)
                setCompoundDrawableEnd(this, section.ctaIcon.decodeHexEntity())
                // The button is clickable only when a deeplink is present; with a null or empty
                // deeplink it stops taking clicks.
                isClickable = !section.deeplink.isNullOrEmpty()
            }
            itemView.findViewById<ZTextView?>(R.id.tag)?.apply {
                setTextOrGone(section.tagText)
                val radius = ResourceUtils.getDimension2(R.dimen.corner_radius_small)
                // Radii come as x/y pairs per corner: the first and last pairs get the small
                // radius and the two middle pairs are zero.
                val cornerRadius = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                ViewUtils.setBackgroundWithCornerRadii(
                    this,
                    AppUtils.parseColorOrDefault(section.tagColor, itemView.context.getAccentColor()), cornerRadius)
            }
            itemView.findViewById<ImageView>(R.id.image).apply {
                // The image is loaded and shown only for a non-empty URL; otherwise it is GONE so
                // it takes no space.
                if (section.image.isNullOrEmpty().not()) {
                    ZImageLoader.loadUrlWithProgress(this, null, section.image)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // This runs after setOnClickListener in init has made the card clickable. With no
            // deeplink the card stops taking clicks, so the listener is not asked to open a null
            // target.
            itemView.isClickable = !section.deeplink.isNullOrEmpty()
        }
    }

    /**
     * Both arguments may be null; GoldBenefitType2ViewHolder reuses this interface for its two
     * cards.
     */
    interface OnCardClickListener {
        fun onCardClick(deeplink: String?, trackingIdentifier: String?)
    }

    companion object {

    }

    /**
     * Runs once per holder, not per bind, so the bordered background and the click listener carry
     * over across recycling.
     */
    init {
        ViewUtils.setBubbleBorderBackground(
            itemView,
            ResourceUtils.getColorById(R.color.z_color_background),
            ResourceUtils.getDimension2(R.dimen.corner_radius_base),
            ResourceUtils.getColorById(R.color.sushi_grey_300),
            ResourceUtils.getDimensionPixelOffset2(R.dimen.half_dp)
        )

        itemView.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(view: View?) {
                listener?.onCardClick(benefitSection?.deeplink, benefitSection?.trackingIdentifier)
            }
        })
    }
}
