/*
 * Presents a BankOffer as an item in a horizontal list, fixing its layout numbers and routing
 * taps. A header tap only records a page view with the offer's tapEname. A footer tap passes the
 * offer to the listener. The listener exists only when the contract passed in also implements
 * BankOfferListener; otherwise footer taps do nothing.
 */
package app.home.carousel.renderers

import android.widget.ImageView
import app.data2.AppUtils
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.list.HrvItemPresenter
import app.resources3.ResourceUtils
import app.tracking2.TrackingHelper
import app.ui.color.ScreenSizeUtils
import com.application.zomato.R
import com.application.zomato.nitro.home.data.BankOffer

class BankOfferRenderer(contract: LegacyItemContract?) : HrvItemPresenter<BankOffer>() {
    /**
     * Null unless the contract also implements BankOfferListener; being a var, it can be replaced
     * later.
     */
    var listener: BankOfferListener? = contract as? BankOfferListener

    override fun onHeaderClick() {
        TrackingHelper.trackPageView(item?.innerData?.tapEname)
    }

    override fun onFooterClick() {
        listener?.onOfferClicked(item?.innerData)
    }

    override fun getImageScaleType(): ImageView.ScaleType {
        return ImageView.ScaleType.FIT_CENTER
    }

    override fun getLocalityLineCount(): Int {
        return 0
    }

    override fun getDescriptionMaxLines(): Int {
        return 2
    }

    override fun getLinesSpacing(): Int {
        return 0
    }

    override fun getExtraLineCount(): Int {
        val colorCode = item?.innerData?.bgColor
        // A result of 0 selects the z_text_color fallback, so a null or unusable bgColor still
        // yields a colour.
        val c = AppUtils.parseColorOrZero(colorCode)

        return if (c == 0) {
            ResourceUtils.getColorById(R.color.z_text_color)
        } else c
    }

    override fun getFixedWidth(): Int {
        return ResourceUtils.getDimensionPixelOffset2(R.dimen.app_home_bank_offer_height)
    }

    override fun getFixedHeight(): Int {
        // The large width minus side padding on both edges; for example, 1080 with 48 padding
        // gives 1080 - 96 = 984.
        return ScreenSizeUtils.getLargeWidth() - 2 * ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding)
    }

    interface BankOfferListener {
        fun onOfferClicked(offer: BankOffer?)
    }
}
