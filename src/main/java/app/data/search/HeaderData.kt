package app.data.search

/** The generic tabs response (title, tabs, action button) under the name this package's Kotlin files use. */
typealias HeaderData = HeaderData2
