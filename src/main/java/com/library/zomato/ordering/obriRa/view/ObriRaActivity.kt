/*
 * Shows one ObriRaFragment, hands it the launching intent's extras as arguments, and passes back
 * presses to that fragment before the activity's own handling.
 */
package com.library.zomato.ordering.obriRa.view

import android.os.Bundle

import app.view.ids.LayoutIds
import app.view.ids.ViewIds

import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.fragments.ZomatoFragment

class ObriRaActivity : ZToolBarActivity() {

    private var extras: Bundle? = null

    companion object {}

    enum class Source {
        O2_CRYSTAL,
        O2_CART,
        DEEPLINK
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(ViewIds.fragment)
        // The fragment gets the first chance to consume the back press
        if (f is ZomatoFragment && !f.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_order_for_someone)
        extras = intent?.extras
        val fragment = ObriRaFragment()
        fragment.arguments = extras
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the old one and a second one would be stacked.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(ViewIds.fragment, fragment).commit()
    }
}
