package card.model;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * Wrapper around the card_type_data object in a response.
 */
public class CardTypeResponse {
    @a
    @c("card_type_data")
    public CardType cardTypeData;
}
