/*
 * Maps a section item's type string to the Type it is parsed into.
 */
package com.library.zomato.ordering.restaurant.data

import java.lang.reflect.Type

interface TypeTokenProvider {
    fun getTypeToken(typeString: String): Type?
}
