/*
 * A personal-info form fragment. It supplies a personal-info view model built over a profile
 * update view model, which is backed by a Retrofit user service, and loads its form data from a
 * JSON string in its arguments. On create it tracks a page-open analytics event. While started it
 * listens on the personal-info event bus key, and any event there makes it run the SDK's
 * navigation and finish the hosting activity.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.events.BusEvent
import app.events.EventBus
import app.profile.viewmodel.ProfileUpdateViewModel
import app.user.keys.PersonalInfoEventKey
import app.user.service.UserRepositoryImpl
import app.user.service.UserService
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.pendingInfo.model.InfoMetaDataResponse
import app.evdator.viewmodel.BaseFormViewModel as BaseCaptureInfoVM
import app.evdator.viewmodel.PersonalInfoViewModel as CapturePersonalInfoViewModel
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties

class CapturePersonalInfoFragment : BaseCaptureInfoFragment<InfoMetaDataResponse>() {

    /**
     * A new ProfileUpdateViewModel is built each time this lazy runs, but the factory is used only
     * when this fragment's view model store holds no CapturePersonalInfoViewModel yet.
     */
    private val viewModel by lazy {
        val vm = ProfileUpdateViewModel(UserRepositoryImpl(FwRetrofitHelper.createService(UserService::class.java)))
        ViewModelProvider(
            this,
            CapturePersonalInfoViewModel.PersonalInfoViewModelFactory(vm)
        ).get(CapturePersonalInfoViewModel::class.java)
    }

    override fun createBaseViewModel(): BaseCaptureInfoVM<InfoMetaDataResponse> {
        return viewModel
    }

    val resultObserver = Observer<BusEvent> {
        finishHostActivity(this)
    }


    override fun loadData(callback: (InfoMetaDataResponse) -> Unit) {
        // The extra is read as Serializable and cast with as?, so a missing value or a non-String
        // gives null and nothing is loaded.
        val modelString = arguments?.getSerializable(CapturePersonalInfoActivity.PERSONAL_INFO_META_DATA) as? String
        if (!modelString.isNullOrEmpty()) {

            try {
                // When Gson throws JsonSyntaxException, callback is skipped and applyData never
                // receives data.
                val data = Gson().fromJson(modelString, InfoMetaDataResponse::class.java)
                callback(data)
            } catch (e: JsonSyntaxException) {
                // Malformed metadata is ignored
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsEvent.build(FwEventName.EMAIL_ADDRESS_REGISTRATION_PAGE_OPEN)
            .track(
                listOf(
                    EventProperty.of(FwEventProperties.EXISTING_USER, ""),
                    EventProperty.defaultProperty()
                )
            )
    }


    override fun onDestroy() {
        super.onDestroy()
        // onStart subscribes after every stop, but EventBus adds an observer only once, so no
        // subscription piles up; the one subscription is removed here.
        EventBus.unsubscribe(PersonalInfoEventKey, resultObserver)
    }

    override fun onStart() {
        super.onStart()
        EventBus.subscribe(PersonalInfoEventKey, resultObserver)

    }

    companion object{
        /**
         * When the fragment is not attached, activity is null and nothing happens.
         */
        fun finishHostActivity(fragment: CapturePersonalInfoFragment) {
            fragment.activity?.let {
                PrivoLiaSDK.navigateByUserState(it)
                it.finish()
            }
        }
    }
}
