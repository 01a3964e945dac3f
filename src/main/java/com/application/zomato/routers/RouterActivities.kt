package com.application.zomato.routers

import android.content.Context
import android.content.Intent
import com.application.zomato.tabbed.home.HomeActivity

/**
 * Opens the home screen and, when given, [intent] on top of it, as one task stack (the web link
 * router's way into the app for a signed-in user). Written from WeblinkRouter's calls.
 */
fun startActivities(context: Context, intent: Intent? = null) {
    val home = Intent(context, HomeActivity::class.java)
    context.startActivities(listOfNotNull(home, intent).toTypedArray())
}
