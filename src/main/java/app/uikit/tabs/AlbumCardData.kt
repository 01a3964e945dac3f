package app.uikit.tabs

/** A photo album's tab card: its title, with an optional subtitle and image. */
data class AlbumCardData(val title: String?, val subtitle: String?, val imageUrl: String?)
