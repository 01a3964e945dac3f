/*
 * Stores a logged-in user's linked auth details in shared preferences and publishes them to
 * callers through one LiveData of Resource values, with callers registered by key. Registering
 * waits once for the cached user. If that user is not linked, it first clears stale stored
 * details, then attaches the caller and calls refreshAuthInfo. A refresh publishes stored details
 * as success when they are complete. Otherwise it starts an authenticate request, but only when
 * nothing or an error is currently published. updateAuthInfoDetails and clearAuthInfo reset the
 * published value and rewrite storage, so the next refresh sees the new state.
 */
package com.application.zomato.privolia.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.client.main.foodatwork.auth.AuthContentService
import app.client.main.foodatwork.auth.LinkedAuthInfoImpl
import app.client.main.foodatwork.auth.PaymentCallback
import app.client.main.foodatwork.auth.PaymentState
import app.client.main.foodatwork.auth.PaymentStateImpl
import app.data2.AppUtils
import app.network.call.RetrofitHelper
import app.resources3.SharedPrefs as BasePreferencesManager
import app.collapse.event.EventMarker
import app.auth.LinkedAuthInfo
import com.application.zomato.data.User
import com.application.zomato.user.usermanager.UserManager
import com.library.tonguestun.faworderingsdk.baseclasses.FwAuthLinkedState
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.commons.network.Resource

object FawAuthInfoManagerImpl : EventMarker {

    private val authService: PaymentState =
        PaymentStateImpl(RetrofitHelper.createRetrofitService(AuthContentService::class.java))

    /**
     * Set only by refreshAuthInfo, from the stored phone and username.
     */
    private var cachedPhone: String? = null
    private var cachedUsername: String? = null

    /**
     * Shared by every registered caller; a null value lets refreshAuthInfo start a request.
     */
    private val authResourceLiveData = MutableLiveData<Resource<LinkedAuthInfo>>()
    /**
     * Holds one observer per key, null included; registering again under the same key detaches the
     * earlier observer.
     */
    private val authResourceObservers = mutableMapOf<String?, Observer<Resource<LinkedAuthInfo>>>()

    /**
     * Ignores null users, and after the first real user it removes itself, so each registration
     * handles the user exactly once.
     */
    private class UserLiveDataObserver(val callback: (User) -> Unit, val data: LiveData<User>) : Observer<User> {
        override fun onChanged(t: User?) {
            if (t != null) {
                callback.invoke(t)
                data.removeObserver(this)
            }
        }
    }

