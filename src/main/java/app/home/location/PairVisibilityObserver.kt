package app.home.location

import androidx.lifecycle.Observer
import app.zalvorix.ZalvoRixActions
import com.application.zomato.tabbed.home.HomeActivity

class PairVisibilityObserver(val activity: HomeActivity) : Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(t: Pair<Boolean, Boolean>?) {
        t?.let {
            // first says whether to show the bar, second is passed through to showZalvoRix; a false
            // first removes it.
            if(it.first) {
                ZalvoRixActions.showZalvoRix(activity, it.second)
            }
            else {
                ZalvoRixActions.removeZalvoRix(activity)
            }
        }
    }

}
