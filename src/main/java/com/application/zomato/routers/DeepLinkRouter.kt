package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import edition.deeplink.EditionDeepLinkRouter

/**
 * Routes an in-app deeplink: the app's screens start it with the link under the "uri" extra (or as
 * the intent's data) and with their own extras ("isSourceInApp", "fromShowNotification", "zpush",
 * "track_id", ...). It opens the screen of this app that handles the link, passing those extras on,
 * and finishes; a missing link, or one that no screen of the app handles, just finishes it. The edition card's links
 * (zomato://edition/<screen>) open the screens that EditionDeepLinkRouter resolves them to.
 */
class DeepLinkRouter : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val link = extras?.getString("uri") ?: intent.dataString
        // The edition card's links (zomato://edition/...) open the screens that its router names.
        val editionIntents = link?.let { Uri.parse(it.trim()) }?.takeIf { it.host == "edition" }
            ?.let { EditionDeepLinkRouter.resolveIntents(this, it) }
        if (editionIntents != null) {
            startActivities(editionIntents)
        } else if (!link.isNullOrBlank()) {
            val target = Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())).setPackage(packageName)
            extras?.let { target.putExtras(it) }
            // The router itself never handles the link again, so a link with no other handler
            // cannot loop back here.
            val handler = packageManager.queryIntentActivities(target, 0)
                .firstOrNull { it.activityInfo.name != DeepLinkRouter::class.java.name }
            if (handler != null) {
                target.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
                startActivity(target)
            }
        }
        finish()
    }
}
