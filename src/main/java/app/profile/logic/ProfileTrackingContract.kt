package app.profile.logic

/**
 * Contract for tracking user interactions within the Profile screen.
 * Encapsulates all fire & forget analytics calls.
 */
interface ProfileTrackingContract {
    /**
     * Fire-and-forget calls; implementations return nothing and report no failure.
     */
    fun trackUnlinkClicked()
    /**
     * currentMail may be null.
     */
    fun trackEmailClicked(currentMail: String?)
    fun trackRemoveCompanyClicked()
    fun trackLinkedUserLoaded(briefSource: String?)
    fun trackUnlinkCancelClicked()
    fun trackRemoveCompanyCancelClicked()
}
