/*
 * Shows a credit line wallet sign-up screen driven by CreditLineViewModel, which is built over a
 * repository that uses the shared PaymentsGlobalStore service. Two LiveData streams drive the
 * screen. The creditLineState stream switches the no-content view between loading, error and the
 * loaded limit and grace-period text, and the walletState stream drives the sign-up button. The
 * retry control asks again for the credit line, and the button requests sign-up. A successful
 * sign-up returns the linked wallet to the caller under the extra "linked_wallet" with RESULT_OK
 * and closes the screen.
 */
package payments.zomato.paymentkit.creditlinewallet.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import d.k.d.j.e.k.r0
import payments.zomato.atoms.PaymentsButtonWithLoader
import payments.zomato.baseui.atoms.textviews.PaymentsTextView
import payments.zomato.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.R
import payments.zomato.paymentkit.base.BaseActivity
import payments.ui.PaymentsSdk as PaymentsGlobalStore
import payments.ui.ViewModelFactory
import app.creditline.callback.CreditLineRepository
import app.creditline.viewmodel.CreditLineState
import app.creditline.viewmodel.CreditLineViewModel
import app.creditline.viewmodel.WalletState

class CreditLineWalletSignUpActivity : BaseActivity() {

    private lateinit var creditLimitAmountText: PaymentsTextView
    private lateinit var gracePeriodMessageText: PaymentsTextView
    private lateinit var noContentView: PaymentsNoContentView
    private lateinit var signUpButton: PaymentsButtonWithLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_credit_line_wallet_sign_up_activity)
        creditLimitAmountText = findViewById(R.id.credit_limit_amount)
        gracePeriodMessageText = findViewById(R.id.first_icon_text)
        noContentView = findViewById(R.id.no_content_view)
        signUpButton = findViewById(R.id.sign_up_button)
        // The repository takes whatever service the store holds at the moment onCreate runs.
        val repository = CreditLineRepository(PaymentsGlobalStore.globalService)
        val factory = ViewModelFactory {
            CreditLineViewModel(repository, resources)
        }
        // ViewModelProvider keeps the view model across configuration changes, and the factory
        // lambda runs only when this activity has no instance yet.
        val viewModel: CreditLineViewModel = ViewModelProvider(this, factory)
            .get(CreditLineViewModel::class.java)

        noContentView.setRetryClickListener {
            viewModel.requestCreditLine()
        }

        signUpButton.setOnClickListener {
            viewModel.requestWalletSignUp()
        }

        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is at least started and are removed when it is destroyed.
        viewModel.creditLineState.observe(this, Observer {
            when (it) {
                is CreditLineState.CreditLineSuccess -> {
                    // The red theme is applied only once data has loaded, so the loading and error
                    // states keep the default colours.
                    applyRedTheme()
                    noContentView.visibility = View.GONE
                    creditLimitAmountText.text = it.creditLineSignUpData.creditLimit
                    r0.x0(creditLimitAmountText)
                    gracePeriodMessageText.text = it.creditLineSignUpData.gracePeriodMessage
                    r0.x0(gracePeriodMessageText)
                }

                CreditLineState.CreditLineError -> {
                    noContentView.setErrorState(this@CreditLineWalletSignUpActivity)
                }

                CreditLineState.CreditLineLoading -> {
                    noContentView.showLoading()
                }
            }
        })

        viewModel.walletState.observe(this, Observer {
            when (it) {
                is WalletState.WalletSuccess -> {
                    signUpButton.setLoading(false)
                    signUpButton.isEnabled = true
                    // A null or blank message shows no toast, but the wallet is still returned.
                    if (!it.message.isNullOrBlank()) {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                    val intent = Intent().apply {
                        putExtra("linked_wallet", it.wallet)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                is WalletState.WalletError -> {
                    signUpButton.setLoading(false)
                    signUpButton.isEnabled = true
                    // The screen stays open on error, and the button is re-enabled so the user can
                    // tap sign-up again.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }

                WalletState.WalletLoading -> {
                    // Disabling the button while a request is in flight stops repeated taps from
                    // sending a second sign-up request.
                    signUpButton.isEnabled = false
                    signUpButton.setLoading(true)
                }
            }
        })
    }

    private fun applyRedTheme() {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.payments_red_100)))
        window.run {
            // Without this flag the window does not draw the status bar background, and the
            // statusBarColor set next would have no effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.payments_red_100)
        }
    }
}
