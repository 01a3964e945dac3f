/*
 * A named address tag whose equality and hash depend only on its title.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.library.zomato.ordering.order.address.v2.rv.LocationData

open class AddressTag(
    val title: String,
    var value: String = title,
    val default: Boolean = false,
    val identifier: String = ""
) : LocationData(4) {
    /**
     * Tags with the same title but a different value or default still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AddressTag)
            return other.title == this.title

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

}
