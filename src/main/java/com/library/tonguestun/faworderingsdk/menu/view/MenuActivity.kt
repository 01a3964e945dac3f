package com.library.tonguestun.faworderingsdk.menu.view

import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.favourites.FwFavouritesItemActivity

/**
 * A food counter's menu, opened by the "counter/<id>" food at work deep link
 * (PrivoLiaUtils.getDeepLinkIntent), with the counter in "COUNTER_ID_BUNDLE_KEY" and the link in
 * "fw_source". The page is the quick-order list (its fragment gets this screen's extras and lists
 * the counter's menu items), whose rows add to the kit's cart and whose cart button opens the cart.
 */
class MenuActivity : FwFavouritesItemActivity() {

    /** The food counter whose menu this screen is for; null when the link named none. */
    val counterId: String?
        get() = intent?.getSerializableExtra("COUNTER_ID_BUNDLE_KEY") as? String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.fw_menu_title))
    }
}
