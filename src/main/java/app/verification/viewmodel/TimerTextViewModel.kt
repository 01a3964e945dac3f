/*
 * Turns the repository's timer seconds into a label. The count is formatted as minutes and seconds
 * and put in place of the placeholder in the expiry text. Every run of digits in the result is
 * then made bold.
 */
package app.verification.viewmodel

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import payments.verification.status.BankVerificationInfo

class TimerTextViewModel(
  val repository : BankVerificationInfo,
  val resources : Resources
) : ViewModel() {

  val timerText : LiveData<SpannableString> =
    Transformations.map(repository.timerLiveData) {
      val value = repository.timerLiveData.value
      val text = if (value == null) {
        ""
      } else {
        // For 125 seconds, minutes is 2 and seconds is 5, which gives "2 minutes 5"; for 45
        // seconds it gives just "45".
        val time = value.toInt()
        val minutes = time / 60
        val seconds = time % 60
        if (minutes > 0) {
          "$minutes minutes $seconds"
        } else {
          "$seconds"
        }
      }

      val label = repository.accountExpiryText3.trim()
        .replace(repository.placeholderText, text)

      // Every run of digits in the label is shown in bold
      SpannableString(label).apply {
        var i = 0
        while (i < label.length) {
          if (!label[i].isDigit()) {
            i++
            continue
          }
          val start = i
          // This moves i to the last digit of the run, so end is exclusive; in "in 12 s" the span
          // covers indices 3 to 5.
          while (i + 1 < label.length && label[i + 1].isDigit())
            i++

          val end = i + 1
          setSpan(
            StyleSpan(Typeface.BOLD),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          i++
        }
      }
    }
}
