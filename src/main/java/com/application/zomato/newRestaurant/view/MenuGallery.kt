/*
 * Fills in a menu gallery's navigation overrides: opening the ordering menu cart with an analytics
 * event, opening the gold unlock screen from red data, and returning to the home screen. The
 * ordering path reads the restaurant, subzone and vendor ids held by the parent gallery.
 */
package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.os.Bundle
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import androidx.core.app.TaskStackBuilder
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery

class MenuGallery : ZMenuGallery() {

    override fun openO2Menu() {
        // With resId 0, nothing is logged and no menu is opened.
        if (resId != 0) {
            val eventBuilder = AnalyticsEvent.newBuilder()
            eventBuilder.eventName = "O2Menu"
            eventBuilder.variable1 = resId.toString()
            JumboFacade.postEvent(eventBuilder.build(), "")
            
            // Carries the restaurant, subzone and vendor ids plus source and flow labels to the
            // order SDK.
            val o2Bundle = Bundle()
            o2Bundle.putString("Source", "RestaurantPage")
            o2Bundle.putInt("res_id", resId)
            o2Bundle.putInt("subzone_id", subzoneId)
            o2Bundle.putInt("vendor_id", vendorId)
            o2Bundle.putString("Flow", "RestaurantMenu")
            OrderSDK.openMenuCart(resId, this, o2Bundle, null, "Consumer_Res_Menu_Page")
        }
    }

    override fun openRedPage(redData: RedData?) {
        // Null red data opens nothing.
        if (redData == null) return
        GoldUnlockActivity.launchForRedData(this, redData, null)
    }

    override fun returnToHome() {
        val homeIntent = Intent(applicationContext, HomeActivity::class.java)
        // When Up navigation should recreate the task, the home screen is started with its parent
        // stack rebuilt instead of reusing this task.
        if (shouldUpRecreateTask(homeIntent)) {
            val taskStack = TaskStackBuilder.create(this)
            taskStack.addNextIntentWithParentStack(homeIntent)
            taskStack.startActivities()
            return
        }
        // Otherwise, clears activities above an existing home instance and reuses it, then
        // finishes this one.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        startActivity(homeIntent)
        finish()
    }

}
