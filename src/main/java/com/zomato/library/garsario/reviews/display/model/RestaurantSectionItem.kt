package com.zomato.library.garsario.reviews.display.model

import java.io.Serializable

/**
 * Marks the data that a restaurant page section holds (the "data" of a section item). Section
 * items are Serializable, so their data is too.
 */
interface RestaurantSectionItem : Serializable
