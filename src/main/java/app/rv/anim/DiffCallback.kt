package app.rv.anim

/**
 * The item/content diff callback that adapters take: the same class as [ListDiffCallback] (its
 * subclasses give isSameItem and isSameContent), under the name its callers use.
 */
typealias DiffCallback<ITEM> = ListDiffCallback<ITEM>
