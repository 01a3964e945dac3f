package card.request

/**
 * All four fields, including verify, are sent as strings under snake_case keys.
 */
data class CardAddRequest(
    @d.k.e.z.a @d.k.e.z.c("card_token") val cardToken: String,
    @d.k.e.z.a @d.k.e.z.c("card_name") val cardName: String,
    @d.k.e.z.a @d.k.e.z.c("vault") val cardVault: String,
    @d.k.e.z.a @d.k.e.z.c("verify") val verify: String,
)
