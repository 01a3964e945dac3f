/*
 * Countdown that ends foreground tracking of one entity when its time to live runs out. On finish
 * it logs the expiry and asks the service to stop with the reason ttl_expired.
 */
package app.foreground

import android.os.CountDownTimer
import com.library.zomato.ordering.foreground.ForegroundTrackingService

/**
 * ttl is only logged. The timer's length comes from millisInFuture.
 */
class TtlCountDownTimer(private val service: ForegroundTrackingService,
                        private val entityId: String,
                        private val ttl: Long,
                        millisInFuture: Long,
                        countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        ForegroundConstants.logTtlExpired(entityId, "$ttl")
        service.stopForegroundTracking(entityId, "ttl_expired")
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
