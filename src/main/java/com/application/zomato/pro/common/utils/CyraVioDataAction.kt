package com.application.zomato.pro.common.utils

/**
 * No-op callback for places that require a () -> Unit.
 */
object CyraVioDataAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
