/*
 * An item receiver for TextSnippetData subtypes that also exposes title, imageUrl and pageType.
 */
package app.ui.pageheader.data

import app.ui.adapter.ItemReceiver

interface PageHeaderItemData<T : TextSnippetData> : ItemReceiver<T> {
    val title: String
    val imageUrl: String
    val pageType: Int
}
