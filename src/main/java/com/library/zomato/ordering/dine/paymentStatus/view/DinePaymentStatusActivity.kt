/*
 * Hosts the dine payment status screen. loadFragment copies the intent's
 * DinePaymentStatusInitModel into a new DinePaymentStatusFragment, or closes the activity when the
 * model is absent. Child code reaches the activity through get, as message listener and status bar
 * controller. Any message or back press sends the user home through the order handler and closes
 * this screen, and status bar colour changes are animated.
 */
package com.library.zomato.ordering.dine.paymentStatus.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.zomato.ordering.R
import com.library.zomato.ordering.common.OrderSDK
import app.analytics2.MessageListener
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.baseClasses.StatusBarConfig
import app.ui.color.StatusBarUtils
import app.nav.ComponentProvider
import app.nav.StatusBarController
import com.zomato.ui.android.utils.ViewUtils
import d.k.d.j.e.k.r0

class DinePaymentStatusActivity : BaseAppCompactActivity(),
    ComponentProvider, MessageListener, StatusBarController {

    companion object {
        /**
         * Clears the existing task so this screen becomes the root of a new one; the model goes
         * under the key that loadFragment reads.
         */
        fun createIntent(
            context: Context,
            initModel: DinePaymentStatusInitModel,
        ): Intent {
            return Intent(context, DinePaymentStatusActivity::class.java).apply {
                putExtra("init_model", initModel)
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        }
    }

    fun loadFragment() {
        // A missing extra, or one of another type, falls to the else branch and closes the screen.
        when (val initModel = intent.getSerializableExtra("init_model")) {
            is DinePaymentStatusInitModel -> {
                StatusBarUtils.setLightStatusBar(this)
                ViewUtils.setStatusBarColor(this, resources.getColor(R.color.sushi_white))
                val args = Bundle().apply { putSerializable("init_model", initModel) }
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.fragment_container,
                        DinePaymentStatusFragment().apply { arguments = args }
                        , "DinePaymentStatusFragment")
                    // Committing after state is saved, as can happen from onNewIntent, does not
                    // throw here, but the change may be lost on restore.
                    commitAllowingStateLoss()
                }
            }
            else -> finish()
        }
    }

    override fun hideStatusBar() {
        r0.a0(this)
    }

    override fun setStatusBarConfig(statusBarConfig: StatusBarConfig) {
        StatusBarUtils.clearLightStatusBar(this)
        // Once the activity is finishing or destroyed, starts from black instead of reading the
        // window colour.
        val fromColor = if (isFinishing || isDestroyed) {
            resources.getColor(R.color.sushi_black)
        } else {
            window?.statusBarColor
                ?: resources.getColor(R.color.sushi_black)
        }
        // Each frame of the 300 ms animation writes the current ARGB value to the status bar.
        ValueAnimator.ofArgb(fromColor, statusBarConfig.statusBarColor).apply {
            addUpdateListener {
                ViewUtils.setStatusBarColor(this@DinePaymentStatusActivity,
                    animatedValue as Int
                )
            }
            duration = 300
            start()
        }
    }


    override fun <T> get(messengerClass: Class<T>): T? {
        return when (true) {
            // isAssignableFrom also matches supertypes of these interfaces, so a request for such
            // a type gets this activity too.
            messengerClass.isAssignableFrom(MessageListener::class.java) -> this as T
            messengerClass.isAssignableFrom(StatusBarController::class.java) -> this as T
            else -> null
        }
    }

    override fun onMessage(identifier: String) {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    override fun onBackPressed() {
        // Keeps home from opening twice once closing has begun; a null order handler skips only
        // the home step.
        if(!isFinishing && !isDestroyed) {
            OrderSDK.getInstance().orderHandler?.openHome(this@DinePaymentStatusActivity)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        loadFragment()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadFragment()
    }
}
