package app.restaurant.models

/**
 * The item a CTL image holder binds. The holder passes its rows on untyped: its view model
 * (ReviewSnippetVM) takes any item and reads it as a ReviewItem.
 */
typealias CtlItemData = Any
