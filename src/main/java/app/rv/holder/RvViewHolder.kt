package app.rv.holder

/**
 * The home list's footer factory names its holder RvViewHolder; it is the plain holder BaseViewHolder.
 */
typealias RvViewHolder = BaseViewHolder
