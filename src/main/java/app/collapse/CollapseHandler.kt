/*
 * Contract for collapsing, expanding and pre-grouping collapsible list rows.
 */
package app.collapse

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface CollapseHandler {

    fun toggle(data: UniversalRvData?)

    fun toggleGroup(data: UniversalRvData)

    fun groupItems(list: List<UniversalRvData>): List<UniversalRvData>
}
