/*
 * Passes each non-null phone verification model to the fragment's listener as a FORM verification;
 * nothing happens while that listener is null.
 */
package edition.form.additional.handlers

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.basic.models.EditionPhoneVerificationModel
import com.zomato.library.edition.misc.helpers.EditionVerificationType

class PhoneVerificationObserver<T>(
    private val fragment: EditionFormAdditionalFragment
) : Observer<EditionPhoneVerificationModel?> {

    override fun onChanged(data: EditionPhoneVerificationModel?) {
        data?.let {
            fragment.run {
                listener?.onPhoneVerification(
                    EditionVerificationType.FORM,
                    it
                )
            }
        }
    }
}
