/*
 * Holds the current user in a LiveData and keeps it in step with a disk cache and the API. Reads
 * that find no value start a background thread that loads the cached user. fetchUser pulls fresh
 * data when a positive uid is stored, caches it, posts it to the LiveData and then copies its
 * fields into shared preferences. Login events rebuild the details URL before refetching, and
 * certain state-change callbacks also trigger a refetch.
 */
package com.application.zomato.user.usermanager

import analytics.CleverTapManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bootstrap.AppPrefs
import app.callback3.ApiClient
import app.callbacks3.LoginListener
import app.callbacks3.LoginObserver
import app.restaurant.callbacks2.ActivityCallback
import app.concurrent.AppDispatchers.initDispatcher
import app.data2.CacheStore
import app.location.LocationController
import app.network.util.NetworkUtils
import app.resources3.SharedPrefs
import app.shortcuts.ShortcutUpdater
import app.upload.UploadManager
import com.application.zomato.app.ZomatoApp
import com.application.zomato.data.User
import com.zomato.commons.common.CleverTapEvent
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Caches and distributes the current user and refreshes it from the API
 */
object UserManager : ActivityCallback, LoginListener {

    val fetcher = UserFetcherImpl()
    val userLiveData = MutableLiveData<User>()
    var cacheThread : CachedUserThread? = null
    /**
     * Built once, from the uid at first access, with the uid used both as the path segment and as
     * browser_id; userHasLoggedIn rebuilds it so later cache writes use the new uid.
     */
    private var userDetailsUrl = ApiClient.config.baseUrl + "userdetails.json/" + AppPrefs.getUid2() + "?type=info&browser_id=" + AppPrefs.getUid2() + NetworkUtils.getLanguageQuery()

    /**
     * Registration happens on first access to the object, so the login and state-change hooks are
     * live from then on.
     */
    init {
        UploadManager.registerListener(this)
        LoginObserver.register(this)
    }

    /**
     * Returns the same LiveData at once; when it is empty a cache load starts and the value
     * arrives later through postValue, possibly as null if nothing is cached.
     */
    val cachedUserLiveData: LiveData<User> get() {
        if (userLiveData.value == null) {
            loadUserFromCache { user ->
                userLiveData.postValue(user)
            }
        }
        return userLiveData
    }

    fun whenUserAvailable(onSuccess : (User?) -> Nothing?) {
        val current = userLiveData.value
        // With a value present the callback runs synchronously on the caller's thread; otherwise
        // it runs on the cache thread, before the LiveData is posted.
        if (current != null) onSuccess(current) else loadUserFromCache {  user ->
            onSuccess(user)
            userLiveData.postValue(user)
        }

    }

    /** [onFetched] (the change password screen's login type update) sees the fetched user before it is cached. */
    @JvmOverloads
    fun fetchUser(onFetched: ((User) -> Unit)? = null) {
        val uid = AppPrefs.getUid2()
        // A uid of 0 or below does nothing, so onFetched is never invoked.
        if (uid > 0) {
            initDispatcher.launch {
                // A null result ends the coroutine with no callback and no cache write.
                val user = fetcher.getUser(uid) ?:return@launch
                onFetched?.invoke(user)
                // cacheUser only schedules its work and returns, so the one-second delay does not
                // wait for it to finish.
                cacheUser(user)
                delay(1000)
                // Preference writes and the shortcut update run on the main thread in GlobalScope,
                // outside initDispatcher.
                GlobalScope.launch (Dispatchers.Main) {

                    val zomatoApp = ZomatoApp.getInstance()
                    val context = zomatoApp.applicationContext

                    SharedPrefs.putString2("vanity_url", user.getVanityUrl())
                    SharedPrefs.putString2("email", user.getEmail())
                    SharedPrefs.putString2("username", user.get_name())
                    SharedPrefs.putString2("thumbUrl", user.get_thumb_image())
                    SharedPrefs.putBoolean2("onlineOrderingEnabled", user.isOnlineOrderingEnabled())
                    SharedPrefs.putBoolean2("hasOrderedBefore", user.getHasOrderedBefore())
                    SharedPrefs.putBoolean2("isPrivoLiaLinkedKey", user.getFawLinked())
                    SharedPrefs.putBoolean2("mezzo_exist", user.isMezzoSupported)
                    SharedPrefs.putInt2("bookmark_count", user.wishlistCount)

                    ShortcutUpdater.updateShortcuts()

                    val packageManager = context.packageManager

                    // These three keys are removed only if present, so repeated fetches are
                    // harmless.
                    if (SharedPrefs.contains("appsInitiallyPresent")) {
                        SharedPrefs.remove2("appsInitiallyPresent")
                    }

                    if (SharedPrefs.contains("package_set")) {
                        SharedPrefs.remove2("package_set")
                    }

                    if (SharedPrefs.contains("hasSwiggy")) {
                        SharedPrefs.remove2("hasSwiggy")
                    }

                }
            }
        }
    }

