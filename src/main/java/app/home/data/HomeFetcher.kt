/*
 * Contract for loading one page of home data, delivered asynchronously through a callback.
 */
package app.home.data

import com.library.tonguestun.faworderingsdk.home.models.HomeResponse

import app.callback3.Callback

interface HomeFetcher {
    fun fetchHomeData(page: Int, buildingId: String?, callback: Callback<in HomeResponse>)
}
