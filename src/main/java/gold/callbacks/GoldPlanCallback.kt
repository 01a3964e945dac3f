/*
 * Receives a gold plan result code with optional data, and a message to show.
 */
package gold.callbacks

import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult

interface GoldPlanCallback {
    fun onGoldPlanResult(resultCode: Int, goldPlanResult: GoldPlanResult?)

    fun showMessage(message: String?)
}
