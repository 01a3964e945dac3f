package app.rv.data

/**
 * Marks list data whose row reacts to a click as a whole (the click action travels with the data).
 */
interface ItemClickable
