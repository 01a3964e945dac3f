package app.base.lib.common.context

import android.content.Context
import app.resources3.ResourceUtils

/** The application context, as the resource helpers hold it (set when the app starts). */
object ContextHolder {
    @JvmStatic
    val appContext: Context
        get() = ResourceUtils.getContext()
}
