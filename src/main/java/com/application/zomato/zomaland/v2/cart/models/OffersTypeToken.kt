package com.application.zomato.zomaland.v2.cart.models

import app.payment.model.PromoListSection
import com.google.gson.reflect.TypeToken

/** The payload type of a "offers" cart section, for [SnippetDeserializer]. */
class OffersTypeToken : TypeToken<PromoListSection>()
