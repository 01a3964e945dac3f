/*
 * Defines a nullable calculation type string for offers, with two known values kept as constants.
 */
package com.library.zomato.ordering.data

interface CalculationTypeOffer {
    val calculationType: String?

    companion object {
        const val CALCULATION_TYPE_DEFAULT = "default"
        const val CALCULATION_TYPE_DISTRIBUTE = "distribute"
    }
}
