/*
 * Click handler for the snackbar's refresh action: it posts an analytics event, then completes the
 * downloaded update and stops InAppUpdateHelperImpl from receiving install-state updates.
 */
package com.zomato.ui.android.baseClasses

import android.view.View
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent

object RefreshClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

        val event: AnalyticsEvent = AnalyticsEvent.newBuilder()
            .setEventName("inAppUpdate_success_zalvorix")
            .build()
        JumboFacade.postEvent(event, "")
        InAppUpdateHelperImpl.appUpdateManager.completeUpdate()
        InAppUpdateHelperImpl.appUpdateManager.unregisterListener(InAppUpdateHelperImpl)
    }
}
