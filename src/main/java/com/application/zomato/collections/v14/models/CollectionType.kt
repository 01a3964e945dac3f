/*
 * Serializable enum whose single constant stores its own name as type.
 */
package com.application.zomato.collections.v14.models

import java.io.Serializable

enum class CollectionType(val type: String) : Serializable {
    TYPE_GALVOTRO("TYPE_GALVOTRO")
}
