/*
 * Each call returns a new, empty HashMap of String keys to Int counts.
 */
package com.library.tonguestun.faworderingsdk.menu.api

import kotlin.jvm.functions.Function0
import java.util.HashMap

object MenuRepositoryQuantityMap : Function0<HashMap<String, Int>> {
    override fun invoke() = HashMap<String, Int>()
}
