/*
 * Keeps the gold unlock page's data and makes its network calls. isPreUnlock selects whether the
 * derived getters read the pre-unlock page or the unlocked page. loadData picks its source in a
 * fixed order: pages already held, then visitId, then cityId together with resId, and with none of
 * these it does nothing. Every request goes through PageCallback, which calls its body handler on
 * a 2xx answer and its error handler on an HTTP error or a failure that was not a cancel. Results
 * reach the page only through the nullable listener.
 */
package app.red.unlock.presentation

import android.os.Bundle
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.red.network.RedApiService
import com.application.zomato.red.data.UnlockedPageWrapper
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.data.RedRestaurantCompact
import com.zomato.restaurantkit.newRestaurant.data.UnlockPageData
import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import retrofit2.Call
import retrofit2.Response

/**
 * The gold unlock page's state: the launch arguments, the pre-unlock page (before a visit is
 * unlocked) or the unlocked page (after), and the calls that fetch them, unlock a visit and ask
 * for a callback. Results reach the page through [Listener].
 */
class UnlockRepository(val arguments: Bundle?) {

    interface Listener {
        fun refreshState()
        fun showCyraVio()
        fun showCyraVioWithRefresh()
        fun onPreUnlockShown()
        fun onPageLoaded(type: String?, url: String?)
        fun onUnlockSuccess(unlockedPageData: UnlockedPageData)
    }

    var listener: Listener? = null
    var redData: RedData? = null
    var unlockPageData: UnlockPageData? = null
    var unlockedPageData: UnlockedPageData? = null
    var imageTextSnippet: ImageTextSnippetDataType15? = null
    /**
     * visitId 0 and cityId or resId -1 mean "not given"; loadData relies on these values.
     */
    var visitId: Int = 0
    var cityId: Int = -1
    var resId: Int = -1
    /**
     * Stays true until initRedData finds an unlocked page or setUnlocked runs.
     */
    var isPreUnlock: Boolean = true

    private val apiService = RetrofitHelper.createRetrofitService(RedApiService::class.java)

    /**
     * When there are no arguments, each read returns a new empty Bundle, so anything written into
     * it is not kept.
     */
    val bundle: Bundle get() = arguments ?: Bundle()
    /**
     * With no arguments, or no such key, this is false.
     */
    val isSkipSecureFlag: Boolean get() = arguments?.getBoolean("skip_secure_flag", false) ?: false
    val showUnlockPage: Boolean get() = isPreUnlock

    private val restaurant: RedRestaurantCompact?
        get() = unlockPageData?.restaurantCompact ?: unlockedPageData?.restaurantCompact

    /**
     * A resId from the launch takes precedence over the page's restaurant. With neither available
     * the result is -1, and unlock and callback requests use that value as it is.
     */
    val restaurantId: Int get() = if (resId != -1) resId else restaurant?.id ?: -1
    val restaurantName: String get() = restaurant?.name ?: ""
    val cuisines: String get() = restaurant?.cuisines ?: ""
    val variant: String get() = if (isPreUnlock) "pre_unlock" else "post_unlock"
    val heading: String get() = offerMeaningTitle ?: ""
    val offerMeaningTitle: String?
        get() = if (isPreUnlock) unlockPageData?.offerMeaningTitle else unlockedPageData?.offerMeaningTitle
    val offerMeaningSubtitle: String?
        get() = if (isPreUnlock) unlockPageData?.offerMeaningSubtitle else unlockedPageData?.offerMeaningSubtitle
    val infoTitle: String? get() = unlockPageData?.infoTitle
    val todayExcludedMessage: String? get() = unlockPageData?.todayExcludedMessage
    val unlockButtonText: String get() = unlockPageData?.unlockButtonText ?: ""
    /** A visit can be unlocked when visits are left and today is not excluded. */
    val isButtonEnabled: Boolean
        get() = unlockPageData?.let { it.isHasVisits && !it.isTodayExcluded } ?: false
    /**
     * Empty until an unlocked page is held.
     */
    val unlockOfferId: String get() = unlockedPageData?.visitId?.toString() ?: ""

    /** Takes the pages that the launch's membership data already holds. */
    fun initRedData() {
        unlockPageData = redData?.unlockPageData
        unlockedPageData = redData?.unlockedPageData
        // The state depends only on whether an unlocked page exists. A null redData clears both
        // pages and leaves the repository in pre-unlock.
        isPreUnlock = unlockedPageData == null
    }

