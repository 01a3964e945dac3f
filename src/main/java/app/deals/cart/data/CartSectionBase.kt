/*
 * Marker type for the polymorphic entries in CartResponse2.sections.
 */
package app.deals.cart.data

import com.application.zomato.deals.dealsCart.data.DealsCartSectionDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * Gson hands every value declared as this interface to DealsCartSectionDeserializer instead of
 * reflection.
 */
@JsonAdapter(DealsCartSectionDeserializer::class)
interface CartSectionBase
