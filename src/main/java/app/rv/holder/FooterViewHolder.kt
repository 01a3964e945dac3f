package app.rv.holder

/**
 * The universal adapter's footer row names its holder FooterViewHolder; it is the plain holder BaseViewHolder.
 */
typealias FooterViewHolder = BaseViewHolder
