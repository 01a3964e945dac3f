package shared.app.main.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartActivity

/**
 * Opens the pay-at-restaurant cart from a pay link ("pay/<restaurant id>"). Written from
 * ShortlinkRouter's call.
 */
object PayCartHelper {

    /** The cart of the restaurant whose id is the link's second path segment (0 when it is not a number). */
    @JvmStatic
    fun buildIntent(context: Context, uri: Uri): Intent {
        val resId = uri.pathSegments.getOrNull(1)?.toIntOrNull() ?: 0
        return LorneVioCartActivity.createIntent(context, resId, null)
    }
}
