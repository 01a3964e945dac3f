/*
 * Runs a countdown text: each tick formats the time left as minutes:seconds, puts it into the
 * template in vpa, and counts ticks into the shared VpaUiState.
 */
package app.velsaren.viewmodel

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class VpaCountdownTimer(private val viewModel: VpaUiState, private val timeText: Ref.ObjectRef<String>, private val vpa: String, private val tickCount: Ref.IntRef, seconds: Int, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {  }

    override fun onTick(millisUntilFinished: Long) {
        // With 95000 ms left, minutes is 1 and seconds is 95 - 60 = 35, giving "1:35"; %02d pads 5
        // seconds to "05".
        timeText.element = String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
        // The remaining time replaces the "XXXXX" placeholder in the text
        viewModel.errorText.value = vpa.replace("XXXXX", timeText.element)
        // remainingSeconds gets the tick count.
        tickCount.element += 1
        viewModel.remainingSeconds.value = tickCount.element
    }
}
