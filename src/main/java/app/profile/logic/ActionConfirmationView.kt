/*
 * Adds to the card contract the confirmation being shown and a one-shot stream carrying the button
 * the user picked; ProfileViewModel implements both.
 */
package app.profile.logic

import app.profile.ui.ProfileCardView
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.zomato.ui.lib.data.button.ButtonData
import analytics.SingleLiveEvent

// Generic action confirmation interface

interface ActionConfirmationView : ProfileCardView {
    fun setActionConfirmation(actionConfirmation: ActionConfirmationData?)
    fun getButtonLiveData(): SingleLiveEvent<ButtonData>
    fun getActionConfirmation(): ActionConfirmationData?
}
