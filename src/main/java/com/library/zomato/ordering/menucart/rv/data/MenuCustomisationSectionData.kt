/*
 * Holds the title, subtitle, tag and optional styled second subtitle for a menu customisation
 * section row.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MenuCustomisationSectionData(
    val title: String,
    val subtitle: String,
    val tag: String,
    val subtitle1: TextData? = null
): UniversalRvData
