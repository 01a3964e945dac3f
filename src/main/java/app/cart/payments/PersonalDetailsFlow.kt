/*
 * Contract for opening the personal-details screen and building its argument bundle, with payment
 * button formatting inherited from the parent interface.
 */
package app.cart.payments

import android.os.Bundle
import androidx.fragment.app.Fragment

interface PersonalDetailsFlow : PaymentDataProvider {
    fun launchPersonalDetails(fragment: Fragment, requestCode: Int, source: String,
                              countryId: Int, countryIsd: Int, phoneNumber: String, deliveryAlias: String?)

    fun createBundle(source: String?, countryId: Int, countryIsd: Int, phone: String?, deliveryAlias: String?): Bundle
}
