/*
 * Hosts the notification preferences screen: it reads an optional trigger page from its launch
 * intent, passes it to a new NotificationPrefsFragment as the "trigger_page" argument and places
 * that fragment in the container. Back presses go to the fragment's close handling instead of the
 * default behaviour, so the fragment decides whether the screen finishes.
 */
package com.application.zomato.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.notification.prefs.CloseListener
import app.ui.color.FragmentHelper
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class NotificationPrefActivity : BaseAppCompactActivity() {

    /**
     * Kept so back presses can reach the fragment created in onCreate; it stays null until
     * onCreate runs.
     */
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_pref)

        val triggerPage = intent?.extras?.getString("trigger_page")
        val fragment = NotificationPrefsFragment()
        fragment.arguments = Bundle().apply {
            putString("trigger_page", triggerPage)
        }
        currentFragment = fragment
        FragmentHelper.replaceFragment(
            fragment,
            R.id.fragment_container,
            supportFragmentManager,
            NotificationPrefsFragment::class.java.simpleName
        )
    }

    override fun onBackPressed() {
        (currentFragment as? CloseListener)?.onCloseRequested()
    }

    companion object {
        fun createIntent(context: Context, triggerPage: String?): Intent {
            return Intent(context, NotificationPrefActivity::class.java).apply {
                putExtra("trigger_page", triggerPage)
            }
        }
    }
}
