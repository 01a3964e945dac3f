/*
 * Three fixed states, each carrying its own lowercase string value.
 */
package com.library.zomato.ordering.menucart.models

import java.io.Serializable

enum class CallServerStates(val value: String) : Serializable {
    INACTIVE("inactive"),
    ACTIVE("active"),
    INTERMEDIATE("intermediate")
}
