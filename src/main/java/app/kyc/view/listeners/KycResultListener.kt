/*
 * Callback that shows a verification result as a title, optional buttons and the result model.
 */
package app.kyc.view.listeners

import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

interface KycResultListener {
    fun showVerificationResult(title: TextData?, buttons: List<ButtonData>?, bottomData: KycVerificationResultModel)
}
