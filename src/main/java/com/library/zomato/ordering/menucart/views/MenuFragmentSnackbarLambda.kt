/*
 * Reveals the snackbar container by making it visible at zero alpha and fading it to full opacity
 * over 500 milliseconds, so it never appears opaque before the fade.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import kotlin.jvm.functions.Function0

class MenuFragmentSnackbarLambda(private val fragment: MenuFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.proSnackBarContainer.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(500)
        }
    }
}
