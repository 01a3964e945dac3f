package edition.callbacks

import com.zomato.library.edition.form.basic.models.EditionPhoneVerificationModel
import com.zomato.library.edition.misc.helpers.EditionVerificationType
import com.zomato.library.edition.options.EditionRequestLocationModel
import com.zomato.ui.lib.data.action.ActionItemData
import edition.location.LocationSourceListener

/**
 * A general interface to handle interactions from widgets in Edition
 */
interface EditionActionListener : LocationSourceListener {
    /**
     * A listener to handle verification action
     * @param type Verification type
     * @param actionItemData ActionItemData with action information
     */
    fun onVerificationAction(
        type: EditionVerificationType,
        actionItemData: ActionItemData
    )

    /**
     * A listener to handle phone verification flow
     * @param type Verification type
     * @param verificationModel Model containing phone number info
     */
    fun onPhoneVerification(
        type: EditionVerificationType,
        verificationModel: EditionPhoneVerificationModel
    )

    /**
     * A listener to handle location requests
     * @param locationRequestModel Model containing location request info
     */
    fun onLocationRequest(locationRequestModel: EditionRequestLocationModel)
}
