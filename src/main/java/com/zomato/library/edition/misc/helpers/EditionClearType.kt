/*
 * Pairs each clear mode with a fixed integer value, so callers can compare or pass the number
 * instead of the name.
 */
package com.zomato.library.edition.misc.helpers

enum class EditionClearType(val value: Int) {
    PAGE(1),
    TOP(2)
}
