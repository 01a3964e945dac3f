/*
 * Builds the bank transfer expiry message. Each new seconds value from the repo is formatted as
 * time and put in place of the repo's placeholder in the expiry text. Every run of digits in the
 * result is then bolded. Through Transformations.map, the result recomputes only while it has an
 * observer.
 */
package payments.verification.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.verification.contract.VerificationUiState

class CountdownViewModel(val repo: VerificationUiState) : ViewModel() {

    val message = Transformations.map(repo.countdownLiveData) {
        val seconds = repo.countdownLiveData.value
        val formattedTime = if (seconds != null) {
            // For example, 125 gives "2 minutes 5", 45 gives "45", and null gives an empty string.
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            if (minutes > 0) "$minutes minutes $remainingSeconds" else remainingSeconds.toString()
        } else ""

        val unformattedMessage = repo.accountExpiryText.orEmpty().trim().replace(repo.maskPlaceholder, formattedTime, false)
        // ranges of consecutive digits, shown in bold
        val indicesToBold = ArrayList<Pair<Int, Int>>()
        var index = 0
        // Pairs are start-inclusive and end-exclusive, as setSpan expects; "Expires in 2 minutes
        // 5" yields (11, 12) and (21, 22). Digits elsewhere in the expiry text are bolded too.
        while (index < unformattedMessage.length) {
            if (unformattedMessage[index].isDigit()) {
                var j = index + 1
                while (j < unformattedMessage.length && unformattedMessage[j].isDigit()) {
                    j++
                }
                indicesToBold.add(Pair(index, j))
                index = j
            } else
                index++
        }
        SpannableString(unformattedMessage).apply {
            indicesToBold.forEach {
                setSpan(StyleSpan(Typeface.BOLD), it.first, it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class CountdownViewModelFactory(val repo: VerificationUiState) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return CountdownViewModel(repo) as T
        }
    }
}
