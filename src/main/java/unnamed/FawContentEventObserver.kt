package unnamed

import androidx.lifecycle.Observer
import app.resources3.SharedPrefs
import com.application.zomato.privolia.fawcontent.FawContentFragment
import com.application.zomato.privolia.fawcontent.removeLinkingIntroFragment
import com.application.zomato.privolia.fawcontent.showContentFragment
import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoFragment

/**
 * The content screen's answer to its view model's events, by type (FawContentFragment.TYPE_*):
 * retry shows the food-at-work home, or the verification info while the user's state is not the
 * home page yet; not linked shows the linking intro; dismiss removes the linking intro.
 */
class FawContentEventObserver(private val type: Int, private val fragment: FawContentFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (type) {
            FawContentFragment.TYPE_RETRY -> {
                val userState = SharedPrefs.getStringPref("fw_user_current_state", FwUserState.NOT_LOGGED_IN.userState)
                fragment.showContentFragment(
                    if (userState == FwUserState.HOME_PAGE.userState) FWHomeFragment() else FwVerificationInfoFragment()
                )
            }
            FawContentFragment.TYPE_NOT_LINKED -> fragment.showContentFragment(null)
            FawContentFragment.TYPE_DISMISS -> fragment.removeLinkingIntroFragment()
        }
    }
}
