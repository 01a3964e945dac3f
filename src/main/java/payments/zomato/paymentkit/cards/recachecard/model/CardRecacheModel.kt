package payments.zomato.paymentkit.cards.recachecard.model

import java.io.Serializable

/**
 * A saved card whose CVV the payments kit asks for again (the CVV page's intent extra
 * "recache_card_model"): its token and id, the name and last four digits shown, the amount and
 * source of the payment, and the CVV length the entry must have.
 */
class CardRecacheModel(
    val cardToken: String,
    val cardID: Int,
    val cardName: String,
    val cardLastFourDigits: String,
    val amount: String,
    val source: String,
    val cvvLength: Int
) : Serializable
