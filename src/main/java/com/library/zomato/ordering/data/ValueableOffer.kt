/*
 * Offer contract with a nullable value; getValue() reports null as 0.
 */
package com.library.zomato.ordering.data

interface ValueableOffer {
    val value: Int?

    fun getValue(): Int{
        return value ?: 0
    }
}
