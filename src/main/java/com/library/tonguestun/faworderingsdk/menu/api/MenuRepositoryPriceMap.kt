/*
 * Each call returns a new, empty HashMap of String keys to Double values.
 */
package com.library.tonguestun.faworderingsdk.menu.api

import kotlin.jvm.functions.Function0
import java.util.HashMap

object MenuRepositoryPriceMap : Function0<HashMap<String, Double>> {
  override fun invoke() = HashMap<String, Double>()
}
