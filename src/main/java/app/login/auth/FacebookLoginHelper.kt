/*
 * Runs Facebook login through the SDK's LoginManager and turns the result into FacebookCredentials
 * for a FacebookLoginListener. The helper weakly holds the host Activity or Fragment, and
 * startLogin launches the login flow from whichever is still alive. It then registers a one-shot
 * callback on its own CallbackManager, which fires only if the host forwards its activity results
 * to onActivityResult. After a successful login, useExistingToken decides the next step: report
 * credentials at once, or call requestUserProfile, which runs an async Graph me-request and builds
 * credentials from the returned JSON.
 */
package app.login.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zomato.loginkit.model.FailureReason
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

class FacebookLoginHelper @JvmOverloads constructor(activity: Activity? = null, fragment: Fragment? = null) {

    /**
     * These extensions are declared in the companion but reach the helper's private members, and
     * the login callback's anonymous object calls them on the enclosing helper.
     */
    companion object FacebookHelperCompanion {
        fun FacebookLoginHelper.fetchProfile(listener: FacebookLoginListener?) =
            requestUserProfile(listener)

        /**
         * A response without "id" yields an empty id, and fbData keeps the whole Graph JSON; the
         * `!!` throws NullPointerException if r0.i1() returns null.
         */
        fun FacebookLoginHelper.buildCredentials(userData: JSONObject) =

            FacebookCredentials(
                if (userData.has("id")) userData.getString("id") else "",
                userData.toString(),
                r0.i1()!!,
                JSONArray(r0.j1()).toString()
            )

        /**
         * Each terminal login callback calls this, so a registration lasts for one login attempt
         * only.
         */
        fun FacebookLoginHelper.removeLoginCallback() =
            loginManager.unregisterCallback(callbackManager)
    }

    /**
     * Public because this same string is what onEmailExists receives when the user denies email
     * access.
     */
    val emailPermission: String = "email"
    private val publicProfilePermission: String = "public_profile"

    private val idFieldName = "id"
    private val nameFieldName = "name"
    private val emailFieldName = "email"

    /**
     * Weak references keep the helper from holding the host alive; once both are cleared,
     * startLogin does nothing and notifies no one.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null

    private var loginManager: LoginManager = LoginManager.getInstance()
    /**
     * Owned by this helper and fed only by onActivityResult, so results from another
     * CallbackManager never reach the callback registered here.
     */
    private val callbackManager: CallbackManager = CallbackManagerImpl()

    /**
     * Both hosts may be given; startLogin prefers the Activity while it is still reachable.
     */
    init {
        activity?.run { activityRef = WeakReference(this) }
        fragment?.run { fragmentRef = WeakReference(this) }
    }

    /**
     * True only if an active token exists and every named permission is among its grants; e.g.
     * asking for "email" against grants {email, public_profile} gives true, and an empty argument
     * list with an active token also gives true.
     */
    fun hasPermissions(vararg permissionList: String): Boolean {


        var hasPermissions = true
        if (AccessToken.isCurrentAccessTokenActive()) {
            val accessToken = AccessToken.getCurrentAccessToken()
            permissionList.forEach { permission ->
                if (!accessToken.permissions.contains(permission)) {
                    hasPermissions = false
                }
            }
        } else {
            hasPermissions = false
        }
        return hasPermissions
    }


    /**
     * Asks the Graph me endpoint for "id,name,email" with the current token; onRequestStart is
     * sent before executeAsync, so the listener sees the start before any result.
     */
    fun requestUserProfile(listener: FacebookLoginListener?) {
        val params = Bundle().apply {
            putString(
                "fields",
                TextUtils.join(
                    ",",
                    listOf(idFieldName, nameFieldName, emailFieldName)
                )
            )
        }
        val graphRequest = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { jsonobject, response ->
            if (jsonobject != null && response.error == null) {
                listener?.onSuccess(buildCredentials(jsonobject))
            } else if (jsonobject == null) {
                listener?.onFailure(FailureReason.NULL_GRAPH_REQUEST_JSON)
            } else {

                listener?.onError(response.error.exception)
            }
        }.apply { setParameters(params) }
        listener?.onRequestStart()
        graphRequest.executeAsync()
    }

    /**
     * When the current token is active and already grants email, credentials come straight from r0
     * with an empty id and empty data and no Graph call; otherwise a fresh login runs with
     * useExistingToken set.
     */
    fun loginIfNeeded(listener: FacebookLoginListener) {
        if (hasPermissions(emailPermission)) {
            listener.onSuccess(
                FacebookCredentials(
                    r0.i1()!!,
                    JSONArray(r0.j1()).toString()
                )
            )
        } else startLogin(true, listener)
    }

    /**
     * Logging out first drops the current session so the login dialog starts fresh; the callback
     * is registered right after launching the dialog and only hears the result through
     * onActivityResult.
     */
    fun startLogin(useExistingToken: Boolean, listener: FacebookLoginListener?) {
        (activityRef?.get() ?: fragmentRef?.get())?.let { source ->
            loginManager.logOut()
            val permissions =
                listOf(emailPermission, publicProfilePermission)
            when (source) {
                is Fragment -> loginManager.logInWithReadPermissions(source, permissions)
                is Activity -> loginManager.logInWithReadPermissions(source, permissions)
            }

            loginManager.registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onError(error: FacebookException) {
                        listener?.onError(error)
                        removeLoginCallback()
                    }

                    override fun onCancel() {
                        listener?.onCancel()
                        removeLoginCallback()
                    }

                    override fun onSuccess(loginResult: LoginResult?) {
                        loginResult?.accessToken?.let {
                            // A denied email permission stops the flow here with
                            // onEmailExists("email") instead of credentials.
                            if (!loginResult.recentlyDeniedPermissions.isNullOrEmpty() && loginResult.recentlyDeniedPermissions.contains(
                                    emailPermission
                                )
                            ) {
                                listener?.onEmailExists(emailPermission)
                            } else {
                                // With useExistingToken the credentials carry only the r0 values;
                                // without it the profile request supplies id and profile data.
                                if (useExistingToken) listener?.onSuccess(
                                    FacebookCredentials(
                                        r0.i1()!!,
                                        JSONArray(r0.j1()).toString()
                                    )
                                )
                                else fetchProfile(listener)
                            }
                        } ?: loginResult?.let { listener?.onFailure(FailureReason.NULL_ACCESS_TOKEN) }
                            ?: listener?.onFailure(FailureReason.NULL_RESULT_ON_LOGIN)
                        removeLoginCallback()
                    }
                })
        }
    }

    /**
     * The host Activity or Fragment must call this from its own onActivityResult, or login
     * callbacks never run.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }


}
