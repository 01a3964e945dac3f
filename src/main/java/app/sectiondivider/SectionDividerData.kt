/*
 * Carries one divider row's id and DividerSize, with value equality so two instances with the same
 * id and size compare equal.
 */
package app.sectiondivider

import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize

class SectionDividerData(
    val dividerId: Long,
    val size: DividerSize
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionDividerData) return false
        return dividerId == other.dividerId &&
                size == other.size
    }

    override fun hashCode(): Int {
        var result = dividerId.hashCode()
        // Folds size into the id hash with multiplier 31, matching the fields equals compares.
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "SectionDivider(id=$dividerId, size=$size)"
    }
}
