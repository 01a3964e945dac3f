package app.rv.data

/**
 * The action snippets name their button block ButtonItems; it is the buttons/orientation pair of
 * ButtonGroupData.
 */
typealias ButtonItems = ButtonGroupData
