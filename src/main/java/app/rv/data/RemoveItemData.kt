package app.rv.data

/**
 * The view models and the universal adapter name the removal request RemoveItemData; it is the
 * data/separator-flags triple of RemoveItemFromAdapterData.
 */
typealias RemoveItemData = RemoveItemFromAdapterData
