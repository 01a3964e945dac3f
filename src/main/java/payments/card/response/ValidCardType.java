/*
 * Wraps one card type's data under the JSON key card_type_data for Gson.
 */
package payments.card.response;

import app.cardform.model.CardTypeInfo;

public class ValidCardType {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("card_type_data")
    public CardTypeInfo cardTypeData;
}
