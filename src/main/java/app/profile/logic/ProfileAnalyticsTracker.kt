/*
 * Sends each profile interaction to the shared Analytics object as a named event, one call per
 * interaction with nothing returned. Unlink, remove company and their cancel actions send a bare
 * event by name. The email click and the linked-user load build an event and dispatch it with a
 * single property: the current email for the click, the brief source for the load.
 */
package app.profile.logic

import analytics.events.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties

/**
 * Implementation of [ProfileTrackingContract] using [Analytics].
 */
class ProfileAnalyticsTracker : ProfileTrackingContract {

    override fun trackUnlinkClicked() {
        Analytics.trackEvent(FwEventName.PROFILE_UNLINK_CLICKED)
    }

    override fun trackEmailClicked(currentMail: String?) {
        Analytics.buildEvent(FwEventName.PROFILE_EMAIL_CLICKED).dispatch(
            listOf(
                EventProperty.create(FwEventProperties.STATE, currentMail),
            )
        )
    }

    override fun trackRemoveCompanyClicked() {
        Analytics.trackEvent(FwEventName.PROFILE_REMOVE_COMPANY_CLICKED)
    }

    override fun trackLinkedUserLoaded(briefSource: String?) {
        Analytics.buildEvent(FwEventName.LINKED_USER_PROFILE_LOADED).dispatch(
            listOf(
                EventProperty.create(FwEventProperties.SOURCE.propertyName, briefSource)
            )
        )
    }

    override fun trackUnlinkCancelClicked() {
        Analytics.trackEvent(FwEventName.PROFILE_UNLINK_CANCEL_CLICKED)
    }

    override fun trackRemoveCompanyCancelClicked() {
        Analytics.trackEvent(FwEventName.PROFILE_REMOVE_COMPANY_CANCEL_CLICKED)
    }
}
