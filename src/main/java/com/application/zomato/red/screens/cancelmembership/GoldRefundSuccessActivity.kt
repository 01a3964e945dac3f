/*
 * Hosts GoldRefundMembershipFragment under a toolbar on the refund success page, passing the
 * "init_model" intent extra on as the fragment's argument. It implements FragmentTitleListener, so
 * any title delivered to onTitleChanged replaces the resource title set in onCreate.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import app.fbconnect.FragmentUtils
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipInitModel
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class GoldRefundSuccessActivity : ZToolBarActivity(), GoldRefundMembershipFragment.FragmentTitleListener {
    override fun onTitleChanged(title: String?) {
        toolBar?.setTitleString(title)
    }

    companion object {
        /**
         * Tag the fragment is added under, so it can be looked up in the fragment manager.
         */
        const val TAG = "GoldRefundMembershipFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.refund_success_page_title), true, 1, null)

        // A missing extra or one of another type gives null, which is still stored and makes the
        // fragment use its default fetcher.
        val initModel = intent?.getSerializableExtra("init_model") as? RefundMembershipInitModel

        // Built on every onCreate, but only used when no saved state exists.
        val fragment =
            GoldRefundMembershipFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("init_model", initModel)
                    }
            }

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                fragment,
                R.id.fragment_holder_container,
                supportFragmentManager,
                TAG
            )
        }
    }
}
