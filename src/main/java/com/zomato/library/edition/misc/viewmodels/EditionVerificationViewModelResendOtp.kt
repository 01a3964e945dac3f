/*
 * Extension that asks the repository to resend the verification code for the request's phone, then
 * posts the returned result to resendResult for observers.
 */
package com.zomato.library.edition.misc.viewmodels

import app.verify.model.VerifyPhoneRequest
import app.edition.form.viewmodel3.VerificationViewModel
import com.zomato.library.edition.misc.models.EditionResendRequestModel

suspend fun VerificationViewModel.resendOTP(verifyPhoneRequest: VerifyPhoneRequest) {
    this.resendResult.postValue(
        repository.resendOTPFormVerification(
            EditionResendRequestModel(
                verifyPhoneRequest.phone,
                1
            )
        )
    )
}
