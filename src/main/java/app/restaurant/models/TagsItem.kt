/*
 * List item holding a replaceable list of tag entries, each a name and a count.
 */
package app.restaurant.models

import app.recyclerview.core.TypedItem

class TagsItem(
    @JvmField var tags: List<TagEntry>
) : TypedItem {

    /**
     * TYPE is 530, distinct from the other item types in this package.
     */
    companion object {
        @JvmField
        val TYPE = 530
    }

    override fun getType(): Int = TYPE

    class TagEntry(
        @JvmField val name: String,
        @JvmField val count: Int
    )
}