    /**
     * Delivers every non-null resource, loading and error included, and detaches after the first
     * success; posted nulls never reach the callback.
     */
    private class AuthResourceObserver(val callback: (Resource<LinkedAuthInfo>) -> Unit) : Observer<Resource<LinkedAuthInfo>> {
        override fun onChanged(t: Resource<LinkedAuthInfo>?) {
            if (t != null) {
                callback.invoke(t)
            }
            if (t?.status == Resource.Status.SUCCESS) {
                authResourceLiveData.removeObserver(this)
            }
        }
    }
    /**
     * Logged-out callers are dropped silently. Because observeForever replays the current value, a
     * caller may see the previous resource before the refreshed one.
     */
    fun addToAuthResourceResponseQueue(runOnlyForLinkedUser: Boolean, callback: (Resource<LinkedAuthInfo>) -> Unit, key: String?) {
        // only logged in users get auth info
        if(!AppUtils.isLoggedIn())
            return

        // A new observer is built every time; the existing entry is only used below to detach it.
        val observer = authResourceObservers[key].run {
            AuthResourceObserver(callback)
        }
        if (authResourceObservers[key] != null) {
            authResourceObservers.remove(key)?.let { authResourceLiveData.removeObserver(it) }
        }

        authResourceObservers[key] = observer

        // first get the cached user
        val userLiveData = UserManager.cachedUserLiveData
        userLiveData.observeForever(UserLiveDataObserver({ user ->

            // clear the stored faw auth info in case the current user is not faw linked
            if(!user.fawLinked) {

                if(hasValidAuthInfo()) {
                    val authInfo = buildAuthInfo() as LinkedAuthInfoImpl
                    // The second condition always holds here: a stored linked state ends the SDK
                    // session, while any other state, none included, blanks the four keys.
                    if(authInfo.linkedState() == FwAuthLinkedState.FW_LINKED && !user.fawLinked) {
                        PrivoLiaSDK.clearSession()
                    } else {
                        BasePreferencesManager.putString("fw_access_token", "")
                        BasePreferencesManager.putString("fw_client_id", "")
                        BasePreferencesManager.putString("faw_auth_uid", "")
                        BasePreferencesManager.putString("user_linked", "")
                    }
                }

                // Linked-only callers are never attached for an unlinked user.
                if (runOnlyForLinkedUser) {
                    return@UserLiveDataObserver
                }
            }

            // Removing first leaves the observer attached once before the refresh publishes.
            authResourceLiveData.removeObserver(observer)
            authResourceLiveData.observeForever(observer)
            refreshAuthInfo()
        }, userLiveData))

    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun refreshAuthInfo() {
        if (hasValidAuthInfo()) {
            authResourceLiveData.value = Resource.success(buildAuthInfo())
        } else {
            // A loading or success value blocks new requests; for example, a second caller
            // registering during a request finds loading and starts nothing.
            if(authResourceLiveData.value == null || authResourceLiveData.value?.status == Resource.Status.ERROR) {

                // get the auth info now
                cachedPhone = BasePreferencesManager.getString("phone", "")
                cachedUsername = BasePreferencesManager.getString("username", "")

                val phone = cachedPhone
                val name = cachedUsername
                if (phone != null && name != null) {
                    authResourceLiveData.value = Resource.loading()
                    authService.authenticate(phone, name, PaymentCallback())
                }
            }
        }
    }

    /**
     * The linked state is not part of validity.
     */
    fun hasValidAuthInfo(): Boolean {
        val authInfo = buildAuthInfo() as LinkedAuthInfoImpl
        return authInfo.accessToken.isNotEmpty() && !authInfo.uid.isNullOrEmpty() && !authInfo.clientId.isNullOrEmpty()
    }

    private fun buildAuthInfo(): LinkedAuthInfo {
        val accessToken = BasePreferencesManager.getString("fw_access_token", "")
        val clientId = BasePreferencesManager.getString("fw_client_id", "")
        val uid = BasePreferencesManager.getString("faw_auth_uid", "")
        val linkedString = BasePreferencesManager.getString("user_linked", "")
        // Text matching neither state's linked string, blank included, gives no state.
        val linked = if (linkedString == FwAuthLinkedState.FW_LINKED.linked) {
            FwAuthLinkedState.FW_LINKED
        } else if (linkedString == FwAuthLinkedState.FW_NON_LINKED.linked) {
            FwAuthLinkedState.FW_NON_LINKED
        } else {
            null
        }

        // Linked maps to 0, non-linked to 1, and no state to null.
        return LinkedAuthInfoImpl(linked?.run {
            when(this) {
                FwAuthLinkedState.FW_LINKED -> 0
                FwAuthLinkedState.FW_NON_LINKED -> 1
            }
        }, accessToken, clientId, uid)
    }

    // update the saved faw auth info
    fun updateAuthInfoDetails(accessToken: String?, clientId: String?, uid: String?, linkState: FwAuthLinkedState?) {
        // postValue applies later; once applied, the next refresh is no longer blocked by a
        // loading or success value.
        authResourceLiveData.postValue(null)

        // Null or empty arguments keep the earlier stored value, so partial updates merge with old
        // ones.
        accessToken.ifNotEmpty {
            BasePreferencesManager.putString("fw_access_token", it)
        }
        clientId.ifNotEmpty {
            BasePreferencesManager.putString("fw_client_id", it)
        }
        uid.ifNotEmpty {
            BasePreferencesManager.putString("faw_auth_uid", it)
        }
        // A null linked string is stored as blank, which buildAuthInfo reads as no state.
        linkState?.run {
            BasePreferencesManager.putString("user_linked", this.linked ?: "")
        }
    }

    private fun String?.ifNotEmpty(action: (String) -> Unit) {
        if(!this.isNullOrEmpty()) {
            action(this)
        }
    }

    // clear the auth info and, if asked, the stored auth info
    fun clearAuthInfo(clearStorageData: Boolean) {
        // Without clearing storage, a later refresh republishes complete stored credentials as
        // success.
        authResourceLiveData.postValue(null)
        if(clearStorageData) {
            BasePreferencesManager.putString("fw_access_token", "")
            BasePreferencesManager.putString("fw_client_id", "")
            BasePreferencesManager.putString("faw_auth_uid", "")
            BasePreferencesManager.putString("user_linked", "")
        }
    }

}
