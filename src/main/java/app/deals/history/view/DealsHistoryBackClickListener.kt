/*
 * Passes a back click to the host activity's onBackPressed, but only when the fragment's context
 * is an AppCompatActivity; otherwise, null included, nothing happens.
 */
package app.deals.history.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment

class DealsHistoryBackClickListener(private val fragment: DealsHistoryPageFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = fragment.getContext()
        val activity = if (context is AppCompatActivity) context else null
        activity?.onBackPressed()
    }
}
