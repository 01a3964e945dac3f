/*
 * Text input row model. maxLength defaults to 60 and warningLength to 50, while errorMessage and
 * value start null and stay mutable for later updates.
 */
package com.application.zomato.bookmarks.views.snippets.data

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BookmarkCollectionTextInputSnippetData(
    val title: ZTextData?,
    val field: ZTextData?,
    val hint: TextData?,
    val key: String?,
    var maxLength: Int = 60,
    var warningLength: Int = 50,
    var errorMessage: ZTextData? = null,
    var value: String? = null
) : UniversalRvData
