package com.application.zomato.zomaland.v2.repository

import app.galvotro.schedule.data.ScheduleContent
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import galvotro.api.GalvotroApi
import retrofit2.Call

/**
 * The schedule call of one event, through the app's Retrofit set-up.
 */
class ZomalandScheduleRepository {
    private val service = RetrofitHelper.create(GalvotroApi::class.java)

    fun getSchedule(eventId: Int): Call<ScheduleContent> = service.fetchSchedule(eventId, NetworkUtils.getVersionMap())
}
