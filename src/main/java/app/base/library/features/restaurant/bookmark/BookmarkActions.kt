package app.base.library.features.restaurant.bookmark

/** Marks a row view model that toggles a bookmark (its tap handling is its own). */
interface BookmarkActions
