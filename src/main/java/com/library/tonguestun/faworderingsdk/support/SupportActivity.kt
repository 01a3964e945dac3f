/*
 * Hosts the support screen: on first creation it adds a SupportFragment to the root container,
 * forwarding the order id extra as a fragment argument only when the intent carries one.
 */
package com.library.tonguestun.faworderingsdk.support

import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class SupportActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setEmptyToolbar()
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY")
            supportFragmentManager.beginTransaction()
                .add(R.id.root, SupportFragment().apply {
                    orderId?.let {
                        arguments = Bundle().apply {
                            putString("ORDER_ID_BUNDLE_KEY", it)
                        }
                    }
                }, "SupportFragment").commit()
        }
    }

    companion object SupportActivityCompanion {}

}
