/*
 * Hosts the dine checkout cart screen. createIntent stores an init model under "init_model", and
 * onCreate reads it back and hands it to a DineCheckoutCartFragment tagged
 * "DineCheckoutCartFragment", or finishes when it is absent. Through get, the activity offers
 * itself as both MessageListener and the fragment's ActionListener, so title callbacks fill the
 * toolbar and messages lead to back handling. Back presses first hide a visible failure view and
 * only close the screen when none is shown.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import app.analytics2.MessageListener
import app.nav.ComponentProvider
import app.view.utils.ViewUtils2
import androidx.fragment.app.FragmentTransaction
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class DineCheckoutCartActivity : ZToolBarActivity(), ComponentProvider, MessageListener, DineCheckoutCartFragment.ActionListener {

    companion object {
        /**
         * The extra key must match the one read in onCreate, and the model travels as a
         * Serializable.
         */
        fun createIntent(context: Context, initModel: DineCheckoutCartInitModel): Intent {
            return Intent(context, DineCheckoutCartActivity::class.java).apply {
                putExtra("init_model", initModel)
            }
        }
    }

    /**
     * A missing page title or subtitle view is skipped by the safe call, and null text data is
     * passed on to ViewUtils2 as is.
     */
    override fun onTextAction(title: ZTextData?, subtitle: ZTextData?) {
        findViewById<ZTextView>(ViewIds.pageTitle)?.let { ViewUtils2.setTextData(it, title) }
        findViewById<ZTextView>(ViewIds.pageSubtitle)?.let { ViewUtils2.setTextData(it, subtitle) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> get(c: Class<T>): T? = when {
        c.isAssignableFrom(MessageListener::class.java) -> this as T
        c.isAssignableFrom(DineCheckoutCartFragment.ActionListener::class.java) -> this as T
        else -> null
    }

    /**
     * Every message, whatever its identifier, is handled as a back press.
     */
    override fun onMessage(identifier: String) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The tag matches the one used in onCreate; with no fragment found, backHandled becomes
        // false and the activity finishes.
        val fragment =
            supportFragmentManager.findFragmentByTag("DineCheckoutCartFragment") as? DineCheckoutCartFragment

        // A visible failure view is dismissed first instead of closing the screen
        val backHandled = fragment?.run {
            if (requireView().findViewById<View>(ViewIds.pg_failure).visibility == View.VISIBLE) {
                requireView().findViewById<View>(ViewIds.pg_failure).visibility = View.GONE
                true
            } else {
                false
            }
        } ?: false

        if (backHandled.not()) {
            // finishAfterTransition lets any exit transition run before the activity closes.
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set activity transition
        val window = window
        val lp = window.attributes
        // The slide-up animation style is placed on the window attributes before the layout is
        // inflated.
        lp.windowAnimations = StyleIds.SlideUpActivityTransition
        setContentView(LayoutIds.activity_dine_checkout_cart)
        // The toolbar back button goes through onBackPressed so it also dismisses the failure view
        // first.
        findViewById<View>(ViewIds.backButton).setOnClickListener {
            onBackPressed()
        }

        // The safe cast gives null for a missing or wrongly typed extra, which leads to finish
        // below.
        val initModel = intent.getSerializableExtra("init_model") as? DineCheckoutCartInitModel
        if (initModel != null) {
            val fragment = DineCheckoutCartFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("init_model", initModel)
            }

            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Replacing with this tag is what lets onBackPressed find the fragment later.
            transaction.replace(ViewIds.fragment_container, fragment, "DineCheckoutCartFragment")
            transaction.commit()
        } else {
            // Without an init model there is nothing to load, so the screen closes at once.
            finish()
        }
    }
}
