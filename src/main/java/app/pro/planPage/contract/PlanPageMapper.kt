/*
 * Contract for turning fetched page data into recycler rows and header data; the header mapping
 * accepts null and may return null.
 */
package app.pro.planPage.contract

import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.pro.planPage.data.ProPlanPageHeaderData
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface PlanPageMapper {
    fun convertToRvData(proPlanPageData: ProHomePageData): List<UniversalRvData>
    fun mapHeaderData(data: ProPlanPageHeaderData?): ZProPlanPageHeaderData?
}
