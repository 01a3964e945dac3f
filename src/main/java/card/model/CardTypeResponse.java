/*
 * Gson wrapper that holds the card type object found under the card_type_data key.
 */
package card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardTypeResponse {
    @Expose
    @SerializedName("card_type_data")
    public CardType cardTypeData;
}
