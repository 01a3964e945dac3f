/*
 * Hosts GenerateQRFragment in a toolbar activity, with the PageType passed as a Serializable
 * intent extra under the fragment's key.
 */
package com.library.tonguestun.faworderingsdk.qrcode.activity

import android.os.Bundle

import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class GenerateQRActivity : ZToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        // The title is empty when the extra is absent, the offline recharge string for
        // OFFLINE_RECHARGE, and the refer friends string for any other page type.
        setToolbarTitleAndIcon(if (intent?.getSerializableExtra(
                GenerateQRFragment.PAGE_TYPE_BUNDLE_KEY
            ) == null
        ) ""
            else if (intent?.getSerializableExtra(GenerateQRFragment.PAGE_TYPE_BUNDLE_KEY) == PageType.OFFLINE_RECHARGE)
                ResourceUtils.getString(R.string.offline_recharge)
            else ResourceUtils.getString(R.string.refer_friends),
            false, 0, null
        )
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation to avoid stacking a duplicate.
        if (savedInstanceState == null) {
            // This cast throws when the extra is missing, so callers must always supply a
            // PageType.
            val pageType =
                intent.getSerializableExtra(GenerateQRFragment.PAGE_TYPE_BUNDLE_KEY) as PageType
            val trns = supportFragmentManager.beginTransaction()
            trns.add(
                R.id.root,
                GenerateQRFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(GenerateQRFragment.PAGE_TYPE_BUNDLE_KEY, pageType)
                    }
                }, GenerateQRFragment::class.java.simpleName
            )
            trns.commit()
        }
    }

    companion object
}
