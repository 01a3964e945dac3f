package com.zomato.ui.android.baseClasses

import d.k.b.h.a.j.b

object UpdateFailureListener : b {
    /**
     * Failure is not retried; refresh can be called again later.
     */
    override fun b(message: Exception) {
        // Failures are ignored.
    }
}
