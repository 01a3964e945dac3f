/*
 * Immutable recycler row item for one tab: numeric id, optional title, subtitle, icon and icon
 * colour strings, optional Active details, plus clickable and selected flags.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.nitro.menu.customisation.data.Active
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class EDVTabData(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val icon : String?,
    val iconColor: String?,
    val tabDetails: Active?,
    val clickable: Boolean,
    val selected: Boolean
) : UniversalRvData
