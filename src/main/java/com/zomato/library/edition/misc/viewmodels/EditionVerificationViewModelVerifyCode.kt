/*
 * Extension that sends the entered code with its request id to the repository and posts the
 * response to verificationResult, suspending while the call runs.
 */
package com.zomato.library.edition.misc.viewmodels

import app.edition.form.viewmodel3.VerificationViewModel
import com.zomato.library.edition.misc.models.EditionFormVerificationPostRequest

suspend fun VerificationViewModel.verifyCode(verificationCode: String, requestId: Int) {
    this.verificationResult.postValue(
        repository.postPhoneVerificationData(
            EditionFormVerificationPostRequest(
                verificationCode,
                requestId
            )
        )
    )
}
