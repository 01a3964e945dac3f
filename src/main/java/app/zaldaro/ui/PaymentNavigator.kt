/*
 * Implements GoldUnlockContract by forwarding payment-flow callbacks either to a deals-cart view
 * model or to screens launched from a weakly held fragment. Selection callbacks (card, wallet,
 * bank, subtype, UPI and the VelsaRen collect model) pass the chosen item to updatePaymentData.
 * Loading, popup, redirect and order-placed callbacks change view-model state or post its
 * LiveData. Navigation callbacks build an Intent and call startActivityForResult on the fragment,
 * so each result returns to that fragment under the request code used here. The owner must set
 * viewModel and fragmentRef first; while either is null, the callbacks that need it do nothing.
 */
package app.zaldaro.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.deeplink.model.DeepLink
import app.gold.unlock.DealsCartViewModel
import app.gold.unlock.GoldUnlockContract
import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity
import com.zomato.library.payments.linkpaytm.LinkWalletActivity
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity
import com.zomato.library.payments.verification.view.UPIVerificationActivity
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.library.payments.webview.PaymentWebviewActivity
import java.lang.ref.WeakReference

class PaymentNavigator : GoldUnlockContract {
    /**
     * Receives payment selections and cart state; when null, every callback that goes through it
     * returns without effect.
     */
    var viewModel: DealsCartViewModel? = null
    /**
     * Held weakly so the navigator does not keep the fragment alive; once it is cleared,
     * navigation callbacks are silently dropped.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    override fun setLoading2(loading: Boolean) {}

    override fun setProgressVisible(visible: Boolean) {}

    /**
     * Only the primary and quaternary texts reach the place-order button.
     */
    override fun showPopup(primaryText: String, quaternaryText: String) {
        if (viewModel != null) {
            viewModel!!.updatePlaceOrderButton(primaryText, quaternaryText)
        }
    }

