/*
 * Base fragment that resolves components through its parent chain, checks that a Dismissable
 * fragment sits under a ChildDismissable parent, and logs attach, detach, pause and resume events
 * to ZCrashLogger under the class's canonical name. Lookups go to the parent fragment first, then
 * the host context, and return null if that object is not a ComponentProvider.
 */
package com.zomato.ui.android.baseClasses

import android.content.Context
import androidx.fragment.app.Fragment
import app.nav.ChildDismissable
import app.nav.ComponentProvider
import app.nav.Dismissable
import com.zomato.commons.logging.ZCrashLogger
import d.k.d.j.d_2

abstract class BaseFragment : Fragment(), ComponentProvider {

    override fun <T> get(clazz: Class<T>): T? {
        return getFromParent(clazz)
    }

    fun <T> getFromParent(clazz: Class<T>): T? {
        return ((parentFragment ?: context) as? ComponentProvider)?.get(clazz)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this is Dismissable) {
            val className = javaClass.simpleName
            val parentClass = (parentFragment ?: context).javaClass.simpleName
            // A wrong parent does not stop the attach; it is only reported as a non-fatal
            // throwable, and the attach event below is still logged.
            if ((parentFragment ?: context) as? ChildDismissable == null) {
                ZCrashLogger.logExceptionAsync(Throwable("Parent $parentClass of $className should be a BackPressPropagator"))
            }
        }
        ZCrashLogger.logUiEvent(javaClass.canonicalName, ZCrashLogger.UI_TYPE.FRAGMENT, ZCrashLogger.UI_EVENT_TYPE.ATTACHED)
    }

    override fun onDetach() {
        super.onDetach()
        ZCrashLogger.logUiEvent(javaClass.canonicalName, ZCrashLogger.UI_TYPE.FRAGMENT, ZCrashLogger.UI_EVENT_TYPE.DETACHED)
    }

    override fun onPause() {
        super.onPause()
        ZCrashLogger.logUiEvent(javaClass.canonicalName, ZCrashLogger.UI_TYPE.FRAGMENT, ZCrashLogger.UI_EVENT_TYPE.PAUSED)
    }

    override fun onResume() {
        super.onResume()

        ZCrashLogger.logUiEvent(javaClass.canonicalName, ZCrashLogger.UI_TYPE.FRAGMENT, ZCrashLogger.UI_EVENT_TYPE.RESUMED)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val className = javaClass.canonicalName
            // canonicalName is null for anonymous and local classes, so the call runs only for a
            // named class that has just become visible.
            if (ZCrashLogger.hasText(className)) {
                d_2.a().a.d("fragment", className)
            }
        }
    }
}
