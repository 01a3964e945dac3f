/*
 * Backs a data-bound confirmation card. setActionConfirmation stores the confirmation and signals
 * each bound property, and the binding then reads title, image, descriptions and button visibility
 * from the getters. Button choices go out through a one-shot event: resetPrimaryButton sends the
 * first action button, and selectFallbackButton sends the second or else the first. Every getter
 * reads the one stored confirmation, so each reflects whatever was set last.
 */
package app.profile.logic

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.BR
import app.profile.ui.ProfileCardView
import com.library.tonguestun.faworderingsdk.basecomponent.baseviewmodel.FwObservableViewModel
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import analytics.SingleLiveEvent

/**
 * ViewModel for profile action confirmation content.
 *
 * Holds the [ActionConfirmationData] and exposes its view-bindable properties.
 */
class ProfileViewModel : FwObservableViewModel(), ActionConfirmationView, ProfileCardView {

    /**
     * One-shot stream observed for the chosen button; a new value goes out each time one of the
     * button methods runs.
     */
    private val buttonLiveData = SingleLiveEvent<ButtonData>()
    private var actionConfirmation: ActionConfirmationData? = null

    // -------------------------------------------------------------------------
    // ActionConfirmationView implementation
    // -------------------------------------------------------------------------

    override fun resetPrimaryButton() {
        buttonLiveData.value = getPrimaryButton()
    }

    override fun getPrimaryButton(): ButtonData? =
        actionConfirmation?.actionButtons?.getOrNull(0)

    override fun getSecondaryButton(): ButtonData? =
        actionConfirmation?.actionButtons?.getOrNull(1)

    override fun selectFallbackButton() {
        // With buttons [A, B] this emits B; with only [A] it emits A.
        buttonLiveData.value = getSecondaryButton() ?: getPrimaryButton()
    }

    override fun setActionConfirmation(data: ActionConfirmationData?) {
        // The data is stored before the notifications so the bound getters read the new values; a
        // property left out of this list would keep showing the old value.
        actionConfirmation = data
        notifyPropertyChanged(BR.action_confirmation_title)
        notifyPropertyChanged(BR.action_confirmation_image)
        notifyPropertyChanged(BR.action_visibility)
        notifyPropertyChanged(BR.action_confirmation_main_description)
        notifyPropertyChanged(BR.action_confirmation_sub_description)
        notifyPropertyChanged(BR.action_secondary_button)
        notifyPropertyChanged(BR.action_primary_button)
    }

    override fun getButtonLiveData(): SingleLiveEvent<ButtonData> =
        buttonLiveData

    override fun getActionConfirmation(): ActionConfirmationData? =
        actionConfirmation

    // -------------------------------------------------------------------------
    // View-bindable properties
    // -------------------------------------------------------------------------

    override fun getMainDescription(): ZTextData? =
        ZTextData.create(13, actionConfirmation?.mainDescription)

    /**
     * Falls back to an empty string when the data or its image is null, matching the non-null
     * return type.
     */
    override fun getImage(): String =
        actionConfirmation?.image?.url ?: ""

    override fun getSubDescription(): ZTextData =
        ZTextData.create(13, actionConfirmation?.subDescription)

    override fun getTitle(): ZTextData? =
        ZTextData.create(35, actionConfirmation?.title)

    /**
     * Visible only for exactly two buttons; sizes 0, 1 or 3, or no data at all, give GONE.
     */
    override fun getActionVisibility(): Int =
        if (actionConfirmation?.actionButtons?.size == 2) View.VISIBLE else View.GONE

    /**
     * Factory for constructing [ProfileViewModel].
     */
    class ProfileViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel() as T
    }
}
