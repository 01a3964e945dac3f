/*
 * Shows two benefit cards in one row. init styles both child cards and gives each one a throttled
 * click listener, which chooses the first or second item from benefitData when the click happens.
 * bindItem stores the new data, fills or hides each card through bindPlanItem, and sets the row
 * height from viewSize. Clicks go to the shared GoldBenefitType1ViewHolder.OnCardClickListener
 * with the chosen item's deeplink and tracking identifier.
 */
package plan.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.banner.BenefitSectionItem
import app.data2.AppUtils
import app.gold.benefit.item.GoldPlanBenefitType2Data
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import app.ui.util2.getAccentColor
import app.ui.util2.getPrimaryTextColor
import app.ui.util2.getSecondaryTextColor
import app.ui.util2.setTextOrGone
import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader
import ui.text.ThrottledClickListener

class GoldBenefitType2ViewHolder(
    itemView: View,
    private val listener: GoldBenefitType1ViewHolder.OnCardClickListener?
) : BindingViewHolder<Any?, Nothing>(itemView, null) {

    /**
     * Replaced on every bind, even with null; the card listeners read it when a click happens, not
     * when it is bound.
     */
    private var benefitData: GoldPlanBenefitType2Data? = null

    init {
        setupItem(itemView.findViewById(R.id.first_item), true)
        setupItem(itemView.findViewById(R.id.second_item), false)
    }

    /**
     * Example: viewSize null or 0, a 1080 px screen and 16 px base spacing give (1080 - 48) / 2 =
     * 516 px, using integer division. Any other viewSize lets the row wrap its content.
     */
    override fun bindItem(data: Any?) {
        val item = data as GoldPlanBenefitType2Data?
        benefitData = item
        val firstItemView = itemView.findViewById<View>(R.id.first_item)
        val secondItemView = itemView.findViewById<View>(R.id.second_item)

        bindPlanItem(firstItemView, item?.firstItem)
        bindPlanItem(secondItemView, item?.secondItem)

        // Size 0 fits two cards per row with base spacing at both edges and between them
        ViewUtils.setViewHeight(
            itemView,
            if ((item?.viewSize ?: 0) == 0)
                (ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base) * 3) / 2
            else
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A null item hides its card. Otherwise the card is filled and set VISIBLE again explicitly,
     * because a recycled card may have been hidden by an earlier null bind.
     */
    private fun bindPlanItem(view: View, data: BenefitSectionItem?) {
        if (data == null) {
            view.visibility = View.GONE
        } else {
            view.findViewById<ZTextView?>(R.id.title)?.apply {
                setTextColor(AppUtils.parseColorOrDefault(data.headingColor, context.getPrimaryTextColor()))
                setTextOrGone(data.heading)
            }
            view.findViewById<ZTextView>(R.id.subtitle).apply {
                setTextColor(AppUtils.parseColorOrDefault(data.subheadingColor, context.getSecondaryTextColor()))
                setTextOrGone(data.subheading)
            }
            view.findViewById<ZTextView?>(R.id.tag)?.apply {
                setTextOrGone(data.tagText)
                val radius = ResourceUtils.getDimension2(R.dimen.corner_radius_small)
                // This tag mirrors the type 1 tag: the first and last corner pairs are zero and
                // the two middle pairs get the small radius.
                val cornerRadius = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                ViewUtils.setBackgroundWithCornerRadii(
                    this,
                    AppUtils.parseColorOrDefault(data.tagColor, view.context.getAccentColor()), cornerRadius)
            }
            view.findViewById<ImageView>(R.id.image).apply {
                if (data.image.isNullOrEmpty().not()) {
                    ZImageLoader.loadUrlWithProgress(this, null, data.image)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // Set after the listener from setupItem, so a card with no deeplink stops taking
            // clicks.
            view.isClickable = !data.deeplink.isNullOrEmpty()
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Called once per card from init. isFirst fixes which item the listener reads, so both cards
     * share benefitData and store no item of their own.
     */
    private fun setupItem(view: View, isFirst: Boolean) {
        val backgroundColor = ResourceUtils.getColorById(R.color.z_color_background)
        val radius = ResourceUtils.getDimension2(R.dimen.corner_radius_base)
        ViewUtils.setRoundedBackground(view, backgroundColor, radius)
        // The inner text container gets the same color and radius as its card.
        ViewUtils.setRoundedBackground(view.findViewById<View>(R.id.text_container), backgroundColor, radius)

        view.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(view: View?) {
                val item = if (isFirst) benefitData?.firstItem else benefitData?.secondItem
                listener?.onCardClick(item?.deeplink, item?.trackingIdentifier)
            }
        })
    }

    companion object {
    }
}
