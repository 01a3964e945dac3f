/*
 * Names the two verification kinds, each paired with the lowercase string used as its value.
 */
package com.zomato.library.edition.misc.helpers

enum class EditionVerificationType(val value: String) {
    PHONE("phone"),
    FORM("form")
}
