/*
 * Enum pairing each formatter kind with its lowercase string value, weight or height.
 */
package com.library.zomato.ordering.menucart.models

enum class FormatterType(val value: String) {
        WEIGHT("weight"),
        HEIGHT("height")
}
