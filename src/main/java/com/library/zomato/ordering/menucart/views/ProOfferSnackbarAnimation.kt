/*
 * Fades the fragment's proSnackBarContainer in over 500 ms by setting its alpha to 0, making it
 * visible, then animating alpha to 1.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.library.zomato.ordering.data.ProOfferSnackbarData

/**
 * Fades in the Pro offer snackbar container
 */
internal class ProOfferSnackbarAnimation(
    private val menuFragment: MenuFragment,
    private val proOfferData: ProOfferSnackbarData
) : Function0<Unit> {

    override fun invoke() {
        menuFragment.binding.proSnackBarContainer.apply {
            // Alpha is zeroed before the view becomes visible so it never shows at full opacity
            // before the fade begins.
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(500L)
        }
    }
}
