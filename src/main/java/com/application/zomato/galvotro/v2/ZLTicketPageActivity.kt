/*
 * Hosts a ZLTicketPageFragment for one ticket, passing the launch extras into it, and sets the
 * toolbar title from onValue. For the activity's lifetime it listens for the local broadcast
 * "ticket_status_changed". On each such broadcast it adds a fresh fragment built from that
 * broadcast's extras. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.application.zomato.galvotro.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.client.main.core.R
import app.galvotro.schedule.ValueCallback
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class ZLTicketPageActivity : ZToolBarActivity(), ValueCallback {

    companion object {

        /**
         * Puts ticket_id and action into the intent extras. The action may be null.
         */
        fun start(context: Context, ticketId: String, action: String?) {
            context.startActivity(
                Intent(context, ZLTicketPageActivity::class.java)
                    .putExtra("ticket_id", ticketId)
                    .also {
                        it.putExtra("action", action)
                    }
            )
        }

    }

    private val ticketCancelReceiver = object : BroadcastReceiver() {
        // Broadcasts without extras are ignored. forceStart is true here, so a new fragment is
        // added even if one already exists.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                intent.extras?.let {
                    showTicketFragment(it, true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.galvotro_fragment_holder)

        // With no extras the activity finishes, but the rest of onCreate still runs, including
        // registering the receiver.
        intent.extras
            ?.let{
            showTicketFragment(it,false)
        }?:also { finish() }

        setToolbarTitleAndIcon("", true, 0, { finish() })
        setToolbarElevation(true)

        LocalBroadcastManager.getInstance(this).
        registerReceiver(ticketCancelReceiver, IntentFilter("ticket_status_changed"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ticketCancelReceiver)
    }

    override fun onValue(title: String?) {
        getToolBar()?.setTitleString(title)
    }

    /**
     * Nests the extras under "starter" in the new fragment's arguments. Without forceStart it adds
     * a fragment only when none of this type carries the TicketPage tag, which keeps a restored
     * fragment from being duplicated after recreation. With forceStart the new fragment is added
     * to the same holder and the old one stays.
     */
    fun showTicketFragment(extras:Bundle,forceStart:Boolean) {
        supportFragmentManager.findFragmentByTag("TicketPage")?.let {
            it as? ZLTicketPageFragment
        }.let { f ->
            if (forceStart || f == null ){
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_holder, ZLTicketPageFragment().apply {
                        arguments = Bundle().apply {
                            putBundle("starter",extras)
                        }
                    },"TicketPage")
                }.commit()
            }
        }
    }

}
