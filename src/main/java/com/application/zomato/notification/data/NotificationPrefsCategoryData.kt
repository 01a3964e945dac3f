/*
 * Models one notification-preference category for a recycler list, with a title, a subtitle, a
 * header toggle, its toggle rows, and optional top and bottom separators.
 */
package com.application.zomato.notification.data

import app.ui.models.contract.TitleProvider
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The toggle, row and separator fields are var, so they can be replaced after construction, while
 * titleData fulfils TitleProvider.
 */
data class NotificationPrefsCategoryData(
    override val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    var headerToggle: ToggleData? = null,
    var toggleItems: List<NotificationToggleItem>? = null,
    var bottomSeparator: SnippetConfigSeparator? = null,
    var topSeparator: SnippetConfigSeparator? = null
) : UniversalRvData, TitleProvider
