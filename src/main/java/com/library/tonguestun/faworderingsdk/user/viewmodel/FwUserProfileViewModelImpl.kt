package com.library.tonguestun.faworderingsdk.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.collapse.overlay.OverlayViewModel
import app.databinding.AppStrings
import app.events.BusEvent
import app.events.EventBus
import com.library.tonguestun.faworderingsdk.user.repo.FwUserProfileRepositoryImpl as UserServiceHolder
import app.profile.logic.ProfileFragmentContract
import app.profile.logic.ProfileResponseMapper
import app.profile.logic.ProfileTrackingContract
import app.resources2.StringRes
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.color.EmptyStateImages
import app.user.keys.ProfileUpdatedKey
import app.user.keys.UserUnlinkedKey
import analytics.SingleLiveEvent
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FwUserProfileViewModelImpl(

    private val repository: UserServiceHolder,
    private val pageDataCurator: ProfileResponseMapper,
    private val eventTrackerHelper : ProfileTrackingContract
) : OverlayViewModel(), ProfileFragmentContract {




    private var savedEmail : String? = null
    private val universalRvData = MutableLiveData<List<UniversalRvData?>?>()
    private val confirmationData = SingleLiveEvent<ActionConfirmationData>()
    private val messageEvent = SingleLiveEvent<String?>()
    private val titleEvent = SingleLiveEvent<String?>()
    private val statusEvent = SingleLiveEvent<BusEvent?>()
    private val deeplinkEvent= SingleLiveEvent<String?>()
    private val errorEvent = SingleLiveEvent<String?>()
    private val changeEmailEvent = SingleLiveEvent<ChangeEmailContainer?>()
    private var actionConfirmations = hashMapOf<String, ActionConfirmationData?>()
    private var changeEmailContainer : ChangeEmailContainer? = null

    override fun getChangeEmailLiveData(): SingleLiveEvent<ChangeEmailContainer?> {
        return changeEmailEvent
    }

    fun getDeeplinkLiveData(): SingleLiveEvent<String?> {
        return deeplinkEvent
    }

    override fun getOverlayLiveData(): MutableLiveData<CyraVioData> {
        return overlayData
    }

    override fun getListLiveData(): MutableLiveData<List<UniversalRvData?>?> {
        return universalRvData
    }

    override fun getActionConfirmationLiveData(): SingleLiveEvent<ActionConfirmationData> {
        return confirmationData
    }

    override fun getErrorMessageLiveData(): SingleLiveEvent<String?> = errorEvent

    override fun getSnackbarLiveData(): SingleLiveEvent<String?> {
        return messageEvent
    }

    override fun getActionLiveData(): SingleLiveEvent<BusEvent?> {
        return statusEvent
    }

    override fun getPopupMessageLiveData(): SingleLiveEvent<String?> {
        return titleEvent
    }

    // Shows the confirmation alert configured for the key, or runs the action directly when there is none
    private fun showActionConfirmation(actionKey: String, callback: () -> Unit) {
        // The lookup uses the exact action type string, while the type checks below ignore case,
        // so an alert only applies when its key matches the type's case. The key is written onto
        // the alert data so the confirming click can carry it back.
        actionConfirmations[actionKey]?.let { data ->
            data.actionKey = actionKey
            confirmationData.postValue(data)
        } ?: callback()
    }



    override fun onRetry() = getFawUserProfileInfo()

    fun getFawUserProfileInfo() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUserProfile()
            // A null result falls into the else branch and changes no state, the same as any
            // status other than SUCCESS or ERROR.
            when(result?.status){

                Resource.Status.SUCCESS -> {
                    showErrorOverlay(true)
                    // Alerts from an earlier load are dropped first, so a response without
                    // actionConfirmationAlerts leaves the map empty and every action then runs
                    // without a confirmation.
                    actionConfirmations.clear()
                    // The rows are mapped from the whole response, while alerts and change-email
                    // data come from its nested meta. Either one can be absent without affecting
                    // the other.
                    result.data?.let {
                        universalRvData.postValue(pageDataCurator.mapToItems(it))
                    }

                    result.data?.data?.attributes?.meta?.let {
                        it.actionConfirmationAlerts?.let { c ->
                            actionConfirmations = pageDataCurator.mapActionsByKey(c) as HashMap<String, ActionConfirmationData?>
                        }
                        // A response without changeEmailData keeps the container from the previous
                        // load.
                        it.changeEmailData?.let { data->
                            changeEmailContainer = data
                        }
                    }
                    eventTrackerHelper.trackLinkedUserLoaded("")
                }
                Resource.Status.ERROR -> {
                    showNoContent(true, getMakeNoContentData(EmptyStateImages.somethingWrongImage, ResourceUtils.getString(StringRes.error_try_again)))
                }

                else -> {}
            }
        }
    }

    private fun processActionClick(actionData: ActionItemData){
        if ("deeplink".equals(actionData.actionType,true)){
            // Click handlers set values directly and so must run on the main thread. Results from
            // the IO coroutines use postValue instead.
            deeplinkEvent.value = (actionData.actionData as? DeeplinkActionData)?.url
        }
        else
            processButtonClickAction(actionData, true)
    }

    /**
     * Callers passing false, as onActionClicked does, run unlink or removal at once. Passing true
     * tracks the click and goes through showActionConfirmation first. The CONFIRM_ and plain keys
     * share one branch, so either spelling reaches the same action.
     */
    private fun processButtonClickAction(actionData: ActionItemData, isShowConfirmationAlert : Boolean = false){
        actionData.actionType?.let { key ->
            when {
                key.equals("CONFIRM_FAW_UNLINK_USER", true) ||
                        key.equals("FAW_UNLINK_USER", true) -> {
                    if (!isShowConfirmationAlert) {
                        triggerUnLinking()
                    } else {
                        eventTrackerHelper.trackUnlinkClicked()
                        showActionConfirmation(key) { triggerUnLinking() }
                    }
                }
                key.equals("CONFIRM_REMOVE_BENEFICIARY", true) ||
                        key.equals("REMOVE_BENEFICIARY", true) -> {
                    if (!isShowConfirmationAlert) {
                        triggerCompanyRemoval()
                    } else {
                        eventTrackerHelper.trackRemoveCompanyClicked()
                        showActionConfirmation(key) { triggerCompanyRemoval() }
                    }
                }
                key.equals("SCAN_QR", true) -> {
                    titleEvent.value = ResourceUtils.getString(AppStrings.title_scan_company_qr)
                }
                key.equals("FAW_CHANGE_EMAIL", true) -> {
                    changeEmailEvent.value = changeEmailContainer
                    changeEmailContainer?.also {
                        // A null formFilledState is tracked as "update", any other state as
                        // "resend". Nothing is tracked when no change-email data was loaded,
                        // though the event still posts null.
                        eventTrackerHelper.trackEmailClicked(if (it.formFilledState == null) "update" else "resend")
                    }
                }
                else -> {}
            }
        }
    }

    override fun onActionClicked(actionData: ActionItemData) {
        processButtonClickAction(actionData)
    }

    override fun onImageTextType31Click(type: ImageTextSnippetDataType31?) {
        // A missing snippet or click action returns without doing anything.
        processActionClick(type?.buttonData?.clickAction ?: return)
    }

    override fun onType40ItemClicked(type: ImageTextSnippetDataType40) {
        processActionClick(type?.clickAction ?: return)
    }

    override fun onRightTextClick(item: Any?) {
        (item as? ActionItemData)?.apply {
            processButtonClickAction(this,true)
        }
    }


    override fun onLeftTextClick(item: Any?) {
    }

    override fun onActionClick(type: ImageTextSnippetDataType47?) {
        processActionClick(type?.buttonData?.clickAction ?: return)
    }

    override fun onActionButtonClicked(
        actionKey: String?,
        trackingData: String,
        otherContext: String?,
        actionData: ActionItemData?
    ) {
        // A null actionData is ignored, and the other parameters are not used.
        actionData?.let { data ->
            processActionClick(data)
        }
    }

    override fun onSnippetClick(type: ImageTextSnippetDataType45?) {
        type?.clickAction?.let {
            processActionClick(it)
        }
    }

    private fun triggerCompanyRemoval(){
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            val result = repository.removeCompany()
            when(result?.status){

                Resource.Status.SUCCESS -> {
                    result.data?.data?.user?.let {
                        // User details are saved under the stored user id, or under "" when none
                        // is stored.
                        PrivoLiaSDK.saveUserDetails(
                            SharedPrefs.getString("fw_user_id", ""),it)
                    }
                    messageEvent.postValue(ResourceUtils.getString(AppStrings.msg_success_company_removed))
                    statusEvent.postValue(BusEvent(ProfileUpdatedKey, null))
                    // The page is reloaded after the removal so the rows and alert map reflect the
                    // new state. The status event tells observers the profile changed.
                    getFawUserProfileInfo()
                }
                Resource.Status.ERROR -> {
                    showErrorOverlay(true)
                }
                Resource.Status.LOADING -> {
                    showProgress(true)
                }

                else -> {}
            }
        }
    }

    private fun triggerUnLinking(){
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            val result = repository.unLinkFoodWorkAccount()
            when(result?.status){

                Resource.Status.SUCCESS -> {
                    // Observers get the unlinked status before the SDK session is cleared. The
                    // server message is preferred over the default success text.
                    statusEvent.postValue(BusEvent(UserUnlinkedKey, null))
                    PrivoLiaSDK.clearSession()
                    messageEvent.postValue(result.data?.message ?: ResourceUtils.getString(AppStrings.msg_success_faw_unlink))
                    // A deeplink is posted only when the response carries one.
                    if (result.data?.deepLink != null)
                        deeplinkEvent.postValue(result.data?.deepLink)

                    showErrorOverlay(true)
                }
                Resource.Status.ERROR -> {
                    showErrorOverlay(true)

                    // A message from the failed response wins over the generic text.
                    errorEvent.postValue(result.data?.message ?:
                    ResourceUtils.getString(AppStrings.msg_unable_to_link_account))
                }
                Resource.Status.LOADING -> {
                    showProgress(true)
                }

                else -> {}
            }
        }
    }

    override fun dismissScreen() {
        // This publishes on the global EventBus rather than through statusEvent, so listeners
        // outside this screen hear of the update. The profile is then fetched again.
        EventBus.publish(BusEvent(ProfileUpdatedKey, null))
        getFawUserProfileInfo()
    }

    override fun onLinkClicked(linkType: String) {
        // A null linkType matches neither key, so nothing is tracked. Only the plain keys are
        // checked here, not their CONFIRM_ forms.
        if (linkType.equals("FAW_UNLINK_USER",true))
            eventTrackerHelper.trackUnlinkCancelClicked()
        else if (linkType.equals("REMOVE_BENEFICIARY",true))
            eventTrackerHelper.trackRemoveCompanyCancelClicked()
    }

    // True when the stored e-mail differs from the one remembered by hideLoader()
    override fun isProcessing(): Boolean {
        // savedEmail starts null, so this is true until hideLoader() has run at least once. After
        // that it turns true again only when the stored e-mail changes.
        return savedEmail != SharedPrefs.getString("fw_email_id", "")
    }

    override fun hideLoader() {
        savedEmail = SharedPrefs.getString("fw_email_id", "")
    }


    class FwUserProfileViewModelFactory(

        private val repository: UserServiceHolder,
        private val pageDataCurator: ProfileResponseMapper,
        private val eventTrackerHelper : ProfileTrackingContract
    ) : ViewModelProvider.Factory {

        /**
         * The same view model type is built whatever modelClass asks for.
         */
        public override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FwUserProfileViewModelImpl(
                repository,pageDataCurator,eventTrackerHelper
            ) as T
        }
    }
}
