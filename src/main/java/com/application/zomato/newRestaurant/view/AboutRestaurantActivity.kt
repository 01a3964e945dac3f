/*
 * Sends a features-closed analytics event for the about section when the activity stops while
 * finishing, with the restaurant id and any bundleContext extra.
 */
package com.application.zomato.newRestaurant.view

import app.analytics2.AnalyticsEvents2

class AboutRestaurantActivity : TabbedRestaurantActivity() {

    override fun onStop() {
        // Only when finishing, so just backgrounding the screen sends nothing.
        if (isFinishing) {
            val intent = intent
            val extras = intent.extras
            var bundleContext: String? = null
            if (extras != null) {
                bundleContext = extras.getString("bundleContext")
            }
            AnalyticsEvents2.trackResFeaturesClosed(
                viewModel?.dataLoader?.resId?.toString(),
                "RES_ABOUT",
                bundleContext
            )
        }
        super.onStop()
    }

}
