/*
 * Immutable row model pairing an optional title and image with an action item, usable wherever a
 * UniversalRvData list item is accepted.
 */
package com.application.zomato.bookmarks.views.snippets.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BookmarkCollectionActionSnippetData(
    val title: ZTextData?,
    val imageData: ImageData?,
    val actionItemData: ActionItemData?
) : UniversalRvData
