/*
 * When invoked, builds and sends a ProPlanPageLoadFailed analytics event whose first variable is
 * the value ViewUtils2.getProDeeplinkValue returns for the init model's deeplink parameters.
 */
package com.application.zomato.pro.common

import app.analytics.event.AnalyticsEvent
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import app.ext.base.internal.support.common.ViewUtils2

class TrackPageLoadFailureAction(private val initModel: ProHomePageInitModel) : () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "ProPlanPageLoadFailed"
        builder.variable1 = ViewUtils2.getProDeeplinkValue(initModel.deeplinkParams)
        builder.send()
    }
}
