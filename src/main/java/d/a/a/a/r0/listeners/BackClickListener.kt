/*
 * Triggers back navigation on the fragment's activity, skipped when the fragment is detached or
 * the activity is already finishing.
 */
package d.a.a.a.r0.listeners

import android.view.View
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

class BackClickListener(val fragment: ObriRaFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.activity?.takeIf { !it.isFinishing }?.onBackPressed()
    }
}
