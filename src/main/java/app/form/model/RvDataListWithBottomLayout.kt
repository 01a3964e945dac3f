/*
 * Holds recycler view items alongside the items for a separate bottom layout.
 */
package app.form.model

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RvDataListWithBottomLayout(
    val rvData: List<UniversalRvData>, val bottomLayoutData: List<UniversalRvData>)
