package com.application.zomato.zomaland.v2.cart.models

import app.payment.model.TicketSection
import com.google.gson.reflect.TypeToken

/** The payload type of a "tickets" cart section, for [SnippetDeserializer]. */
class TicketsTypeToken : TypeToken<TicketSection>()
