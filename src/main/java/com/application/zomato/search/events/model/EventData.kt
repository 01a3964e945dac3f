/*
 * Extends the event model with Gson-parsed ads metadata and a fixed type of 1024, and identifies
 * each item by its event id. trackImpression passes the ads metadata on and sets isTracked, after
 * which shouldTrack returns false.
 */
package com.application.zomato.search.events.model

import app.recyclerview.core.DataIdentifiable
import app.rv.data.LocationSearchContract
import app.tracking2.TrackingHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.KeyValue
import com.zomato.zdatakit.restaurantModals.ZEvent

class EventData : ZEvent(), DataIdentifiable,LocationSearchContract {

    @Expose @SerializedName("ads_meta_data")
    var adsMetaDeta: ArrayList<KeyValue>?=null

    var isTracked:Boolean=false

    override fun getType() = 1024

    /**
     * An id of 7 gives the string "7".
     */
    fun getContent() = id.toString()

    /**
     * The data id is the event id, as getContent gives it.
     */
    override fun getDataId() = getContent()


    override fun trackImpression(position: Int) {
        TrackingHelper.trackImpression(adsMetaDeta)
        isTracked=true
    }

    override fun shouldTrack(): Boolean {
        return !isTracked
    }
}
