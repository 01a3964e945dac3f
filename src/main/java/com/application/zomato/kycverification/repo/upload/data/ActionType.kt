/*
 * Lists the actions a transaction-metadata reply can name; Gson binds each constant from the JSON
 * string with identical text.
 */
package com.application.zomato.kycverification.repo.upload.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

enum class ActionType {
    @a
    @c("SELFIE_RETRY")
    SELFIE_RETRY,

    @a
    @c("KYC_RETRY")
    KYC_RETRY,

    @a
    @c("DOC_RETRY")
    DOC_RETRY,

    @a
    @c("TXN_RETRY")
    TXN_RETRY,

    @a
    @c("ROOT")
    ROOT,
}
