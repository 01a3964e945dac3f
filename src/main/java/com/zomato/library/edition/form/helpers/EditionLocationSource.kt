package com.zomato.library.edition.form.helpers

/**
 * Where the user chose to give the address from: the location screen (ACTVITY) or the bottom
 * sheet (SHEET).
 */
enum class EditionLocationSource {
    ACTVITY,
    SHEET
}
