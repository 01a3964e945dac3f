/*
 * Lets an item learn whether it sits in its section's first or last row.
 */
package app.recyclerview.section.model.item

interface SectionItem {
    fun setFirstItemData(isData: Boolean)

    fun setLastItemData(isData: Boolean)
}