    override fun showRedirect(primaryText: String, secondaryText: String, tertiaryText: String, quaternaryText: String) {
        if (viewModel != null) {
            // A cart that needs no payment gets a fixed failure message instead of redirect
            // params. A null cartData or cartButton makes the comparison false, so the redirect
            // branch runs.
            if (viewModel!!.cartData?.cartButton?.noPaymentRequired == 1) {
                viewModel!!.cartButtonData?.messageText = "Sorry, couldn't claim your deal. Try again"
                // postValue lets this run off the main thread; the same cartButtonData object is
                // re-posted after its message is changed.
                viewModel!!.cartButtonLiveData.postValue(viewModel!!.cartButtonData)
            } else {
                viewModel!!.actionParamsLiveData.postValue(
                    DealsCartViewModel.CartParams(primaryText, secondaryText, tertiaryText, quaternaryText)
                )
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        if (viewModel != null) {
            viewModel!!.setCartLoading(loading)
        }
    }

    override fun showVerificationStep(initModel: InitModel, requestCode: Int) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                // Starting an activity from a fragment with no live activity would fail, so every
                // navigation method checks attachment, finishing and destroyed state before
                // launching.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, UPIVerificationActivity::class.java)
                    // Uses the same "init_model" extra key as showBankVerification; the caller
                    // chooses the request code.
                    intent.putExtra("init_model", initModel)
                    fragment.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    override fun showUpiDialog(
        message: String,
        title: String,
        negativeText: String,
        positiveText: String,
        clickListener: PermissionDialog.DialogClickListener,
        cancelable: Boolean
    ) {
    }

    /**
     * The two selection flags are ignored; only the collect model is forwarded.
     */
    override fun showVelsaRen(velsaRen: ZUPICollect, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(velsaRen)
        }
    }

    override fun showMessage(message: String) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun handleArguments(bundle: Bundle) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, SelectSavedPaymentMethodsActivity::class.java)
                    intent.putExtras(bundle)
                    // saveState uses the same code 1709, so results from
                    // SelectSavedPaymentMethodsActivity and SelectAllPaymentActivity arrive under
                    // one request code.
                    fragment.startActivityForResult(intent, 1709)
                }
            }
        }
    }

    override fun readArguments(bundle: Bundle) {
        var intent: Intent
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // The flag must be present and true to take the wallet-linking route.
                    // Otherwise, including when the key is missing, the bundle goes to the payment
                    // web view. Both routes return under request code 910.
                    if (bundle.containsKey("auth_type_otp") && bundle.getBoolean(
                            "auth_type_otp"
                        )
                    ) {
                        intent = Intent(fragment.context, LinkWalletActivity::class.java)
                        intent.putExtras(bundle)
                    } else {
                        intent = Intent(fragment.context, PaymentWebviewActivity::class.java)
                        intent.putExtras(bundle)
                    }
                    fragment.startActivityForResult(intent, 910)
                }
            }
        }
    }

    /**
     * As in every select method here, selectedByUser and autoSelected do not affect the result.
     */
    override fun selectCard(card: ZCard, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(card)
        }
    }

    override fun selectWallet(wallet: ZWallet, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(wallet)
        }
    }

    override fun handleResultBundle(bundle: Bundle?) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, PersonalDetailsActivity::class.java)
                    // A null bundle still opens the personal-details screen, just with no extras.
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    fragment.startActivityForResult(intent, 300)
                }
            }
        }
    }

    override fun saveState(bundle: Bundle) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, SelectAllPaymentActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivityForResult(intent, 1709)
                }
            }
        }
    }

    override fun restoreState(bundle: Bundle) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, PaymentsFragmentContainerActivity::class.java)
                    // These two keys are written into the caller's bundle itself, so the caller
                    // sees them after the call. They are what tells this launch apart from
                    // onSubmitBundle, which opens the same container activity.
                    bundle.putBoolean("CardCVVFragment", true)
                    bundle.putString("source", "bottom_sheet_infinity_cart")
                    intent.putExtras(bundle)
                    // 132 here and 133 in onSubmitBundle let the fragment tell the two container
                    // launches apart in its result handling.
                    fragment.startActivityForResult(intent, 132)
                }
            }
        }
    }

    override fun startVerification(uri: String, packageName: String, message: String, source: String, clickListener: PermissionDialog.DialogClickListener) {
    }

    override fun setButtonEnabled(enabled: Boolean) {}

    override fun selectSubtype(subType: Subtype, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(subType)
        }
    }

    override fun selectBank(bank: ZBank, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(bank)
        }
    }

    override fun selectUpi(upi: ZUpi, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(upi)
        }
    }

    override fun showError2(message: String) {}

    override fun handleDialogResult(deepLink: DeepLink?) {
        // A null deep link or an empty URI does nothing.
        if (deepLink != null && !TextUtils.isEmpty(deepLink.getUri())) {
            try {
                if (this.fragmentRef != null) {
                    val fragment = this.fragmentRef!!.get()
                    if (fragment != null) {
                        val activity = fragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            // An implicit VIEW intent; when a package name is given, it is limited
                            // to that app.
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(deepLink.getUri()))
                            if (!TextUtils.isEmpty(deepLink.getPackageName())) {
                                intent.setPackage(deepLink.getPackageName())
                            }
                            // If no app can handle the intent, startActivityForResult throws; the
                            // catch below logs that and the call returns normally.
                            fragment.startActivityForResult(intent, 7997)
                        }
                    }
                }
            } catch (e: Exception) {
                // Every exception in this block is logged and swallowed, so callers never see a
                // launch failure.
                ZCrashLogger.e(e)
            }

        }
    }

    override fun startPolling(initModel: InitModel, pollingData: PollingData) {

    }

    override fun onCloseClicked() {

    }

    override fun onSubmitBundle(bundle: Bundle) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, PaymentsFragmentContainerActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivityForResult(intent, 133)
                }
            }
        }
    }

    override fun dismissDialog() {

    }

    override fun showBankVerification(initModel: BankVerificationIM, requestCode: Int) {
        if (this.fragmentRef != null) {
            val fragment = this.fragmentRef!!.get()
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(fragment.context, BankTransferVerificationActivity::class.java)
                    intent.putExtra("init_model", initModel)
                    // The bank model is passed under the same "init_model" key that
                    // showVerificationStep uses for UPI.
                    fragment.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {

    }

    override fun onRetryRequested() {

    }

    /**
     * Behaves exactly like selectBank and sends the bank to updatePaymentData.
     */
    override fun confirmBank(bank: ZBank, selectedByUser: Boolean, autoSelected: Boolean) {
        if (viewModel != null) {
            viewModel!!.updatePaymentData(bank)
        }
    }

    override fun onOrderPlaced(responseObject: MakeOnlineOrderResponse) {
        if (viewModel != null) {
            // The order response is not read; only the purchased state is posted.
            viewModel!!.postPurchased()
        }
    }
}
