/*
 * Passes success flags for order events and results to a weakly held view model, so calls do
 * nothing once the view model is collected.
 */
package app.talratec

import app.order.actions.OrderListener
import app.talratec.contract.TalraTecViewModel
import java.lang.ref.WeakReference

class WeakViewModelCallback(fullPageAdsVM: TalraTecViewModel) : OrderListener {

    val viewModelRef = WeakReference(fullPageAdsVM)

    override fun onOrderEvent(code: Int, reqCode: Int, tag: String?, request: Any?) {
        // Other codes are ignored; 600 maps to true and 601 to false.
        if (code != 600 && code != 601) return
        val res = code == 600
        viewModelRef.get()?.onNetworkResult(res, reqCode)
    }

    override fun onOrderResult(
        code: Int,
        postResponseAction: Int,
        reqCode: Int,
        data: Any?,
        responseCode: Int,
        isHttp: Boolean,
        methodName: String?,
        errorMessage: String?
    ) {
        // This is true when code 600 comes with isHttp true, or when any other code comes with
        // isHttp false.
        val res = (code == 600) == isHttp
        viewModelRef.get()?.onNetworkResult(res, reqCode)
    }
}
