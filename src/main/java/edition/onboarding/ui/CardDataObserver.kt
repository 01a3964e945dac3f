/*
 * Binds an onboarding card model onto the fragment's views whenever the LiveData emits. Each text
 * field is wrapped in ZTextData and passed with its view to r0.l4. The accept and footer buttons
 * get the same button data. Fee and renewal prices gain a strikethrough when a discount exists.
 * The card image loads through FragmentImageListener, which starts the intro animations on success
 * or failure, and the content views are set INVISIBLE at the end of binding.
 */
package edition.onboarding.ui

import android.view.View
import androidx.lifecycle.Observer as s
import com.zomato.library.edition.onboarding.models.EditionOnboardingCardData
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

class CardDataObserver<T>(private val fragment: EditionOnboardingFragment) : s<EditionOnboardingCardData> {

    override fun onChanged(data: EditionOnboardingCardData?) {
        // A null emission binds nothing and leaves the previous content in place.
        data?.let {
            // Safe calls skip any text view the fragment holds as null.
            fragment.introText?.let { view ->
                r0.l4(view, ZTextData.create(14, it.headerData), 0, 2)
            }
            fragment.titleText?.let { view ->
                r0.l4(view, ZTextData.create(27, it.titleData), 0, 2)
            }
            fragment.subTitleText?.let { view ->
                r0.l4(view, ZTextData.create(26, it.subTitleData), 0, 2)
            }
            fragment.descriptionText?.let { view ->
                r0.l4(view, ZTextData.create(13, it.descriptionData), 0, 2)
            }

            // Both buttons show the same accept-invitation data; the footer button also has its
            // dimension set.
            fragment.acceptButton?.bindDataStatic(data.acceptInvitationButtonData)
            fragment.submitFooterButton?.bindDataStatic(data.acceptInvitationButtonData)
            fragment.submitFooterButton?.setButtonDimension(0)

            // The intro animations start from this listener's callbacks, on load complete and on
            // load failure, not here.
            ZImageLoader.loadImageWithListener(
                fragment.activity,
                data.cardImageData?.url,
                FragmentImageListener(fragment)
            )

            r0.l4(
                fragment.feeTitleText,
                ZTextData.create(13, data.feeData?.titleData),
                0,
                2
            )

            r0.l4(
                fragment.feeDiscountText,
                ZTextData.create(13, data.feeData?.discountData),
                0,
                2
            )

            // With a discount, the price is bound with strikethrough text from
            // buildStrikethroughText beside the discount field; without one, the plain price is
            // shown. E.g. discountData present gives a struck price, and discountData null gives
            // the price alone.
            if (data.feeData?.discountData != null) {
                // The null check above proves feeData non-null, so priceData is read without a
                // safe call.
                r0.l4(
                    fragment.feePriceText,
                    ZTextData.create(
                        13,
                        data.feeData.priceData,
                        strikeThroughText = fragment.buildStrikethroughText(data.feeData.priceData)
                    ),
                    0,
                    2
                )
            } else {
                r0.l4(
                    fragment.feePriceText,
                    ZTextData.create(13, data.feeData?.priceData),
                    0,
                    2
                )
            }

            r0.l4(
                fragment.renewalTitleText,
                ZTextData.create(13, data.renewalData?.titleData),
                0,
                2
            )

            r0.l4(
                fragment.renewalDiscountText,
                ZTextData.create(13, data.renewalData?.discountData),
                0,
                2
            )
            // Same discount rule as the fee row, applied to renewal pricing.
            if (data.renewalData?.discountData != null) {
                r0.l4(
                    fragment.renewalPriceText,
                    ZTextData.create(
                        13,
                        data.renewalData.priceData,
                        strikeThroughText = fragment.buildStrikethroughText(data.renewalData.priceData)
                    ),
                    0,
                    2
                )
            } else {
                r0.l4(
                    fragment.renewalPriceText,
                    ZTextData.create(13, data.renewalData?.priceData),
                    0,
                    2
                )
            }

            // hide all content initially
            fragment.introText?.visibility = View.INVISIBLE
            fragment.titleText?.visibility = View.INVISIBLE
            fragment.subTitleText?.visibility = View.INVISIBLE
            fragment.descriptionText?.visibility = View.INVISIBLE
            fragment.priceContainer?.visibility = View.INVISIBLE
            // submitFooterButton's visibility is not changed here.
            fragment.acceptButton?.visibility = View.INVISIBLE
        }
    }
}