    /** Fetches the page that the launch names, unless one is held already. */
    fun loadData() {
        when {
            // When a page is already held, this only refreshes the view and makes no request.
            unlockPageData != null || unlockedPageData != null -> listener?.refreshState()
            visitId != 0 -> loadByVisitId()
            // Both ids must be set; either one alone loads nothing.
            cityId != -1 && resId != -1 -> loadByCityAndResId()
        }
    }

    fun loadByCityAndResId() {
        listener?.onPreUnlockShown()
        apiService.getPreUnlockVisit(resId, cityId, NetworkUtils.getLanguageParams())
            .enqueue(PageCallback({ container ->
                val data = container?.response?.redData
                // A successful answer without redData is treated like a failure: the overlay is
                // shown with its refresh option.
                if (data == null) {
                    listener?.showCyraVioWithRefresh()
                } else {
                    redData = data
                    initRedData()
                    // onPageLoaded is called before refreshState, so the page is told about the
                    // load before it redraws.
                    listener?.onPageLoaded(null, null)
                    listener?.refreshState()
                }
            }, { listener?.showCyraVioWithRefresh() }))
    }

    fun loadByVisitId() {
        apiService.getCurrentVisit(visitId, NetworkUtils.getLanguageParams())
            .enqueue(PageCallback({ container ->
                val page = container?.response?.unlockedPageData
                if (page == null) {
                    // This path uses the overlay without the refresh variant, both for an empty
                    // body and for errors.
                    listener?.showCyraVio()
                } else {
                    // A non-null page means container and its response are present.
                    setUnlocked(container.response, page)
                    listener?.onPageLoaded(null, null)
                    listener?.refreshState()
                }
            }, { listener?.showCyraVio() }))
    }

    /** Unlocks a visit at the restaurant; a refusal shows the server's message. */
    fun unlock() {
        apiService.unlockVisit(restaurantId, NetworkUtils.getLanguageParams())
            .enqueue(PageCallback({ container ->
                val wrapper = container?.response
                val page = wrapper?.unlockedPageData
                if (page == null) {
                    // An answer without an unlocked page is not treated as an error. The server's
                    // status and message go to onPageLoaded instead.
                    listener?.onPageLoaded(wrapper?.status, wrapper?.message)
                } else {
                    setUnlocked(wrapper, page)
                    // State is switched to unlocked before the listener hears about success, so
                    // its reads already see the unlocked page.
                    listener?.onUnlockSuccess(page)
                }
            }, { listener?.showCyraVioWithRefresh() }))
    }

    fun refreshUnlockPage() {
        // Reloads whichever page is current. After an unlock, visitId is already the new visit's
        // id, because setUnlocked stored it.
        if (isPreUnlock) loadByCityAndResId() else loadByVisitId()
    }

    fun requestCallbackWithPhone(phone: String) {
        apiService.requestCallback(restaurantId, phone, NetworkUtils.getLanguageParams())
            .enqueue(PageCallback({ listener?.onPageLoaded(null, null) }, { listener?.showCyraVio() }))
    }

    /** Keeps the phone number that the personal details page returned on the shown page's user. */
    fun saveUserPhone(phone: String) {
        // The phone number goes onto the user of the page isPreUnlock selects. If that page is
        // missing, only the refresh happens.
        val userData = if (isPreUnlock) unlockPageData?.userData else unlockedPageData?.userData
        userData?.phone = phone
        listener?.refreshState()
    }

    private fun setUnlocked(wrapper: UnlockedPageWrapper, page: UnlockedPageData) {
        unlockedPageData = page
        imageTextSnippet = wrapper.goldUnlocksData
        // The visit id is kept so a later refreshUnlockPage reloads this same visit.
        visitId = page.visitId
        isPreUnlock = false
    }

    private class PageCallback<T>(val onBody: (T?) -> Unit, val onError: () -> Unit) : ApiCallback<T>() {
        override fun onResponseImpl(call: Call<T>, response: Response<T>) {
            // A 2xx answer can still carry a null body, which is passed on to onBody as null.
            if (response.isSuccessful) onBody(response.body()) else onError()
        }

        override fun onFailureImpl(call: Call<T>, t: Throwable?) {
            // A call that was cancelled reports nothing to the page.
            if (!call.isCanceled) onError()
        }
    }
}
