package app.notification.model

/**
 * The answer of the notification tracking and device registration calls: the shared status/message
 * response, app.verify.model.BaseResponse2 (its isSuccess() is what the callers read).
 */
typealias ApiResponse2 = app.verify.model.BaseResponse2
