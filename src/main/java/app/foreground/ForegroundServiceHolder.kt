/*
 * Keeps a process-wide reference to the bound ForegroundTrackingService. It is set from the binder
 * when the connection is made and cleared when the connection drops.
 */
package app.foreground

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.library.zomato.ordering.foreground.ForegroundTrackingService

object ForegroundServiceHolder {
    var service: ForegroundTrackingService? = null

    val TAG = ForegroundTrackingService::class.java.simpleName

    val serviceConnection: ServiceConnection =
            object : ServiceConnection {
                // service is null between a lost binding and the next connection, so callers must
                // null-check it.
                override fun onBindingDied(name: ComponentName) {
                    service = null
                }

                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    (binder as? ForegroundTrackingService.LocalBinder)?.getService()?.let {
                        service = it
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    service = null
                }
            }
}
