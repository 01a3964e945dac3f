/*
 * Holds the title, subtitle, right icon and click action that CrystalSnippetType6 binds, each
 * mapped from the JSON key given in its annotation.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type6

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Only clickAction has no default, so Kotlin callers must pass it even when it is null; the view
 * treats a null action as not clickable.
 */
data class CrystalSnippetDataType6(
    @a
    @c("title")
    val title: TextData? = null,
    @a
    @c("right_icon")
    val rightIconData: IconData? = null,
    @a
    @c("subtitle1")
    val subtitle: TextData? = null,
    @a
    @c("click_action")
    val clickAction: ActionItemData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker
