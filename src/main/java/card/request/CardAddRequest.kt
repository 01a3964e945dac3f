/*
 * Carries a card-add request body under Gson wire names; @Expose keeps each field when Gson
 * serializes only exposed fields.
 */
package card.request

data class CardAddRequest(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("card_token") val cardToken: String,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("card_name") val cardName: String,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("vault") val cardVault: String,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("verify") val verify: String,
)
