/*
 * Forwards start, resume, pause, stop and destroy events from any Lifecycle this singleton
 * observes to the one LifecycleAware held by viewRef; while viewRef is null or its target has been
 * collected, each event does nothing.
 */
package com.zomato.ui.lib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.snippet.misc.LifecycleAware
import java.lang.ref.WeakReference

object ZInfoRailType1LifecycleObserver : LifecycleObserver {
    /**
     * A single slot shared by every caller; assigning it replaces the previous view.
     */
    var viewRef: WeakReference<LifecycleAware>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        viewRef?.get()?.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewRef?.get()?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewRef?.get()?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewRef?.get()?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewRef?.get()?.onDestroy()
    }
}
