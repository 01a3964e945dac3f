package app.extensions

/**
 * The view helpers these callers name under this package: the same helpers as
 * app.view.utils.ViewUtils2, joined to it.
 */
typealias ViewUtils2 = app.view.utils.ViewUtils2
