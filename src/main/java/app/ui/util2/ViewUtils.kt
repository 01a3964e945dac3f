package app.ui.util2

/**
 * The view helpers these callers name under this package (text data, bordered backgrounds, server
 * colours): the same helpers as app.view.utils.ViewUtils2, joined to it.
 */
typealias ViewUtils = app.view.utils.ViewUtils2