    /**
     * The lock covers only launching the two jobs; the jobs themselves may finish in either order.
     */
    @Synchronized
    fun cacheUser(user : User){
            initDispatcher.launch {
                CacheStore.saveToCache("user_manager_cached_user", user, "UserData", 24 * 60 * 60)
                userLiveData.postValue(user)
                val zomatoApp = ZomatoApp.getInstance()
                // placeId is null when LocationController has no place.
                val clevertapProperties = CleverTapEvent.ProfilePropertiesMap().identity(user.getId()).name(user.get_name())
                    .email(user.getEmail()).phone(user.getPhone()).orders(user.getResultCount())
                    .cityId(LocationController.getCityId()).placeId(LocationController.getPlace()?.getPlaceId())
                    .photo(user.getProfileImage().getThumbUrl()).isGoldMember(user.isUserRed())
                    .currentLat(LocationController.latitude).currentLon(LocationController.longitude)
                    .pushPermission(NotificationManagerCompat.from(zomatoApp).areNotificationsEnabled())

                CleverTapManager.pushProfile(clevertapProperties)
            }

            initDispatcher.launch {
                // Stores the same user under the details URL, so the key follows whichever uid the
                // URL was last built with.
                CacheStore.saveToCache(userDetailsUrl, user, "UserData", 24 * 60 * 60)
            }
    }

    fun loadUserFromCache(onSuccess : (User?) -> Unit) {
        synchronized(this) {
            // A new thread starts only when none exists or the last one has finished; while one is
            // alive the call returns without starting anything, and this onSuccess is never
            // called.
            if (cacheThread?.isAlive != true)
                synchronized(this) {
                    if (cacheThread?.isAlive != true)
                        cacheThread = CachedUserThread(onSuccess).apply {
                            start()
                        }

                }
            }
    }

    class CachedUserThread(val onSuccess: (User?) -> Unit) : Thread() {
        override fun run() {
            // The safe cast yields null when the entry is missing or is not a User, and the
            // callback runs on this worker thread.
            onSuccess((CacheStore.getCachedOnly("user_manager_cached_user", "UserData") as? User))
        }
    }

    override fun userHasLoggedIn() {
        userDetailsUrl = ApiClient.config.baseUrl + "userdetails.json/" + AppPrefs.getUid2() + "?type=info&browser_id=" + AppPrefs.getUid2() + NetworkUtils.getLanguageQuery()
        fetchUser()
    }

    // Refetch the user after a successful callback from one of these request codes
    override fun onStateChanged(calledFrom: Int, status: Int, granted: Int, additionalParams: Any?, identifier: Int, skipped: Boolean, `object` : String?) {
        // Refetches only when skipped is true and calledFrom is one of four codes: calledFrom 1001
        // with skipped true fetches, but the same code with skipped false does nothing.
        if (skipped && (calledFrom == 100 || calledFrom == 102 || calledFrom == 1001 || calledFrom == 1002))
            fetchUser()
    }

    /**
     * Intentionally empty; photo taps do not affect the cached user.
     */
    override fun onPhotoTapped(requestCode: Int, resultCode: Int, data: String?, additionalParams: Any?) {
    }
}
