/*
 * Album cell data; categoryId links a tapped cell back to its album.
 */
package app.photogallery.album

import app.ui.pageheader.data.TextSnippetData

class AlbumItemData(var categoryId: String?, title: String?, var subtitle: String?, img: String?, type: Int) : TextSnippetData(title, img, type) {
}
