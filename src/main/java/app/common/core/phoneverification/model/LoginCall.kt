package app.common.core.phoneverification.model

/**
 * The request of a phone verification (type, phone, country, package) that the repositories send
 * is app.verify.model.VerifyPhoneRequest, which VerificationRepository takes; they name it LoginCall.
 */
typealias LoginCall = app.verify.model.VerifyPhoneRequest
