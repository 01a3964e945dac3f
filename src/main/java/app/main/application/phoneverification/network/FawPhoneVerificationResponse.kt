package app.main.application.phoneverification.network

/**
 * The answer of the phone-verification check (show_popup, popup_model and the status/message of
 * BaseResponse2): the PopupResponse that NumberVerificationService.checkPhoneVerification returns
 * under "response"; the repository names it by this name.
 */
typealias FawPhoneVerificationResponse = app.phoneverification.network.PopupResponse
