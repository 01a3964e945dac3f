/*
 * Holds up to two actions, a left one and a right one, each a title paired with a key; any of the
 * four values may be null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderaction

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SnippetOrderActionData(
    val leftActionTitle: String? = null,
    val leftActionKey: String? = null,
    val rightActionTitle: String? = null,
    val rightActionKey: String? = null
) : UniversalRvData
