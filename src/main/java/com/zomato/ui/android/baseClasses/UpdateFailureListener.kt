/*
 * Failure handler for the update-info request in InAppUpdateHelperImpl.refresh; it discards the
 * exception.
 */
package com.zomato.ui.android.baseClasses

import com.google.android.play.core.tasks.OnFailureListener as b

object UpdateFailureListener : b {
    override fun onFailure(message: Exception) {
        // Failures are ignored.
    }
}
