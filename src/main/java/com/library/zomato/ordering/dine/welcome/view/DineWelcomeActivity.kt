/*
 * Hosts the dine welcome flow: it takes a DineWelcomeInitModel from its intent, shows it in a
 * single fragment tagged "DineWelcomeFragment", and finishes at once when the model is missing or
 * of the wrong type. Through get it hands out itself as the MessageListener and that fragment as
 * the SanitizationListener, and any message it receives closes the screen.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.analytics2.CrystalCheckoutKey
import app.analytics2.MessageListener
import app.ui.color.StatusBarUtils
import app.nav.ComponentProvider
import app.events.BusEvent
import app.events.EventBus
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class DineWelcomeActivity : BaseAppCompactActivity(), ComponentProvider, MessageListener {

    companion object {
        /**
         * The init model travels as a Serializable extra under "init_model", the key onCreate
         * reads back.
         */
        fun createIntent(context: Context, initModel: DineWelcomeInitModel): Intent {
            return Intent(context, DineWelcomeActivity::class.java).apply {
                putExtra("init_model", initModel)
            }
        }
    }

    /**
     * The cast is unchecked; for SanitizationListener the result is null until the tagged fragment
     * is added, and unmatched types return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(clazz: Class<T>): T? {
        return when {
            clazz.isAssignableFrom(MessageListener::class.java) -> {
                this as T
            }

            clazz.isAssignableFrom(DineTableSanitizationBottomSheet.SanitizationListener::class.java) -> {
                supportFragmentManager.findFragmentByTag("DineWelcomeFragment")?.let {
                    it as T
                }
            }

            else -> null
        }
    }

    override fun onMessage(identifier: String) {
        finish()
    }

    /**
     * Back goes to the fragment first; the default back runs only when the fragment is absent or
     * its handleBackPress returns false.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("DineWelcomeFragment") as? DineWelcomeFragment)
            ?.takeIf { it.handleBackPress() }
            ?.let { return }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_fragment_container)
        // Published on every onCreate, including recreation after a configuration change.
        EventBus.publish(BusEvent(CrystalCheckoutKey, "dine_event_menu_opened"))

        (intent.getSerializableExtra("init_model") as? DineWelcomeInitModel)
            ?.let { initModel ->
                DineUtils.clearSavedCart()

                StatusBarUtils.setLightStatusBar(this)
                StatusBarUtils.setStatusBarColor(this@DineWelcomeActivity, ColorRes.sushi_white)

                // On recreation the fragment manager already holds the tagged fragment, which is
                // reused with its original arguments.
                var fragment = supportFragmentManager.findFragmentByTag("DineWelcomeFragment")
                if (fragment == null) {
                    fragment = DineWelcomeFragment()
                    fragment.arguments = Bundle().apply {
                        putSerializable("init_model", initModel)
                    }
                }

                // Replacing under the same tag keeps one welcome fragment in the container.
                supportFragmentManager
                    .beginTransaction()
                    .replace(ViewIds.fragment_container, fragment, "DineWelcomeFragment")
                    .commit()
            }
            ?: finish()
    }
}
