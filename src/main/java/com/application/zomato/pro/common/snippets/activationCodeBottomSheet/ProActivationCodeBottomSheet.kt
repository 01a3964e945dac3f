/*
 * Shows a bottom sheet that takes an activation code, checks it through the network service, and
 * then either opens the cart screen or places a purchase order and opens the thank-you screen.
 * onViewCreated reads ProApplyActivationCodeActionData from the "data" argument and gives this
 * fragment to the listeners on the field's Done action and on the button. Those listeners lead to
 * checkActivationCode. The fragment is its own coroutine scope, so network work runs on
 * Dispatchers.Default and each UI change switches to Dispatchers.Main. A failed check shows the
 * server's message, or a generic string when there is none.
 */
package com.application.zomato.pro.common.snippets.activationCodeBottomSheet

import android.os.AsyncTask
import android.os.Bundle
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import com.application.zomato.R
import app.banner.GoldActivationData
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity
import app.pro.api.ProApi as ProApiService
import app.pro.activation.ActivationCodeClickListener
import app.pro.activation.ActivationCodeEditorActionListener
import app.pro.activation.PurchaseOrderCallback
import com.application.zomato.pro.membership.data.ProMembershipFetcherImpl as ProActivationCodeFetcherImpl
import com.application.zomato.pro.common.data.ProApplyActivationCodeActionData
import com.application.zomato.red.data.PurchaseOrder
import com.application.zomato.red.thankyoupage.GoldThankYouActivity
import app.location.LocationController
import app.analytics2.CrystalAddressKey
import app.analytics2.CrystalRewardKey
import app.analytics2.OrderUtils
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import app.shared.ui.extensions.views.common.setPaddingDimens
import app.ui.util.setTextData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZTextInputField
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import java.util.HashMap

