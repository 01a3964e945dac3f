/*
 * Loads the welcome page by POSTing the init model's query map as a form body, and publishes the
 * result in pageDataLD as a Resource: loading first, then success or error. The Retrofit call is
 * kept so that onDestroy can cancel it, and the failure from a cancelled call is dropped, not
 * reported.
 */
package com.library.zomato.ordering.dine.welcome.data

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.dine.common.DineApi
import app.utils.ZUtil
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeInitModel
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class DineWelcomeRepoImpl constructor(
    val initModel: DineWelcomeInitModel
) : DineWelcomeRepo {
    override val pageDataLD = MutableLiveData<Resource<DineWelcomePageData>>()
    private val dineService = ApiClients.create(DineApi::class.java)
    private var pageDataCall: Call<DineWelcomePageData>? = null


    override fun fetchPageData() {
        pageDataLD.postValue(Resource.loading())
        // Each fetch replaces pageDataCall, so onDestroy cancels only the most recent request.
        pageDataCall = dineService.postWelcomePage(ZUtil.buildFormBody(initModel.queryMap).build())
        pageDataCall?.enqueue(object : ApiCallback<DineWelcomePageData>() {
            override fun onFailureImpl(call: Call<DineWelcomePageData>?, t: Throwable?) {
                if (call?.isCanceled == true) return
                pageDataLD.value = Resource.error()
            }

            override fun onResponseImpl(call: Call<DineWelcomePageData>?, response: Response<DineWelcomePageData>?) {
                // A null response, a null body, or a status such as "failed" each lead to
                // Resource.error().
                val resource = response?.body()?.takeIf { it.status == "success" }
                pageDataLD.value = resource?.let { Resource.success(it) } ?: run { Resource.error() }
            }

        })
    }

    override fun onDestroy() {
        pageDataCall?.cancel()
    }
}
