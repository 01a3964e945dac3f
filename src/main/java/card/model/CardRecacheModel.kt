/*
 * Holds a card token plus either name, digits, amount and source, or a CVV, each under a Gson
 * field name. The token is the only field both constructors set, and it alone decides equality,
 * hashing and the printed form.
 */
package card.model

class CardRecacheModel {

    @com.google.gson.annotations.SerializedName("_cardToken") val cardToken: String

    @com.google.gson.annotations.SerializedName("_cardID") var cardID: Int = 0

    @com.google.gson.annotations.SerializedName("_cardName") lateinit var cardName: String

    @com.google.gson.annotations.SerializedName("_cardLastFourDigits") lateinit var cardLastFourDigits: String

    @com.google.gson.annotations.SerializedName("_amount") lateinit var amount: String

    @com.google.gson.annotations.SerializedName("_source") lateinit var source: String

    @com.google.gson.annotations.SerializedName("_cardCVV") lateinit var cardCVV: String


    /**
     * Leaves cardCVV unset, so reading it from such an instance throws
     * UninitializedPropertyAccessException.
     */
    constructor(
        cardToken: String,
        cardID: Int,
        cardName: String,
        cardLastFourDigits: String,
        amount: String,
        source: String
    ) {
        this.cardToken = cardToken
        this.cardID = cardID
        this.cardName = cardName
        this.cardLastFourDigits = cardLastFourDigits
        this.amount = amount
        this.source = source
    }

    /**
     * Leaves cardID at 0 and name, digits, amount and source unset; reading those throws.
     */
    constructor(cardToken: String, cardCVV: String) {
        this.cardToken = cardToken
        this.cardCVV = cardCVV
    }

    // Equality depends only on the card token
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CardRecacheModel -> {
                this.cardToken == other.cardToken
            }
            else -> false
        }
    }

    /**
     * Kept consistent with equals, so instances sharing a token but differing in CVV collapse into
     * one set entry.
     */
    override fun hashCode(): Int = cardToken.hashCode()

    override fun toString(): String {
        return "CardRecacheModel(cardToken=$cardToken)"
    }
}
