/*
 * Carries an optional title, subtitle and image URL as one universal recycler-list item.
 */
package com.library.tonguestun.faworderingsdk.garvonor.view.snippetreferheader

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SnippetReferHeaderData(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null
) : UniversalRvData
