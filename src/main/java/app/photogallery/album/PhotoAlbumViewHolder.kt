/*
 * Album cell holder built with a listener for album clicks.
 */
package app.photogallery.album

import app.ui.pageheader.data.TextSnippet

class PhotoAlbumViewHolder(var interaction: Listener) : TextSnippet<AlbumItemData>() {

    interface Listener {
        fun onAlbumClicked(item: AlbumItemData)
    }

}
