package genericbottomsheet.handlers

/**
 * A screen that a bottom sheet opened from it asks to refresh (KycVerificationListFragment hands its
 * chosen document on to its host).
 */
interface BottomSheetInteractionListener {
    fun refresh()
}
