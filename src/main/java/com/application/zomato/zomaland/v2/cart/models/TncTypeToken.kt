package com.application.zomato.zomaland.v2.cart.models

import app.payment.model.CartSectionItems
import com.google.gson.reflect.TypeToken

/** The payload type of a "tnc" cart section, for [SnippetDeserializer]. */
class TncTypeToken : TypeToken<CartSectionItems>()
