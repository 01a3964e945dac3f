/*
 * Counts down on a TimerView by keeping a target time and a current time in milliseconds and
 * showing their difference, clamped at zero. setData sets both times and the digit styling. After
 * that, ServerTimeProvider time updates arrive through update, which posts a CountDownTask to the
 * view, while setCurrentTime stores a new current time and redraws. The view observes the provider
 * only while it is attached to a window and not yet finished, and it stops observing on detach.
 */
package com.application.zomato.nitro.home.timer

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.resources3.ResourceUtils
import app.home.timer.TimerConfig
import app.nitro.home.timer.CountDownTask
import com.application.zomato.newRestaurant.ServerTimeProvider
import java.util.Observable
import java.util.Observer

class CountDownTimerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = -1) : TimerView(context, attrs, defStyle), Observer {

    private var targetTime: Long = 0
    private var observing: Boolean = false

    private var currentTime: Long = 0

    /**
     * True once the current time reaches the target. Both start at 0, so a view attached before
     * setData counts as finished and does not register.
     */
    val isFinished: Boolean
        get() = targetTime - currentTime <= 0

    var countDownCallback: CountDownCallback? = null

    fun setCurrentTime(time: Long) {
        currentTime = time
        refresh()
    }

    fun setData(timerData: TimerData2?) {
        if (timerData == null) {
            return
        }

        // Converts seconds to milliseconds, so 90 becomes 90000.
        targetTime = timerData.durationSeconds * 1000
        // Device clock corrected by the server offset.
        currentTime = System.currentTimeMillis() + ServerTimeProvider.instance().serverTimeOffset
        this.setDigitColor(timerData.digitColor)
        this.setDigitBgColor(timerData.digitBgColor)
        seconds?.setSubtext(timerData.secondText)
        minutes?.setSubtext(timerData.minuteText)
        hours?.setSubtext(timerData.hourText)
        refresh()
    }

    private fun refresh() {
        var difference = targetTime - currentTime
        difference = if (difference < 0) 0 else difference
        setTime(difference)
        // The flag prevents a second registration when refresh runs again while the view is still
        // observing.
        if (!observing && isAttachedToWindow && !isFinished) {
            ServerTimeProvider.instance().addObserver(this)
            observing = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isFinished) {
            ServerTimeProvider.instance().addObserver(this)
            observing = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ServerTimeProvider.instance().deleteObserver(this)
        observing = false
    }

    override fun update(observable: Observable?, data: Any?) {
        val timeUpdate = data as? ServerTimeProvider.TimeUpdate
        // Ignores notifications from other observables or ones without a TimeUpdate; posting moves
        // the work onto the view's message queue.
        if (observable == ServerTimeProvider.instance() && timeUpdate != null) {
            post(CountDownTask(this, timeUpdate.timeMillis))
        }
    }

    class TimerData2(
        val durationSeconds: Long,

        @ColorInt
        val digitColor: Int,

        @ColorInt
        val digitBgColor: Int,
        val hourText: String?,
        val minuteText: String?,
        val secondText: String?) {

        constructor(timerConfig: TimerConfig) : this(
            durationSeconds = timerConfig.endTime,
            digitColor = ResourceUtils.getColorByName(timerConfig.digitTextColor),
            digitBgColor = ResourceUtils.getColorByName(timerConfig.digitBgColor),
            hourText = timerConfig.hrText,
            minuteText = timerConfig.minText,
            secondText = timerConfig.secText)
    }

    interface CountDownCallback {
        fun onCountDownFinished()
    }
}
