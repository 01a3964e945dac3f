/*
 * Runs a suspending block on the IO dispatcher, and the caller stays suspended until the block
 * finishes.
 */
package com.library.zomato.ordering.menucart.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.executeOnBackground(block: suspend ()-> Unit) {
        withContext(Dispatchers.IO) {
            block.invoke()
        }

}
