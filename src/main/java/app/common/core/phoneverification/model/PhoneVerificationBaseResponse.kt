package app.common.core.phoneverification.model

/**
 * The status/message answer of the phone verification calls (initiate, verify, link) is the shared
 * app.verify.model.BaseResponse2 that their services return; the repositories name it by this name.
 */
typealias PhoneVerificationBaseResponse = app.verify.model.BaseResponse2