class ProActivationCodeBottomSheet :
    BaseBottomSheetProviderFragment(),
    CoroutineScope {

    /**
     * These view references are filled in onViewCreated, and every use goes through a safe call,
     * so a use before binding does nothing.
     */
    var titleView: ZTextView? = null
    var inputField: ZTextInputField? = null
    var button: ZButton? = null
    var loader: ProgressBar? = null
    var messageView: ZTextView? = null

    /**
     * Built once with the fragment; only its service property is used here, to run the code check.
     */
    val repository: ProActivationCodeFetcherImpl =
        ProActivationCodeFetcherImpl(RetrofitHelper.createRetrofitService(ProApiService::class.java))

    /**
     * SupervisorJob keeps one failing child from cancelling the others. The job is created once,
     * so after onDestroyView cancels it, any later launch on this scope is cancelled at once.
     */
    val scope = SupervisorJob() + Dispatchers.Default

    override val coroutineContext: CoroutineContext
        get() = scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ProActivationBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // inflate + set window soft input mode
        val view = inflater
            .cloneInContext(ContextThemeWrapper(context, R.style.AppTheme))
            .inflate(
                R.layout.fragment_pro_activation_code_bottom_sheet,
                container,
                false
            )
        // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the field and button
        // stay on screen.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the scope stops an in-flight check. In makeProPurchaseCall it also cancels
        // the running AsyncTask through invokeOnCancellation.
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.title)
        inputField = view.findViewById(R.id.inputLayout)

        // set input field properties
        inputField?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Asks the keyboard for capital letters while the code is typed.
        inputField?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        inputField?.editText?.let {
            it.setPaddingDimens(null, R.dimen.sushi_spacing_macro, null, null)
        }
        inputField?.editText?.setOnEditorActionListener(ActivationCodeEditorActionListener(this))
        inputField?.editText?.maxLines = 1

        button = view.findViewById(R.id.button)
        loader = view.findViewById(R.id.loader)
        messageView = view.findViewById(R.id.message)

        // If the argument is missing or is not a ProApplyActivationCodeActionData, the as? cast
        // gives null.
        val data = this@ProActivationCodeBottomSheet
            .arguments
            ?.getSerializable("data") as? ProApplyActivationCodeActionData

        // With no data there is nothing to show, so the sheet closes and the return skips all
        // binding below.
        if (data == null) {
            dismiss()
            return
        }

        // set the data
        titleView?.setTextData(
            ZTextData.create(
                25,
                data.title
            )
        )

        inputField?.editText?.requestFocus()
        inputField?.hint = data.textField?.placeholder?.text
        button?.updateVisibility(data.button)
        button?.setOnClickListener(ActivationCodeClickListener(this, data))
    }

    fun checkActivationCode(code: String) {
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            ZCrashLogger.logExceptionAsync(throwable)

            // The handler may run off the main thread, so the message is shown from a new
            // coroutine on Main.
            launch(Dispatchers.Main) {
                showMessage()
            }
        }
        // The launch has no dispatcher of its own, so it runs on Dispatchers.Default from the
        // scope.
        launch(handler) {

            // make pro api call
            val response = repository.service.checkActivationCode(
                LocationController.getLocationId(),
                code,
                NetworkUtils.getLanguageParams()
            )

            val data = response.response

            // A null response body gives a null status, which falls to the else branch. There
            // data?.message is also null, so the generic string is shown.
            when (data?.status) {
                "success" -> {

                    // Only the exact value 1 opens the cart; 0, 2 or any other value goes to the
                    // purchase call.
                    val showCart = data.data.showCart == 1
                    when (showCart) {
                        true -> withContext(Dispatchers.Main) {
                            activity?.let {

                                // When the host activity is going away, the cart screen is not
                                // started, but dismiss below still runs.
                                if (it.isFinishing || it.isDestroyed) {
                                    return@let
                                }
                                val planData = data.data
                                GoldCartActivity.start(
                                    it,
                                    planData.planId,
                                    planData.amount,
                                    planData.isActivationCodeApplied,
                                    isPromoApplied = true
                                )
                            }

                            dismiss()
                        }
                        // Runs on the Default thread and suspends until the order result arrives.
                        false -> makeProPurchaseCall(data)
                    }
                }

                // show the error message
                else -> withContext(Dispatchers.Main) {
                    loader?.visibility = View.GONE
                    showMessage(data?.message)
                }
            }
        }
    }

    /**
     * A null message falls back to the generic error string.
     */
    fun showMessage(message: String? = null) {
        messageView?.text = message
            ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
        messageView?.visibility = View.VISIBLE
    }

    /**
     * Wraps the callback-based order task in a suspend call so the order can be read in sequence.
     */
    suspend fun makeProPurchaseCall(data: GoldActivationData) {
        val purchaseOrderData = data.data
        val user = purchaseOrderData.user

        // The coroutine stays suspended until the continuation given to PurchaseOrderCallback is
        // resumed with a PurchaseOrder.
        val order = suspendCancellableCoroutine<PurchaseOrder> { continuation ->
            val task = PurchaseOrderCallback(continuation)
            val params = HashMap<String, String>()
            params["phone"] = user.phone
            params["name"] = user._name
            params["email"] = user.email
            params["vat_number"] = user.vatNumber
            params["plan_id"] = "${purchaseOrderData.planId}"
            params["amount"] = "${purchaseOrderData.amount}"
            params["is_activation_code_applied"] = "${purchaseOrderData.isActivationCodeApplied}"
            task.formBuilder = OrderUtils.buildFormBody(params)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            task.orderType = 0
            // Cancelling the coroutine cancels the task with interrupt enabled.
            continuation.invokeOnCancellation { task.cancel(true) }
        }

        // switch to main thread
        withContext(Dispatchers.Main) {

            // order success
            if (order.code == 0) {
                // Code 0 marks success. The return keeps the failure path from also running; every
                // other code goes to executeOrderFailure.
                executeProPurchaseOrderSuccess(data, order)
                return@withContext
            }

            executeOrderFailure(order)
        }
    }

    /**
     * Passes the plan id and the order's transaction and subscription ids to the thank-you screen
     * as extras. The ids are null when order is null.
     */
    private fun executeProPurchaseOrderSuccess(data: GoldActivationData, order: PurchaseOrder?) {
        val params = Bundle()
        params.putInt("Plan_Id", data.data.planId)
        params.putString("Transaction_ID", order?.transactionID)
        params.putString("Subscription_ID", order?.subscriptionId)


        activity?.apply {
            // A finishing or destroyed activity skips the event and navigation, but the sheet is
            // still dismissed.
            if (isFinishing || isDestroyed) {
                return@apply
            }

            // order success
            EventBus.publish(BusEvent(CrystalRewardKey))

            GoldThankYouActivity.start(
                this@apply,
                order?.thankYouPage,
                extras = params
            )
        }

        dismiss()
    }

    private fun executeOrderFailure(order: PurchaseOrder?) {
        // Publishes a failure event, hides the loader, and shows the order's message or the
        // generic fallback.
        EventBus.publish(BusEvent(CrystalAddressKey))
        loader?.visibility = View.GONE
        showMessage(order?.message)
    }
}
