package app.utils

/**
 * The view helpers these callers name under this package (text data, server colours, item widths):
 * the same helpers as app.view.utils.ViewUtils2, joined to it.
 */
typealias ViewUtils = app.view.utils.ViewUtils2
