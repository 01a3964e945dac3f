/*
 * Credit line UI states: loading and error are singletons, while success carries the fetched
 * CreditLineInfo.
 */
package app.creditline.viewmodel

import app.creditline.model.CreditLineInfo

sealed class CreditLineState {
    object CreditLineLoading : CreditLineState()

    class CreditLineSuccess(val creditLineSignUpData: CreditLineInfo) : CreditLineState()

    object CreditLineError : CreditLineState()
}
