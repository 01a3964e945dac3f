/*
 * Hosts a single FAQ answer. start packs the SupportData and an optional order id into the launch
 * intent. onCreate unpacks them on first creation and passes them to a FAQAnswerFragment as
 * arguments.
 */
package com.library.tonguestun.faworderingsdk.support.answer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FAQAnswerActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setEmptyToolbar()
        // Skipped on recreation, because the restored fragment keeps the arguments it was given.
        if (savedInstanceState == null) {
            val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY")
            val data = intent.getParcelableExtra<SupportData>("SUPPORT_DATA_BUNDLE_KEY")
            supportFragmentManager.beginTransaction()
                .add(R.id.root, FAQAnswerFragment().apply {
                    // Unlike SupportActivity, this always sets a bundle, so the data key is
                    // present even when the parcelable extra was missing and is therefore null.
                    arguments = Bundle().apply {
                        putParcelable("SUPPORT_DATA_BUNDLE_KEY", data)
                        orderId?.let {
                            putString("ORDER_ID_BUNDLE_KEY", it)
                        }
                    }
                }, "FAQAnswerFragment").commit()
        }
    }

    companion object FAQAnswerActivityCompanion {

        /**
         * Does nothing when activity is null. The order id extra is left out when orderId is null.
         */
        fun start(activity: Activity?, supportData: SupportData, orderId: String?) {
            activity?.let {
                val intent = Intent(activity, FAQAnswerActivity::class.java)
                intent.putExtra("SUPPORT_DATA_BUNDLE_KEY", supportData)
                orderId?.let {
                    intent.putExtra("ORDER_ID_BUNDLE_KEY", orderId)
                }
                it.startActivity(intent)
            }
        }
    }
}
