/*
 * Starts the login activity from a HomeUserFragment, using an intent from
 * ZomatoActivity.createIntent with a fixed source tag. The date is passed to the throttling
 * superclass, which decides when onThrottledClick runs.
 */
package app.user.listener

import android.view.View
import ui.text.ThrottledClickListener as SingleClickListener
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.user.HomeUserFragment

class LoginButtonClickListener(private val fragment: HomeUserFragment, date: Long) : SingleClickListener(date) {

    override fun onThrottledClick(v: View?) {
        fragment.startActivity(ZomatoActivity.createIntent(fragment.context, "HomeUserFragmentLoginButton"))
    }
}
