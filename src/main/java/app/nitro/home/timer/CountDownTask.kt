/*
 * Runnable that pushes the target time into a countdown view and, once the view reports finished,
 * fires its finish callback and removes the view as a ServerTimeProvider observer.
 */
package app.nitro.home.timer

import com.application.zomato.newRestaurant.ServerTimeProvider
import com.application.zomato.nitro.home.timer.CountDownTimerView

class CountDownTask(private val view: CountDownTimerView, private val targetTime: Long) : Runnable {

    override fun run() {
        view.setCurrentTime(targetTime)
        if (view.isFinished) {
            view.countDownCallback?.onCountDownFinished()
            ServerTimeProvider.getInstance().deleteObserver(view)
        }
    }
}
