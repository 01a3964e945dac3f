package core.ui.kit.lib.widgets.snippets.gallery.carousel

/** One page of the carousel gallery: its snippet type ("type_19", "type_16", ...) and its data. */
data class TypedItemHolder(val type: String?, val data: Any?)
