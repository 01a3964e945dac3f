package d.b.b.a.cache

import android.graphics.Bitmap
import d.b.b.a.cache.bridge.AppCommunicator

/**
 * Holds the process-wide communicator; JSON parsing yields null while it is unset.
 */
object CacheStore {
    
    @JvmField
    var appCommunicator: AppCommunicator? = null

    @JvmField
    var placeholderBitmap: Bitmap? = null

    /** The communicator, as the bookmark sheet's observer reads it. */
    fun getAppCommunicator(): AppCommunicator? = appCommunicator
}
