/*
 * On click, it asks the sheet's callback to sign up with the entered email and phone, and shows
 * the submit button's loading state first.
 */
package app.gold.cart2

import android.view.View
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet

class SignupSubmitListener(val sheet: GenericSignupBottomSheet, val holder: GenericSignupBottomSheet.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The email and the phone must both be non-blank. Otherwise the click does nothing and
        // loading isn't shown.
        if (!(this.holder.emailInput.text.isBlank() || this.holder.phoneInput.text.isBlank())) {
            this.holder.submitButton.setLoading(true)
            // The ISD code falls back to 0 when suspendedSection or its country is null.
            this.sheet.callback?.onSignupRequested(this.holder.emailInput.text, this.holder.phoneInput.text, sheet.suspendedSection?.country?.countryIsdCode ?: 0)
        }
    }
}
