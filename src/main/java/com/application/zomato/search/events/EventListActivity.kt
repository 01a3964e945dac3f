/*
 * Hosts EventListFragment in R.id.container, passing the launch intent's extras with the location
 * snippet turned on. It also acts as the ComponentProvider that hands dependencies to its
 * children. createIntent builds the launching intent and adds ctl_id only when one is given.
 */
package com.application.zomato.search.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.location.LocationController
import app.location.LocationRegistry
import app.nav.ComponentProvider
import app.events.callback.TextCallback
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class EventListActivity : ZToolBarActivity(), ComponentProvider {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, EventListFragment.newInstance(intent?.extras, true), "EventListFragment")
                .commit()
    }

    /**
     * Returns this activity for TextCallback requests and the LocationController singleton for
     * LocationRegistry requests; any other class yields null. isAssignableFrom also matches when
     * the requested class is a supertype of either one.
     */
    override fun <T : Any?> get(modelClass: Class<T>): T? {
        if (modelClass.isAssignableFrom(TextCallback::class.java)) {
            return this as T
        } else if (modelClass.isAssignableFrom(LocationRegistry::class.java)) {
            val instance = LocationController.getInstance()
            return instance as T?
        }
        return null
    }

    companion object IntentFactory {
        fun createIntent(context: Context, ctlId: String?): Intent {
            val intent = Intent(context, EventListActivity::class.java)
            if (ctlId != null) {
                intent.putExtra("ctl_id", ctlId)
            }
            return intent
        }
    }
}
