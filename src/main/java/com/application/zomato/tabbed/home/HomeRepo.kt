/*
 * Holds the LiveData that the home screen observes and the callbacks that fill it. apiCallback
 * receives the tabbed home page. On success it forwards any location to LocationController,
 * publishes the page through postResource and starts a new analytics session. On failure it
 * publishes an error carrying whatever data came back and counts the failure. postResource also
 * saves the location on a background coroutine and writes two preference flags from the page.
 */
package com.application.zomato.tabbed.home

import androidx.lifecycle.MutableLiveData
import app.resources3.SharedPrefs
import app.pagedata.SideMenuData
import app.pagedata.TabbedPageData
import app.home.location.AnalyticsSession
import app.home.location.EntityCallback
import app.home.location.LocationSelectionCallback
import app.home.location.SideMenuCallback
import app.location.LocationController
import app.analytics3.JumboFacade
import com.application.zomato.db.ZLocationDB
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

class HomeRepo(val dataFetcher: LocationSelectionCallback) {

    var homeDataLiveData = MutableLiveData<Resource<TabbedPageData>>()
    var locationLiveData = MutableLiveData<Resource<SideMenuData>>()
    // the front card that the home observer compares with the loaded tabs; nothing fetches one yet
    var frontCardLiveData = MutableLiveData<Resource<Any>>()
    var isFirstLoad = true

    /**
     * The failure count is reported and then reset. For example, two failed calls followed by a
     * success send "2", set the counter to 0 and give the session a fresh UUID.
     */
    val apiCallback = object : EntityCallback() {
        override fun onSuccess(response: TabbedPageData) {
            response.location?.let {
                LocationController.instance.onLocationSet(it)
            }
            postResource(Resource.success(response))

            AnalyticsSession.sendEvent("api_call_success", AnalyticsSession.sessionCounter.toString())
            AnalyticsSession.sessionCounter = 0
            AnalyticsSession.sessionId = UUID.randomUUID().toString()
        }

        // This is the failure path. It keeps any partial page as the error's data and increases
        // the counter that the next event reports.
        override fun onSuccess2(data: TabbedPageData?) {
            postResource(Resource.error<TabbedPageData>(data = data))
            AnalyticsSession.sendEvent("api_cal_fail", AnalyticsSession.sessionCounter.toString())
            AnalyticsSession.sessionCounter = AnalyticsSession.sessionCounter + 1
        }
    }

    /**
     * It sets the value directly, so it must be called on the main thread, as LiveData.setValue
     * requires.
     */
    val locationCallback = object : SideMenuCallback() {
        override fun onSuccess(response: SideMenuData) {
            locationLiveData.value = Resource.success(response)
        }
    }

    /**
     * The event name depends on the previous value: if it already held data the load counts as a
     * refresh, and otherwise as a first load. The value is therefore read before the assignment at
     * the end. The preferences are written for every status, and with no data they become false
     * and 0.
     */
    fun postResource(data: Resource<TabbedPageData>) {
        when (data.status) {
            Resource.Status.SUCCESS -> {
                // if location != null, save that location to location database
                data.data?.location?.let {
                    // The write runs on the IO dispatcher, and any exception goes to the crash
                    // logger instead of the default handler.
                    GlobalScope.launch(Dispatchers.IO + CrashLoggingExceptionHandler(CoroutineExceptionHandler)) {
                        ZLocationDB.instance!!.getZLocationDAO().saveLocation(it)
                    }
                }
                homeDataLiveData.value?.let {
                    if (it.data != null) {
                        JumboFacade.trackUserAction("home_page_refreshed", "home_tab", "", "", "passive")
                    } else {
                        JumboFacade.trackUserAction("home_page_loaded", "home_tab", "", "", "passive")
                    }
                } ?: run {
                    JumboFacade.trackUserAction("home_page_loaded", "home_tab", "", "", "passive")
                }

            }

            Resource.Status.ERROR -> {
                JumboFacade.trackUserAction("home_page_load_failed", "home_tab", "", "", "passive")
            }
            else -> {}
        }

        SharedPrefs.putBoolean("is_user_red", data.data?.redData?.isUserRedEnabled() == true)
        SharedPrefs.putInt("show_manage_id_option", data.data?.showManageIdOption
                ?: 0)
        homeDataLiveData.value = data
    }

    /**
     * It is registered under the CoroutineExceptionHandler key so that launch picks it up as the
     * handler for uncaught exceptions.
     */
    class CrashLoggingExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.e(exception)
        }

    }
}
