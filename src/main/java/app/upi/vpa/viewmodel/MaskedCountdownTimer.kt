/*
 * CountDownTimer that, on each tick, writes the remaining time as m:ss into a shared text ref. It
 * then publishes the masked account with that text in place of "XXXXX" and adds one to a shared
 * tick counter.
 */
package app.upi.vpa.viewmodel

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

internal class MaskedCountdownTimer(
    private val viewModel: CountdownViewModel,
    private val timeText: Ref.ObjectRef<String>,
    private val maskedAccount: String,
    private val ticks: Ref.IntRef,
    seconds: Int,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // With 125000 ms left: minutes are 2, seconds are 125 - 120 = 5, and the text is "2:05".
        timeText.element = java.lang.String.format(
            "%d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))

        // The replace works on the unchanged constructor string, so the placeholder is still there
        // on every later tick.
        viewModel.maskedAccount.value = maskedAccount.replace("XXXXX", timeText.element, false)

        ticks.element++
        viewModel.elapsedTicks.value = ticks.element
    }

    override fun onFinish() = Unit
}
