package app.kit

import app.resources3.ResourceUtils
import d.b.b.a.cache.CacheStore

/**
 * The UI kit's access to app resources for views that have no context at hand: [communicator] is
 * null until the app has set its communicator (CacheStore.appCommunicator).
 */
object UiKit {
    val communicator: UiKit?
        get() = if (CacheStore.appCommunicator != null) this else null

    /** Pixel size of a dimension resource. */
    fun resolveDimen(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)

    /** Colour of a colour resource, or null where the app's communicator cannot resolve it. */
    fun resolveOptionalColor(colorRes: Int): Int? = CacheStore.appCommunicator?.resolveOptionalColor(colorRes)
}
