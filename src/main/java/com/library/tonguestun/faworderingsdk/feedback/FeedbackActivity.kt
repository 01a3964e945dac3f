/*
 * Hosts a FeedbackFragment in the root container below an empty toolbar. It copies the title,
 * order id and result flag from the launching intent into the fragment's arguments.
 */
package com.library.tonguestun.faworderingsdk.feedback

import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FeedbackActivity : ZToolBarActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setEmptyToolbar()

        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second copy.
        if (savedInstanceState === null) {
            val title = intent.getStringExtra("TITLE_BUNDLE_KEY")
            val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY")
            // A missing extra gives false.
            val isForResult = intent.getBooleanExtra("IS_FOR_RESULT_BUNDLE_KEY", false)
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.root, FeedbackFragment().apply {
                        arguments = Bundle().apply {
                            // Absent strings are left out, so the fragment reads them back as
                            // null.
                            if (title !== null) {
                                putString("TITLE_BUNDLE_KEY", title)
                            }
                            if (orderId !== null) {
                                putString("ORDER_ID_BUNDLE_KEY", orderId)
                            }
                            putBoolean("IS_FOR_RESULT_BUNDLE_KEY", isForResult)
                        }
                    }, FeedbackFragment::class.java.simpleName
                )
            }.commit()
        }
    }
}
