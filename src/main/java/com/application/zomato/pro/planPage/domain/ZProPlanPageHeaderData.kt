/*
 * Groups the header's top, middle and bottom containers into one serializable value. Any of the
 * three containers may be absent.
 */
package com.application.zomato.pro.planPage.domain

import java.io.Serializable

data class ZProPlanPageHeaderData(
     val topContainer: ZProPlanPageHeaderTopContainer? = null,
     val middleContainer: ZProPlanPageHeaderMiddleContainer? = null,
     val bottomContainer:  ZProPlanPageHeaderBottomContainer? = null
): Serializable {
    companion object{}
}
