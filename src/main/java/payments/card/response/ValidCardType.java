package payments.card.response;

import app.cardform.model.CardTypeInfo;

public class ValidCardType {
    @d.k.e.z.a
    @d.k.e.z.c("card_type_data")
    public CardTypeInfo cardTypeData;
}
