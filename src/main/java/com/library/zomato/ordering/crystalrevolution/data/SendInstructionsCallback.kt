/*
 * Two-way result callback: nullable AlertData on success, nullable Throwable on failure.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.library.garsario.model.AlertData

interface SendInstructionsCallback {

    fun onSendInstructionsSuccess(alertData: AlertData?)
    fun onSendInstructionsFail(throwable: Throwable?)
}
