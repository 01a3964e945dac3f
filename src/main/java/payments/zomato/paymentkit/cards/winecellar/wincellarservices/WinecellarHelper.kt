package payments.zomato.paymentkit.cards.winecellar.wincellarservices

import retrofit2.Retrofit

/**
 * Holds the Retrofit client of the card vault service, set once and shared.
 */
object WinecellarHelper {
    lateinit var retrofit: Retrofit
}
