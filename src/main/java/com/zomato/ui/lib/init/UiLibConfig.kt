package com.zomato.ui.lib.init

import d.b.b.a.cache.CacheStore
import d.b.b.a.cache.bridge.AppCommunicator

/**
 * What the UI library is configured with by the app. The crash logger is the app's communicator
 * (CacheStore.appCommunicator): exceptions the library recovers from are logged through it, and
 * nothing is logged while the app has not set one.
 */
object UiLibConfig {
    val crashLogger: AppCommunicator?
        get() = CacheStore.appCommunicator
}
