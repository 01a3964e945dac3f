package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import app.fbconnect.FragmentUtils
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipInitModel
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class GoldRefundMembershipActivity : ZToolBarActivity(), GoldRefundMembershipFragment.FragmentTitleListener {
    companion object {
    }

    override fun onTitleChanged(title: String?) {
        toolBar?.setTitleString(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        // This title is only a default until the fragment reports its own through onTitleChanged.
        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.cancel_membership_page_title), true, 0, null)
        // A missing or wrongly typed init model is passed on as null. The fragment is added under
        // a fixed tag in the holder container, on first creation only; after recreation the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(GoldRefundMembershipFragment.newInstance(
                intent?.getSerializableExtra("init_model") as? RefundMembershipInitModel
            ),
                R.id.fragment_holder_container, supportFragmentManager,
                "GoldRefundMembershipFragment")
        }
    }
}
