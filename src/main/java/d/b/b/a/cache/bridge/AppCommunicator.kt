/*
 * Declares app-side services this UI code reaches through CacheStore.appCommunicator: colors,
 * resources, logging, session and device identity, text formatting, flags and view tracking.
 * Through its parent interfaces it also provides a Gson instance and type resolution.
 */
package d.b.b.a.cache.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.ui.models.contract.Viewport
import java.lang.reflect.Type

/**
 * JsonConverter.parseMap decodes payloads with the getGson inherited from GsonSource.
 */
interface AppCommunicator: 
    TypeResolver, 
    GsonSource {

    fun setFlag(key: String, value: Boolean)

    fun resolveColor(gradientColor: Int): Int
    fun resolveOptionalColor(gradientColor: Int): Int?
    
    fun log(message: String)
    fun logEvent(category: String, action: String, label: String, frequency: Int)
    fun logEvents(category: String, message: List<String>)
    
    
    /**
     * The switchers report exceptions thrown while flipping or sliding items here.
     */
    fun logException(e: Exception)
    /**
     * Nullable, so callers must handle having no listener.
     */
    val trackingListener: TrackingListener?
    fun getDrawable(drawableRes: Int): Drawable?
    fun getString(stringRes: Int): String?
    fun getDimension(dimenRes: Int): Float
    fun getGenericErrorText(): String
    fun getRetryText(): String
    
    fun getDeviceId(): String
    fun getToken(): String
    fun getAppVersion(): String
    fun getSessionId(): String
    fun getUserId(): String
    fun getLocale(): String
    
    fun getFormattedText(placeHolderText: String, viewport: Viewport?): String
    fun buildSpannable(text: String, displayCurrencySign: Boolean?, context: Context?, defaultSpanTextSize: Int?): CharSequence
    fun getFlag(key: String, default: Boolean): Boolean
    fun trackView(view: View)
    
    fun resolveTypeOf(type: String): Type?
    
}
