package com.application.zomato.pro.common

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used in [ProTrackingHelper] that runs the given tracking [block].
 */
fun execute(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
