/*
 * Hosts the ticket timeline fragment in fragment_holder and puts the title that the fragment
 * reports through ValueCallback on the toolbar. The launch extras are passed to the fragment
 * nested under "starter"; without extras the activity finishes. While the activity exists, a local
 * "ticket_status_changed" broadcast replaces the fragment with a new one built from the
 * broadcast's extras.
 */
package com.application.zomato.zomaland.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.R
import app.galvotro.schedule.ValueCallback
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class ZLTicketTimelinePageActivity: ZToolBarActivity(), ValueCallback{
    override fun onValue(title: String?) {
        // Called by the timeline fragment whenever its title LiveData emits.
        toolBar?.setTitleString(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.galvotro_fragment_holder)
        val extras = intent.extras
        if (extras != null) {
            // Passing false keeps a fragment that was restored after recreation, so its state is
            // not thrown away.
            showTimelineFragment(extras, false)
        } else {
            finish()
        }
        // The toolbar's back icon finishes the activity.
        setToolbarTitleAndIcon("", true, 0, View.OnClickListener { finish() })
        setToolbarElevation(true)
        // Registered here and unregistered in onDestroy, so broadcasts are only received during
        // the activity's lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(ticketCancelReceiver, IntentFilter("ticket_status_changed"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ticketCancelReceiver)
    }

    /**
     * A property initializer, so it already exists when onCreate registers it.
     */
    private val ticketCancelReceiver= object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    // Passing true always puts in a fresh fragment, replacing any already present.
                    showTimelineFragment(extras, true)
                }
            }
        }
    }

    // A reload always replaces the fragment with a new one; otherwise only when none is shown yet
    private fun showTimelineFragment(extras: Bundle, init: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("TicketTimelinePage") as? ZLTicketTimelinePageFragment
        if (init || fragment == null) {
            val newFragment = ZLTicketTimelinePageFragment()
            // The new fragment reads its data from the "starter" bundle.
            newFragment.arguments = Bundle().apply { putBundle("starter", extras) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, newFragment, "TicketTimelinePage")
                .commit()
        }
    }
}
