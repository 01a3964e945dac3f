package com.application.zomato.routers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.zomato.tabbed.home.HomeActivity

/**
 * Starts the screens a link routes to, in order, as one stack (the first at the bottom, the last
 * on top); null intents are skipped, so nothing starts when none is given. Written from
 * ShortlinkRouter's calls.
 */
fun startRoutedActivity(context: Context, vararg intents: Intent?) {
    val screens = intents.filterNotNull()
    if (screens.isNotEmpty()) {
        context.startActivities(screens.toTypedArray())
    }
}

/**
 * The link router's way out for a link it can't route: the home screen (an existing one is
 * reused), and the router closes. Written from ShortlinkRouter's calls.
 */
fun openFallback(activity: Activity) {
    val home = Intent(activity, HomeActivity::class.java)
    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    home.putExtra("Source", "Router")
    activity.startActivity(home)
    activity.finish()
}
