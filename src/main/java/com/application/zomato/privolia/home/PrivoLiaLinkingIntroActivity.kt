package com.application.zomato.privolia.home

import android.os.Bundle
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

/**
 * The food at work linking intro on a screen of its own (PrivoLiaUtils.getLinkingIntroIntent):
 * holds [PrivoLiaLinkingIntroFragment].
 */
class PrivoLiaLinkingIntroActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setEmptyToolbar()
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, PrivoLiaLinkingIntroFragment.getInstance(intent.getStringExtra("fw_source")), "PrivoLiaLinkingIntroFragment")
                .commit()
        }
    }
}
