/*
 * Bill calculation result: the payable amount, its display text and the list operations to apply.
 */
package app.lornevio.cart.billing

import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartRvOperation
import java.math.BigDecimal

class CartFinalBill(
    val finalAmount: BigDecimal,
    val finalAmountText: String,
    val rvOperations: List<LorneVioCartRvOperation>
)
