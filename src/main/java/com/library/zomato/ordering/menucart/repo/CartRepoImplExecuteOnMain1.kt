/*
 * Runs the given suspend block directly in the calling coroutine, without changing dispatcher.
 */
package com.library.zomato.ordering.menucart.repo

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.executeOnMain(block: suspend () -> Unit) {
    block()
}
