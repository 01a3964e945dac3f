/*
 * A separator row that hides its indent flag from the base class check but keeps it readable.
 */
package com.zomato.restaurantkit.newRestaurant.models

open class SeperatorRvData(index: Int, isLeftRightIndented: Boolean) : SeperatorData(index, isLeftRightIndented) {

    fun isSideIdented() = super.isLeftRightIndented()

    /**
     * Always reports false, while isSideIdented still returns the flag passed to the constructor.
     */
    override fun isLeftRightIndented() = false

}
