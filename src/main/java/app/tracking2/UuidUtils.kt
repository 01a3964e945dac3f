/*
 * Object whose initializer, run on first use, touches the app instance, a dash-free random UUID
 * and the current time.
 */
package app.tracking2

import com.application.zomato.app.ZomatoApp
import java.util.UUID

object UuidUtils {

    init {
        ZomatoApp.getInstance()
        UUID.randomUUID().toString().replace("-", "")
        System.currentTimeMillis()
    }
}
