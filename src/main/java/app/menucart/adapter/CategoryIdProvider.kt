package app.menucart.adapter

/**
 * Provides the category id of a category item.
 */
interface CategoryIdProvider {
    /**
     * Returns null when the item has no category.
     */
    val categoryId: String?
}
