package com.library.tonguestun.faworderingsdk.menu.view

import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

/**
 * A food counter's menu, opened by the "counter/<id>" food at work deep link
 * (PrivoLiaUtils.getDeepLinkIntent), with the counter in "COUNTER_ID_BUNDLE_KEY" and the link in
 * "fw_source". The tree holds no menu page or menu service for a counter, so the screen shows its
 * toolbar and an empty holder for the menu.
 */
class MenuActivity : ZToolBarActivity() {

    /** The food counter whose menu this screen is for; null when the link named none. */
    val counterId: String?
        get() = intent?.getSerializableExtra("COUNTER_ID_BUNDLE_KEY") as? String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setToolbarTitle(getString(R.string.fw_menu_title))
    }
}
